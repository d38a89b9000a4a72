/*
 * Start screen of the test tool: it lists fifteen test screens, each as a title paired with an
 * Activity class, in a vertical RecyclerView. onCreate inflates activity_main through data
 * binding, applies edge-to-edge handling to the toolbar, and gives the item list to a
 * MainActivityAdapter. It then asks for fine location permission if that has been denied, and
 * finally installs the toolbar as the action bar. TestActivityItem is the read-only pair that the
 * list carries.
 */
package com.fenletor.mezzo_core.testTool;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fenletor.mezzo_core.testTool.adapters.MainActivityAdapter;
import com.fenletor.mezzo_core.testTool.databinding.ActivityMainBinding;
import com.fenletor.mezzo_core.testTool.ext.ExtentionsKt;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    /**
     * Double-brace initialisation makes an anonymous ArrayList subclass filled when the activity
     * instance is built. The order of the adds is the order in which the list is submitted to the
     * adapter.
     */
    ArrayList<TestActivityItem> items = new ArrayList<TestActivityItem>() {{
        add(new TestActivityItem("Arm/Disarm", ArmActivity.class));
        add(new TestActivityItem("Zw test", ZWaveTestActivity.class));
        add(new TestActivityItem("Color Switch Zw", ColorSwitchZw.class));
        add(new TestActivityItem("Room and group", RoomGroupTest.class));
        add(new TestActivityItem("Zw set/get config param", ZwConfigParams.class));
        add(new TestActivityItem("Program options", ProgramOptions.class));
        add(new TestActivityItem("Group program options", GroupProgramOptionsActivity.class));
        add(new TestActivityItem("Firmware install", FirmwareUpgradeActivity.class));
        add(new TestActivityItem("Wireless device test", WirelessDeviceTestActivity.class));
        add(new TestActivityItem("Geofences", GeofencesActivity.class));
        add(new TestActivityItem("Scenes", ScenesActivity.class));
        add(new TestActivityItem("Hub search test", HubSearchTestActivity.class));
        add(new TestActivityItem("Hlk search test", HlkTestActivity.class));
        add(new TestActivityItem("Timers", TimersActivity.class));
        add(new TestActivityItem("Virtual switches", VirtualSwitchesActivity.class));
    }};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        ExtentionsKt.enableEdgeToEdgeSupport(binding.toolbar, 0, 0, 0, 0, false, false, false, true);
        MainActivityAdapter adapter = new MainActivityAdapter();
        // The adapter is attached before the list is submitted, so submitList feeds a RecyclerView
        // that already has its adapter.
        binding.list.setAdapter(adapter);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        adapter.submitList(items);
        // Runs on every onCreate, including re-creation, but only prompts while the permission is
        // still denied.
        checkPermissions();
        setSupportActionBar(binding.toolbar);
    }

    private void checkPermissions() {
        // Nothing is requested when fine location is already granted. The request uses code 0 and
        // asks for that single permission only.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 0);
        }
    }

    /**
     * Immutable title-and-class pair; its fields are set once in the constructor and read through
     * getTitle and getClazz.
     */
    public static class TestActivityItem {

        String title;
        Class<? extends Activity> aClass;

        public TestActivityItem(String title, Class<? extends Activity> aClass) {
            this.title = title;
            this.aClass = aClass;
        }

        public String getTitle() {
            return title;
        }

        public Class<? extends Activity> getClazz() {
            return aClass;
        }
    }
}

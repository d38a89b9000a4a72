/*
 * Turns Android layout resource ids and root-view tags into concrete binding objects for the
 * fourteen layouts of this module, and back again. A layout id is first mapped through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1 to 14. The switch then checks that the
 * view's tag is exactly "layout/<name>_0" before it constructs the matching *BindingImpl.
 * getLayoutId does the reverse lookup from tag to resource id through InnerLayoutIdLookup.
 * convertBrIdToString names binding variable ids, and collectDependencies hands back the
 * base-adapters mapper. The two lookup tables, the LAYOUT_* constants and the switch cases must
 * all list the same layouts.
 */
package com.fenletor.mezzo_core.testTool;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenletor.mezzo_core.testTool.databinding.ActivityHlkTestBindingImpl;
import com.fenletor.mezzo_core.testTool.databinding.ActivityHubSearchTestBindingImpl;
import com.fenletor.mezzo_core.testTool.databinding.ActivityMainBindingImpl;
import com.fenletor.mezzo_core.testTool.databinding.ArmButtonsBindingImpl;
import com.fenletor.mezzo_core.testTool.databinding.ColorSwitchZwBindingImpl;
import com.fenletor.mezzo_core.testTool.databinding.GeofencesBindingImpl;
import com.fenletor.mezzo_core.testTool.databinding.ProgramOptionsBindingImpl;
import com.fenletor.mezzo_core.testTool.databinding.RoomGroupButtonsBindingImpl;
import com.fenletor.mezzo_core.testTool.databinding.ScenesActivityBindingImpl;
import com.fenletor.mezzo_core.testTool.databinding.TimersBindingImpl;
import com.fenletor.mezzo_core.testTool.databinding.VirtualSwitchesBindingImpl;
import com.fenletor.mezzo_core.testTool.databinding.WirelessDeviceButtonsLayoutBindingImpl;
import com.fenletor.mezzo_core.testTool.databinding.WirelessDeviceDialogBindingImpl;
import com.fenletor.mezzo_core.testTool.databinding.ZwConfigParamsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1, not 0, because SparseIntArray.get returns 0 for a key it lacks; so 0
   * means "not a layout of this module", and getDataBinder tests for it with localizedLayoutId >
   * 0.
   */
  private static final int LAYOUT_ACTIVITYHLKTEST = 1;

  private static final int LAYOUT_ACTIVITYHUBSEARCHTEST = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ARMBUTTONS = 4;

  private static final int LAYOUT_COLORSWITCHZW = 5;

  private static final int LAYOUT_GEOFENCES = 6;

  private static final int LAYOUT_PROGRAMOPTIONS = 7;

  private static final int LAYOUT_ROOMGROUPBUTTONS = 8;

  private static final int LAYOUT_SCENESACTIVITY = 9;

  private static final int LAYOUT_TIMERS = 10;

  private static final int LAYOUT_VIRTUALSWITCHES = 11;

  private static final int LAYOUT_WIRELESSDEVICEBUTTONSLAYOUT = 12;

  private static final int LAYOUT_WIRELESSDEVICEDIALOG = 13;

  private static final int LAYOUT_ZWCONFIGPARAMS = 14;

  /**
   * The capacity of 14 matches the number of layouts put into the table below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each resource id is keyed to its local code here. Adding a layout needs a new LAYOUT_*
    // constant, an entry here, a case in the switch and a tag entry in InnerLayoutIdLookup, or the
    // layout silently falls through to null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenletor.mezzo_core.testTool.R.layout.activity_hlk_test, LAYOUT_ACTIVITYHLKTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenletor.mezzo_core.testTool.R.layout.activity_hub_search_test, LAYOUT_ACTIVITYHUBSEARCHTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenletor.mezzo_core.testTool.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenletor.mezzo_core.testTool.R.layout.arm_buttons, LAYOUT_ARMBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenletor.mezzo_core.testTool.R.layout.color_switch_zw, LAYOUT_COLORSWITCHZW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenletor.mezzo_core.testTool.R.layout.geofences, LAYOUT_GEOFENCES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenletor.mezzo_core.testTool.R.layout.program_options, LAYOUT_PROGRAMOPTIONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenletor.mezzo_core.testTool.R.layout.room_group_buttons, LAYOUT_ROOMGROUPBUTTONS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenletor.mezzo_core.testTool.R.layout.scenes_activity, LAYOUT_SCENESACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenletor.mezzo_core.testTool.R.layout.timers, LAYOUT_TIMERS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenletor.mezzo_core.testTool.R.layout.virtual_switches, LAYOUT_VIRTUALSWITCHES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenletor.mezzo_core.testTool.R.layout.wireless_device_buttons_layout, LAYOUT_WIRELESSDEVICEBUTTONSLAYOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenletor.mezzo_core.testTool.R.layout.wireless_device_dialog, LAYOUT_WIRELESSDEVICEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenletor.mezzo_core.testTool.R.layout.zw_config_params, LAYOUT_ZWCONFIGPARAMS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id missing from the table yields 0, which skips every check and reaches the final return
    // null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag; an untagged root throws at once instead of returning
      // null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag string made from its own layout name with suffix "_0". For
      // example, R.layout.activity_main maps to 3, and only the tag "layout/activity_main_0"
      // builds an ActivityMainBindingImpl; any other tag throws IllegalArgumentException quoting
      // the tag it received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYHLKTEST: {
          if ("layout/activity_hlk_test_0".equals(tag)) {
            return new ActivityHlkTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hlk_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHUBSEARCHTEST: {
          if ("layout/activity_hub_search_test_0".equals(tag)) {
            return new ActivityHubSearchTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hub_search_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ARMBUTTONS: {
          if ("layout/arm_buttons_0".equals(tag)) {
            return new ArmButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for arm_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_COLORSWITCHZW: {
          if ("layout/color_switch_zw_0".equals(tag)) {
            return new ColorSwitchZwBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for color_switch_zw is invalid. Received: " + tag);
        }
        case  LAYOUT_GEOFENCES: {
          if ("layout/geofences_0".equals(tag)) {
            return new GeofencesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for geofences is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRAMOPTIONS: {
          if ("layout/program_options_0".equals(tag)) {
            return new ProgramOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for program_options is invalid. Received: " + tag);
        }
        case  LAYOUT_ROOMGROUPBUTTONS: {
          if ("layout/room_group_buttons_0".equals(tag)) {
            return new RoomGroupButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for room_group_buttons is invalid. Received: " + tag);
        }
        case  LAYOUT_SCENESACTIVITY: {
          if ("layout/scenes_activity_0".equals(tag)) {
            return new ScenesActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for scenes_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_TIMERS: {
          if ("layout/timers_0".equals(tag)) {
            return new TimersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for timers is invalid. Received: " + tag);
        }
        case  LAYOUT_VIRTUALSWITCHES: {
          if ("layout/virtual_switches_0".equals(tag)) {
            return new VirtualSwitchesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for virtual_switches is invalid. Received: " + tag);
        }
        case  LAYOUT_WIRELESSDEVICEBUTTONSLAYOUT: {
          if ("layout/wireless_device_buttons_layout_0".equals(tag)) {
            return new WirelessDeviceButtonsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wireless_device_buttons_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_WIRELESSDEVICEDIALOG: {
          if ("layout/wireless_device_dialog_0".equals(tag)) {
            return new WirelessDeviceDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for wireless_device_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_ZWCONFIGPARAMS: {
          if ("layout/zw_config_params_0".equals(tag)) {
            return new ZwConfigParamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for zw_config_params is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module's table.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names live in a nested holder class, so the two-entry table is filled when
   * the class is first used, not when the outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "isUpdateMode");
    }
  }

  /**
   * Tag-to-resource-id table, the inverse of the tag checks in getDataBinder. Keys must match
   * those strings character for character, or getLayoutId returns 0.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);

    static {
      sKeys.put("layout/activity_hlk_test_0", com.fenletor.mezzo_core.testTool.R.layout.activity_hlk_test);
      sKeys.put("layout/activity_hub_search_test_0", com.fenletor.mezzo_core.testTool.R.layout.activity_hub_search_test);
      sKeys.put("layout/activity_main_0", com.fenletor.mezzo_core.testTool.R.layout.activity_main);
      sKeys.put("layout/arm_buttons_0", com.fenletor.mezzo_core.testTool.R.layout.arm_buttons);
      sKeys.put("layout/color_switch_zw_0", com.fenletor.mezzo_core.testTool.R.layout.color_switch_zw);
      sKeys.put("layout/geofences_0", com.fenletor.mezzo_core.testTool.R.layout.geofences);
      sKeys.put("layout/program_options_0", com.fenletor.mezzo_core.testTool.R.layout.program_options);
      sKeys.put("layout/room_group_buttons_0", com.fenletor.mezzo_core.testTool.R.layout.room_group_buttons);
      sKeys.put("layout/scenes_activity_0", com.fenletor.mezzo_core.testTool.R.layout.scenes_activity);
      sKeys.put("layout/timers_0", com.fenletor.mezzo_core.testTool.R.layout.timers);
      sKeys.put("layout/virtual_switches_0", com.fenletor.mezzo_core.testTool.R.layout.virtual_switches);
      sKeys.put("layout/wireless_device_buttons_layout_0", com.fenletor.mezzo_core.testTool.R.layout.wireless_device_buttons_layout);
      sKeys.put("layout/wireless_device_dialog_0", com.fenletor.mezzo_core.testTool.R.layout.wireless_device_dialog);
      sKeys.put("layout/zw_config_params_0", com.fenletor.mezzo_core.testTool.R.layout.zw_config_params);
    }
  }
}

/*
 * Checks that the home screen's list shows exactly the fifteen titles in screens, in order. It
 * also checks that opening each entry by its title lands on an activity of the named class, and
 * that the view id given for that screen can be found on it. The titles are read straight from the
 * RecyclerView's laid-out children, so every row has to be bound in one layout pass.
 */
package com.fenletor.mezzo_core.testTool

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenletor.stubs.start.Person
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /** Each entry: its title, the screen it opens, and a view only that screen's layout has. */
    private val screens = listOf(
        Triple("Arm/Disarm", "ArmActivity", "arm"),
        Triple("Zw test", "ZWaveTestActivity", "zwOperations"),
        Triple("Color Switch Zw", "ColorSwitchZw", "set_comp"),
        Triple("Room and group", "RoomGroupTest", "add_room"),
        Triple("Zw set/get config param", "ZwConfigParams", "set_param_to_def"),
        Triple("Program options", "ProgramOptions", "reset_to_default"),
        Triple("Group program options", "GroupProgramOptionsActivity", "guidelineLeft"),
        Triple("Firmware install", "FirmwareUpgradeActivity", "install_fw_button"),
        Triple("Wireless device test", "WirelessDeviceTestActivity", "wireless_add"),
        Triple("Geofences", "GeofencesActivity", "create_geo"),
        Triple("Scenes", "ScenesActivity", "force_trigger"),
        Triple("Hub search test", "HubSearchTestActivity", "start_search_test"),
        Triple("Hlk search test", "HlkTestActivity", "stop"),
        Triple("Timers", "TimersActivity", "setTimerButton"),
        Triple("Virtual switches", "VirtualSwitchesActivity", "onRadioButton"),
    )

    @Test
    fun homeListsTheFifteenScreensAndEachEntryOpensItsScreen() {
        Person.joinWifi()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val list = main.findViewById<RecyclerView>(R.id.list)!!
        // RecyclerView creates and binds child views only when it is measured and laid out. A
        // layout 20000 pixels tall is large enough to hold all fifteen rows, so childCount counts
        // every entry and not only the rows that would fit on a phone screen.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 20000)
        assertEquals(screens.map { it.first },
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.text_view)!!.text.toString() })

        // The title is passed as the assertion message, so a failure names the entry that opened
        // the wrong class or lacks its view.
        screens.forEach { (title, activity, view) ->
            val screen = Person.openScreen(title)
            assertEquals(title, activity, screen.javaClass.simpleName)
            assertNotNull(title, Person.find(screen, view))
        }
    }
}

/*
 * Uses the Zw test, Color Switch Zw and Zw set/get config param screens the way a person would,
 * checking for text in what each action adds to the log. A Zw test operation is chosen by typing
 * its enum name into zwOperationsText and pressing Execute. A system property sets how many Z-Wave
 * nodes the hub starts with. openWithOneDevice sets it and @After clears it, so the Zw test test
 * starts without it and its final List is empty once both added devices are removed.
 */
package com.fenletor.mezzo_core.testTool

import android.app.Activity
import android.widget.TextView
import com.fenletor.mezzo_core.model.ColorSwitchComponentEnum
import com.fenletor.stubs.start.Person
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Z-Wave screens as a person uses them: Zw test, Color Switch Zw, Zw set/get config param. */
@RunWith(RobolectricTestRunner::class)
class ZwaveScreensTest {
    private val NODES_SETTING = "mezzo.hub.zwave.nodes"

    @Before
    fun wifi() = Person.joinWifi()

    /** What [action] adds to the screen's log. */
    private fun logged(screen: Activity, action: () -> Unit): String {
        // Only the text appended while action runs is returned, found by comparing log lengths
        // before and after.
        val before = Person.log(screen).length
        action()
        return Person.log(screen).substring(before)
    }

    /**
     * The failure message shows both the expected text and the full log, so a failure shows what
     * was logged instead.
     */
    private fun assertLogs(expected: String, log: String) = assertTrue("'$expected' not in:\n$log", expected in log)

    /** Runs [operation] from the Zw test screen's drop-down with Execute; returns what it logged. */
    private fun Activity.run(operation: ZwOperations, device: Int? = null, scale: String? = null, value: Int? = null) =
        logged(this) {
            // Only the arguments given are typed. The other fields keep whatever they held from
            // the previous run.
            device?.let { Person.type(this, "params", "$it") }
            scale?.let { Person.type(this, "scale_spinner", it) }
            value?.let { Person.type(this, "value_text", "$it") }
            Person.type(this, "zwOperationsText", operation.name)
            Person.tap(this, "execute")
        }

    /** Opens the screen on a hub that already has one Z-Wave device, number 2 (node 1 is the hub). */
    private fun openWithOneDevice(title: String): Activity {
        System.setProperty(NODES_SETTING, "1")
        return Person.openScreen(title)
    }

    @After
    fun clearSetting() {
        System.clearProperty(NODES_SETTING)
    }

    /**
     * Reads the device number from the first "was added" line. The !! fails the test at once if no
     * device was added.
     */
    private fun addedNumber(log: String) =
        Regex("Device with number (\\d+) was added").find(log)!!.groupValues[1].toInt()

    @Test
    fun zwTestIncludesListsSwitchesAndRemovesDevices() {
        val screen = Person.openScreen("Zw test")
        val first = addedNumber(screen.run(ZwOperations.Add))
        val second = addedNumber(screen.run(ZwOperations.Include))
        val list = screen.run(ZwOperations.List)
        assertLogs("ZwaveData(id=$first,", list)
        assertLogs("ZwaveData(id=$second,", list)

        screen.run(ZwOperations.Update, device = first)
        assertLogs("name='NEW NAME'", screen.run(ZwOperations.Description, device = first))

        val set = screen.run(ZwOperations.SetState, device = first, value = 50)
        assertLogs("ZwDeviceStateResponse{state=50}", set)
        assertLogs("onZwaveEventReceived -> ZWaveDeviceStatusEvent(value=50, ", set)
        assertLogs("deviceNumber=$first)", set)
        assertLogs("ZwDeviceStateResponse{state=50}", screen.run(ZwOperations.GetState, device = first))
        assertLogs("DeviceState(number=$first, state=50, parentNumber=0)", screen.run(ZwOperations.States))
        // After 50 was set, a value of 100 is expected to be refused with an error code.
        assertLogs("Got error: -2015", screen.run(ZwOperations.SetState, device = first, value = 100))

        assertLogs("OK", screen.run(ZwOperations.IsNodeFailed, device = first))
        assertLogs("value=0.0", screen.run(ZwOperations.EnergyData, device = first, scale = "W"))
        assertLogs("result: 1, intIds: [", screen.run(ZwOperations.GetZWaveHomeId))
        assertLogs("Got error: -2319", screen.run(ZwOperations.RemoveFailedNode, device = first))

        // Exclude removes the second device without being given a number, and DeleteById removes
        // the first. After that, an interview of the first device fails and List prints an empty
        // response.
        assertLogs("RemoveZwaveResponse{zwId=${second}result=1}", screen.run(ZwOperations.Exclude))
        assertLogs("RemoveZwaveResponse{zwId=${first}result=1}", screen.run(ZwOperations.DeleteById, device = first))
        assertLogs("Got error: -2004", screen.run(ZwOperations.Interview, device = first))
        assertEquals("Response ~>\n<~\n", screen.run(ZwOperations.List))
    }

    @Test
    fun colorSwitchSetsAndReadsRgbAndComponents() {
        val device = 2
        val screen = openWithOneDevice("Color Switch Zw")
        Person.type(screen, "device_id", "$device")
        Person.type(screen, "red", "10")
        Person.type(screen, "green", "20")
        Person.type(screen, "blue", "30")

        // set logs setColorSwitchRgb followed by 0, and get reads back the typed red, green and
        // blue.
        assertLogs("setColorSwitchRgb 0", logged(screen) { Person.tap(screen, "set") })
        assertLogs("ColorSwitchRgbResponse{red=10, green=20, blue=30, result=1}", logged(screen) { Person.tap(screen, "get") })

        // The component spinner is chosen by the enum's ordinal, so the spinner's entries must
        // follow ColorSwitchComponentEnum's order.
        Person.choose(screen, "component", ColorSwitchComponentEnum.MZ_ZWAVE_COLOR_GREEN.ordinal)
        Person.type(screen, "value", "200")
        Person.tap(screen, "set_comp")
        assertLogs("val = 200", logged(screen) { Person.tap(screen, "get_comp") })
        assertLogs("green=200", logged(screen) { Person.tap(screen, "get") })

        // Device 3 does not exist, so set logs that it cannot get capabilities.
        Person.type(screen, "device_id", "${device + 1}")
        assertLogs("cant get capabilities", logged(screen) { Person.tap(screen, "set") })
    }

    @Test
    fun configParamsSetInDecimalAndHexThenDefault() {
        val device = 2
        val screen = openWithOneDevice("Zw set/get config param")
        // Keeps hold of the value field to watch how the screen rewrites it when the radix buttons
        // change.
        val value = Person.find(screen, "value") as TextView
        Person.type(screen, "device_id", "$device")
        Person.type(screen, "number", "7")
        Person.type(screen, "size", "2")
        Person.type(screen, "value", "300")

        assertLogs("setConfigParam result -> 300<-", logged(screen) { Person.tap(screen, "set_param") })
        // 300 is 0x12c, and get shows it in both forms.
        assertLogs("getConfigParam result -> hex: 0x12c, dec: 300<-", logged(screen) { Person.tap(screen, "get_param") })

        // Switching to hex rewrites the typed 300 as 12c. Typing ff in hex mode then sets 255, and
        // switching back to decimal shows 255.
        Person.tap(screen, "rb_hex")
        assertEquals("12c", value.text.toString())
        Person.type(screen, "value", "ff")
        assertLogs("setConfigParam result -> 255<-", logged(screen) { Person.tap(screen, "set_param") })
        Person.tap(screen, "rb_dec")
        assertEquals("255", value.text.toString())

        // Setting the parameter to default logs 1, and the next get reads 0.
        assertLogs("setConfigParamToDefault result -> 1<-", logged(screen) { Person.tap(screen, "set_param_to_def") })
        assertLogs("getConfigParam result -> hex: 0x0, dec: 0<-", logged(screen) { Person.tap(screen, "get_param") })
    }
}

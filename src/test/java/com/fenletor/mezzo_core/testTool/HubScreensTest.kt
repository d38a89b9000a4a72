/*
 * Tests the hub-facing screens, each opened through Person after joining Wi-Fi. It covers
 * connecting and reconnecting on the arm screen, the no-Wi-Fi dialog, closing the connection on
 * destroy, and discovery with no hub or two hubs. It also covers every arm type, the room and
 * group buttons, program options and one group program option. The system properties mezzo.hub.ip
 * and mezzo.hub2.ip steer discovery, and After clears them. tapAndLog and assertHas compare only
 * the log text that one tap added.
 */
package com.fenletor.mezzo_core.testTool

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.net.wifi.WifiManager
import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo_core.constants.event.EventConst
import com.fenletor.mezzo_core.utils.ArmType
import com.fenletor.stubs.hub.StubHubs
import com.fenletor.stubs.start.Person
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWifiInfo
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HubScreensTest {
    @Before
    fun wifi() = Person.joinWifi()

    @After
    fun oneHub() {
        // Clearing both properties keeps one test's hub addresses from leaking into the next.
        System.clearProperty("mezzo.hub.ip")
        System.clearProperty("mezzo.hub2.ip")
    }

    /**
     * Returns only what the tap appended to the screen's log.
     */
    private fun Activity.tapAndLog(button: String): String {
        val before = Person.log(this).length
        Person.tap(this, button)
        return Person.log(this).substring(before)
    }

    /**
     * Each part must appear somewhere in text, and a missing part is named in the failure.
     */
    private fun assertHas(text: String, vararg parts: String) =
        parts.forEach { assertTrue("'$it' missing in:\n$text", text.contains(it)) }

    @Test
    fun connectsToTheOneHubFoundLogsEventsClearsAndReconnects() {
        val screen = Person.openScreen("Arm/Disarm")
        // The log shows the address, the port and the hub's SSID.
        assertHas(Person.log(screen), "connected to -> 127.0.0.1:9469 (My-Mezzo_03E1)")
        Person.type(screen, "user_code", "12345678")
        // The good code logs the callback's event and then the ARM result 1.
        assertHas(screen.tapAndLog("arm"), "onEventReceived -> EventData(id=1, event=36, data=0", "ARM -> 1")
        Person.tap(screen, "clear")
        // clear empties the log completely.
        assertEquals("", Person.log(screen))
        // reconnect logs the disconnect and then the new connection, in that order and with
        // nothing else.
        assertEquals("disconnected from -> direct\nconnected to -> 127.0.0.1:9469 (My-Mezzo_03E1)\n", screen.tapAndLog("reconnect"))
    }

    @Test
    fun withoutWifiTheDialogShowsAndReconnectStillConnects() {
        val wifi = RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE) as WifiManager
        // An empty WifiInfo makes the screen see no Wi-Fi.
        shadowOf(wifi).setConnectionInfo(ShadowWifiInfo.newInstance())
        val screen = Person.openScreen("Arm/Disarm")
        assertEquals("Please check wifi connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
        Person.tap(screen, "reconnect")
        // reconnect still connects after the dialog has been shown.
        assertHas(Person.log(screen), "connected to -> 127.0.0.1:9469 (My-Mezzo_03E1)")
    }

    @Test
    fun leavingTheScreenClosesItsHubConnection() {
        val hub = StubHubs.devices()[0]
        // Counts the connections StubHubs holds for this device before the screen exists.
        val open = StubHubs.hubsAt(hub).size
        val screen = Robolectric.buildActivity(ArmActivity::class.java).setup()
        // idle runs pending work so the screen's connection is open before the count.
        Person.idle()
        assertEquals(open + 1, StubHubs.hubsAt(hub).size)
        screen.destroy()
        // Destroying the screen brings the count back.
        assertEquals(open, StubHubs.hubsAt(hub).size)
    }

    @Test
    fun noHubInTheNetworkFindsNothing() {
        // With no hub at this address, discovery logs only "Found nothing".
        System.setProperty("mezzo.hub.ip", "10.9.8.7")
        assertEquals("Found nothing\n", Person.log(Person.openScreen("Arm/Disarm")))
    }

    @Test
    fun twoHubsAreOfferedInTheHubsPicker() {
        // A second hub address makes discovery find two, so the screen shows a picker titled HUBs.
        System.setProperty("mezzo.hub2.ip", "127.0.0.3")
        val screen = Person.openScreen("Program options")
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("HUBs", shadowOf(picker).title)
        // Picking item 1 connects to the second hub.
        Person.tapItem(1)
        assertHas(Person.log(screen), "connected to -> 127.0.0.3:9469 (My-Mezzo_03E2)")
    }

    @Test
    fun armScreenRunsEachArmTypeForAGoodCodeOnly() {
        val screen = Person.openScreen("Arm/Disarm")
        // reset clears earlier toasts so the latest one comes from this tap.
        ShadowToast.reset()
        // An empty code logs nothing and only shows a toast.
        assertEquals("", screen.tapAndLog("arm"))
        assertEquals("Empty user code", ShadowToast.getTextOfLatestToast())
        Person.type(screen, "user_code", "87654321")
        // A wrong code logs the arm result -92.
        assertEquals("ARM -> -92\n", screen.tapAndLog("arm"))
        Person.type(screen, "user_code", "12345678")
        // The expected event for each arm type: PANIC, MEDICAL, DURESS and FIRE share
        // MZ_EVENT_ALARM, and BELL gives MZ_EVENT_OUTPUT_ON.
        val events = mapOf(ArmType.ARM to EventConst.MZ_EVENT_ARMED_AWAY, ArmType.DISARM to EventConst.MZ_EVENT_DISARMED,
            ArmType.HOME to EventConst.MZ_EVENT_ARMED_HOME, ArmType.PANIC to EventConst.MZ_EVENT_ALARM,
            ArmType.MEDICAL to EventConst.MZ_EVENT_ALARM, ArmType.DURESS to EventConst.MZ_EVENT_ALARM,
            ArmType.FIRE to EventConst.MZ_EVENT_ALARM, ArmType.BELL to EventConst.MZ_EVENT_OUTPUT_ON)
        ArmType.values().forEach { type ->
            Person.choose(screen, "arm_type_spinner", type.ordinal)
            // The spinner index equals the ArmType ordinal, and the event's data carries that same
            // ordinal.
            assertHas(screen.tapAndLog("arm"), "event=${events[type]}, data=${type.ordinal}", "$type -> 1")
        }
    }

    @Test
    fun roomAndGroupButtons() {
        val screen = Person.openScreen("Room and group")
        // The list includes room 1 and ends with room 6, just before the closing marker.
        assertHas(screen.tapAndLog("room_list"), "room id: 1; room name: Living room", "room id: 6; room name: Garage\n<-")
        // A new room gets the next id, 7.
        assertHas(screen.tapAndLog("add_room"), "room id: 7; room name: testRoom")
        // update_room and get_room both act on room 2.
        assertEquals("Room with 2 was updated\n", screen.tapAndLog("update_room"))
        assertHas(screen.tapAndLog("get_room"), "room id: 2; room name: R_UPDATED")
        assertEquals("", screen.tapAndLog("delete_room")) // there is no room 19
        assertHas(screen.tapAndLog("add_group"), "group id: 5; group name: testGroup")
        assertEquals("Group with 2 was updated\n", screen.tapAndLog("update_group"))
        assertHas(screen.tapAndLog("get_group"), "group id: 2; group name: Gr_UPDATED")
        // delete_group removes group 4.
        assertEquals("Group with 4 was deleted\n", screen.tapAndLog("delete_group"))
        // reset restores the defaults: room 2 gets its original name back and group 4 returns at
        // the end of the list.
        assertHas(screen.tapAndLog("reset"), "result: true")
        assertHas(screen.tapAndLog("get_room"), "room id: 2; room name: Kitchen")
        assertHas(screen.tapAndLog("group_list"), "group id: 4; group name: Security\n<-")
    }

    @Test
    fun programOptionsGetSetAndResetToDefault() {
        val screen = Person.openScreen("Program options")
        // A spinner index is the position of a name in getListOfPO.
        val names = ProgramOptionsEnum.getListOfPO().toList()
        Person.choose(screen, "spinner", names.indexOf("MEZZO_PO_FIRMWARE_REV"))
        assertHas(screen.tapAndLog("get_po"), "MEZZO_PO_FIRMWARE_REV = 5.08")
        Person.choose(screen, "spinner", names.indexOf("MEZZO_PO_ENTRY_DELAY"))
        Person.type(screen, "value", "45")
        assertHas(screen.tapAndLog("set_po"), "MEZZO_PO_ENTRY_DELAY was set to 45")
        assertHas(screen.tapAndLog("get_po"), "MEZZO_PO_ENTRY_DELAY = 45")
        Person.type(screen, "value", "soon")
        // A non-numeric value is refused.
        assertHas(screen.tapAndLog("set_po"), "Could not set MEZZO_PO_ENTRY_DELAY to soon")
        assertHas(screen.tapAndLog("reset_to_default"), "Hard reset true")
        // After the hard reset, the entry delay reads its default of 30.
        assertHas(screen.tapAndLog("get_po"), "MEZZO_PO_ENTRY_DELAY = 30")
    }

    @Test
    fun groupProgramOptionIsReadAndParsed() {
        val screen = Person.openScreen("Group program options")
        // The spinner index is the GroupProgramOptionsEnum ordinal.
        Person.choose(screen, "spinner", GroupProgramOptionsEnum.PO8309.ordinal)
        // The raw message holds five fields separated by U+001F, which are parsed in order into
        // the five fields of ProgramOption8309Response.
        assertHas(screen.tapAndLog("get_po"), "Hub message: My-Mezzo_03E1\u001F1.02\u001FMZ03E1\u001F5.08\u001F0",
            "Value: ProgramOption8309Response(deviceSsid=My-Mezzo_03E1, bootloaderRev=1.02, deviceSerial=MZ03E1, firmwareRev=5.08, defaultState=0)")
    }
}

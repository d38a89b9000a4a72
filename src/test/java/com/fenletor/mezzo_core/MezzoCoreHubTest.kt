package com.fenletor.mezzo_core

import com.fenletor.mezzo_core.model.HubRoom
import com.fenletor.mezzo_core.utils.SyncUtils
import com.fenletor.stubs.hub.StubHubs
import com.fenletor.stubs.start.Person
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MezzoCoreHubTest {
    private val hub = StubHubs.devices()[0]

    @After
    fun oneHub() {
        System.clearProperty("mezzo.hub2.ip")
    }

    private fun search(ssid: String?) =
        MezzoCore.searchHubDevices(RuntimeEnvironment.getApplication(), ssid).map { it.ip }

    @Test
    fun searchFindsTheHubsInTheCallersNetworkBySsid() {
        Person.joinWifi(ip = "127.0.0.1") // loopback: 127.0.0.0/8
        System.setProperty("mezzo.hub2.ip", "10.1.2.3")
        assertEquals(listOf("127.0.0.1"), search(null))
        assertEquals(listOf<String>(), search("My-Mezzo_FFFF"))
        System.setProperty("mezzo.hub2.ip", "127.0.0.3")
        assertEquals(listOf("127.0.0.1", "127.0.0.3"), search(null))
        assertEquals(listOf("127.0.0.3"), search("My-Mezzo_03E2"))
    }

    @Test
    fun onlyTheSetHubsAnswerAndAClosedConnectionIsGone() {
        assertTrue(MezzoCore.openDirectConnection(hub.ip, hub.port + 1, 1, null) < 0)
        assertTrue(MezzoCore.openDirectConnection("192.168.16.254", hub.port, 1, null) < 0)
        val context = MezzoCore.openDirectConnection(hub.ip, hub.port, 1, null)
        assertEquals("5.08", MezzoProgramOptions.getProgramOption(context, 1340, false).msg)
        assertEquals(0, MezzoCore.closeDirectConnection(context))
        assertEquals(-1, MezzoProgramOptions.getProgramOption(context, 1340, false).result)
        assertEquals(-1, MezzoCore.closeDirectConnection(context))
        assertFalse(MezzoCore.rebootHub(context))
        assertEquals(-1, SyncUtils.getCountersValue(context).result)
    }

    @Test
    fun countersFollowTheChangesAndARebootKeepsTheState() {
        val context = MezzoCore.openDirectConnection(hub.ip, hub.port, 1, null)
        fun counters() = SyncUtils.getCountersValue(context).let { listOf(it.general, it.scene, it.zwave) }
        assertEquals(listOf(0, 0, 0), counters())
        assertTrue(MezzoProgramOptions.setProgramOption(context, 1300, "45"))
        MezzoRoomGroups.createRoom(context, HubRoom("Attic"))
        assertEquals(listOf(2, 0, 0), counters())
        assertFalse(MezzoProgramOptions.setProgramOption(context, 1300, "soon"))
        assertFalse(MezzoRoomGroups.deleteRoom(context, 29))
        assertEquals(listOf(2, 0, 0), counters())

        assertTrue(MezzoCore.rebootHub(context))
        assertEquals("45", MezzoProgramOptions.getProgramOption(context, 1300, false).msg)
        assertEquals("Attic", MezzoRoomGroups.getRoom(context, 7).name)
        assertEquals(listOf(2, 0, 0), counters())
    }
}

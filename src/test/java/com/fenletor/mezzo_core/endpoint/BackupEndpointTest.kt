/*
 * Fills a StubHubs device with one wireless device, a scene, a room, a group and a Z-Wave node. It
 * then reads a backup through the backup endpoint and checks that each section holds what was
 * added. A second request asks for no program options and passes false for every flag. It must get
 * every section back empty, which shows that each section is gated by its own flag.
 */
package com.fenletor.mezzo_core.endpoint

import com.fenletor.mezzo_core.MezzoCore
import com.fenletor.mezzo_core.MezzoRoomGroups
import com.fenletor.mezzo_core.MezzoScenes
import com.fenletor.mezzo_core.MezzoZwaveDevices
import com.fenletor.mezzo_core.endpoint.factory.EndpointsFactory
import com.fenletor.mezzo_core.model.HubGroup
import com.fenletor.mezzo_core.model.HubRoom
import com.fenletor.mezzo_core.model.UserWirelessData
import com.fenletor.stubs.hub.StubHubs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BackupEndpointTest {
    @Test
    fun backupHoldsProgramOptionsZwaveWirelessScenesRoomsAndGroups() {
        val hub = StubHubs.devices()[0]
        val context = MezzoCore.openDirectConnection(hub.ip, hub.port, 1, null)
        val wireless = EndpointsFactory.instance.wirelessEndpoint.apply { mezzoContext = context }
        wireless.addWirelessDevice(UserWirelessData(5, true, "340000A1", 3, 1, 1, "Siren", 0, 0, 2))
        MezzoScenes.addJsonScene(context, """{"name":"Night"}""", """[{"type":1}]""", "[]")
        MezzoRoomGroups.createRoom(context, HubRoom("Kitchen"))
        MezzoRoomGroups.createGroup(context, HubGroup("Upstairs"))
        // The node id given by addZwave is kept so it can be matched against the backup's Z-Wave
        // section.
        val node = MezzoZwaveDevices.addZwave(context, null).zwId

        val endpoint = EndpointsFactory.instance.getBackupEndpoint().apply { mezzoContext = context }
        // Only program option 3005 is requested. The other sections come from Request's defaults,
        // which must include them for the assertions below to hold.
        val backup = endpoint.getBackup(BackupEndpoint.Request(listOf(3005)))

        // Program option values come back as strings keyed by option number.
        assertEquals("2", backup.programOptionsBackup[3005]!!.value)
        assertEquals(listOf("Siren"), backup.wirelessDeviceBackup.map { it.device.name })
        // single() also fails unless exactly one scene exists.
        assertTrue(backup.scenesBackup.single().scene.contains("\"name\":\"Night\""))
        // any is used because the room and group lists can hold entries besides the added ones.
        assertTrue(backup.roomsBackup.any { it.room.name == "Kitchen" })
        assertTrue(backup.groupsBackup.any { it.group.name == "Upstairs" })
        assertEquals(listOf(node), backup.zwaveDeviceBackup.map { it.device.id })

        val none = endpoint.getBackup(BackupEndpoint.Request(emptyList(), false, false, false, false, false))
        assertTrue(none.programOptionsBackup.isEmpty() && none.wirelessDeviceBackup.isEmpty() && none.zwaveDeviceBackup.isEmpty() &&
                none.scenesBackup.isEmpty() && none.roomsBackup.isEmpty() && none.groupsBackup.isEmpty())
    }
}

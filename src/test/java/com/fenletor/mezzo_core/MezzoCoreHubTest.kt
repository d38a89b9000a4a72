/*
 * Runs against the first stub hub under Robolectric and checks the hub's change counters (general,
 * scene and Z-Wave). A successful program-option write and a room creation each add one to the
 * general counter. A rejected value and a failed delete leave the counters unchanged. A reboot
 * must keep the option, the new room and the counts.
 */
package com.fenletor.mezzo_core

import com.fenletor.mezzo_core.constants.ProgramOptionsValues
import com.fenletor.mezzo_core.model.HubRoom
import com.fenletor.mezzo_core.utils.SyncUtils
import com.fenletor.stubs.hub.StubHubs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MezzoCoreHubTest {
    private val hub = StubHubs.devices()[0]

    @Test
    fun countersFollowTheChangesAndARebootKeepsTheState() {
        val context = MezzoCore.openDirectConnection(hub.ip, hub.port, 1, null)
        fun counters() = SyncUtils.getCountersValue(context).let { listOf(it.general, it.scene, it.zwave) }
        assertEquals(listOf(0, 0, 0), counters())
        assertTrue(MezzoProgramOptions.setProgramOption(context, ProgramOptionsValues.MEZZO_PO_ENTRY_DELAY, "45"))
        MezzoRoomGroups.createRoom(context, HubRoom("Attic"))
        assertEquals(listOf(2, 0, 0), counters())
        // Non-numeric text for the entry delay is refused and is not counted as a change.
        assertFalse(MezzoProgramOptions.setProgramOption(context, ProgramOptionsValues.MEZZO_PO_ENTRY_DELAY, "soon"))
        assertFalse(MezzoRoomGroups.deleteRoom(context, 29))
        assertEquals(listOf(2, 0, 0), counters())

        assertTrue(MezzoCore.rebootHub(context))
        assertEquals("45", MezzoProgramOptions.getProgramOption(context, ProgramOptionsValues.MEZZO_PO_ENTRY_DELAY, false).msg)
        // The new room is expected to have received id 7.
        assertEquals("Attic", MezzoRoomGroups.getRoom(context, 7).name)
        assertEquals(listOf(2, 0, 0), counters())
    }
}

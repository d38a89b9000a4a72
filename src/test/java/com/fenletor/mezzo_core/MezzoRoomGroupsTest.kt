package com.fenletor.mezzo_core

import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.endpoint.data.RoomsProvider
import com.fenletor.mezzo_core.model.HubRoom
import com.fenletor.stubs.hub.StubHubs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MezzoRoomGroupsTest {
    private val context = StubHubs.devices()[0].let { MezzoCore.openDirectConnection(it.ip, it.port, 1, null) }

    private fun create(name: String) = MezzoRoomGroups.createRoom(context, HubRoom(name)).id

    @Test
    fun roomRulesAnswerTheirErrors() {
        assertEquals(ErrorCodes.ERROR_PRG_OPTION_ROOM_GROUP_NOT_NAMED, create(" "))
        assertEquals(ErrorCodes.ERROR_PRG_OPTION_ROOM_GROUP_NOT_UNIQ_NAMED, create(" kitchen "))
        assertTrue(MezzoRoomGroups.deleteRoom(context, 3))
        assertEquals(3, create("Study")) // the lowest free id
        assertEquals((7..30).toList(), (7..30).map { create("Room $it") })
        assertEquals(ErrorCodes.ERROR_RG_OVERLOAD, create("One more"))
        assertEquals(30, RoomsProvider.instance.get(context).size)

        assertFalse(MezzoRoomGroups.updateRoom(context, HubRoom(31, "Nowhere")))
        assertFalse(MezzoRoomGroups.updateRoom(context, HubRoom(2, "Garage")))
        assertTrue(MezzoRoomGroups.updateRoom(context, HubRoom(2, "Pantry")))
        assertEquals("Pantry", MezzoRoomGroups.getRoom(context, 2).name)
        assertNull(MezzoRoomGroups.getRoom(context, 31))
        assertFalse(MezzoRoomGroups.deleteRoom(context, 31))
    }
}

/*
 * Supplies hub rooms for a context by copying the MezzoRoomGroups result into a list and casting
 * each element to HubRoom.
 */
package com.fenletor.mezzo_core.endpoint.data

import com.fenletor.mezzo_core.MezzoRoomGroups
import com.fenletor.mezzo_core.model.HubRoom

class RoomsProvider : IRoomsProvider {
    override fun get(context: Long): List<HubRoom> {
        return MezzoRoomGroups.getHubRoomList(context).toList().map { it as HubRoom }
    }

    companion object {
        /**
         * A single shared instance is built lazily on first access.
         */
        val instance: RoomsProvider by lazy { RoomsProvider() }
    }
}

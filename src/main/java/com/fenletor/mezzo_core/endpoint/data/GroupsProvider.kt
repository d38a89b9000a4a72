/*
 * Supplies hub groups for a context by copying the MezzoRoomGroups result into a list and casting
 * each element to HubGroup.
 */
package com.fenletor.mezzo_core.endpoint.data

import com.fenletor.mezzo_core.MezzoRoomGroups
import com.fenletor.mezzo_core.model.HubGroup

class GroupsProvider : IGroupsProvider {
    override fun get(context: Long): List<HubGroup> =
        MezzoRoomGroups.getHubGroupList(context).toList().map { it as HubGroup }

    companion object {
        /**
         * A single shared instance is built lazily on first access.
         */
        val instance: GroupsProvider by lazy { GroupsProvider() }
    }
}

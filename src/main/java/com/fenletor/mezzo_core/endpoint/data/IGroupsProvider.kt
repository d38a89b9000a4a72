/*
 * A contract for fetching the hub groups that belong to a context value.
 */
package com.fenletor.mezzo_core.endpoint.data

import com.fenletor.mezzo_core.model.HubGroup

interface IGroupsProvider {
    fun get(context: Long): List<HubGroup>
}

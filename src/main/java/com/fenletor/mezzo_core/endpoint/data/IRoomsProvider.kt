/*
 * A contract for fetching the hub rooms that belong to a context value.
 */
package com.fenletor.mezzo_core.endpoint.data

import com.fenletor.mezzo_core.model.HubRoom

interface IRoomsProvider {
    fun get(context: Long): List<HubRoom>
}

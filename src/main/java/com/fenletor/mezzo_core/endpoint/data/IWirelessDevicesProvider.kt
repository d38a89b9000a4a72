/*
 * A contract for fetching the wireless devices that belong to a context value.
 */
package com.fenletor.mezzo_core.endpoint.data

import com.fenletor.mezzo_core.model.UserWirelessData

interface IWirelessDevicesProvider {
    fun get(context: Long): List<UserWirelessData>
}

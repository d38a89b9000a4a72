/*
 * Returns the MezzoWirelessDevices list for a context with no null check, unlike
 * WirelessEndpoint.getWirelessDevices, which throws on null.
 */
package com.fenletor.mezzo_core.endpoint.data

import com.fenletor.mezzo_core.MezzoWirelessDevices
import com.fenletor.mezzo_core.model.UserWirelessData

class WirelessDevicesProvider : IWirelessDevicesProvider {
    override fun get(context: Long): List<UserWirelessData> = MezzoWirelessDevices.getWirelessDevices(context)

    companion object {
        // The shared instance is created lazily on first use.
        val instance: WirelessDevicesProvider by lazy { WirelessDevicesProvider() }
    }
}

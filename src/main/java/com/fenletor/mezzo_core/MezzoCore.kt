/*
 * Exposes native hub discovery and connection calls from the mezzo_core library, which is loaded
 * in the object initializer. Discovery reads the device's Wi-Fi DHCP info through NetUtils to get
 * the local IP and netmask, then hands them to the native search along with attempt and timeout
 * counts. Opening a direct or remote connection returns a Long handle, and the close functions
 * pass such a handle back to native closeHubConnect.
 */
package com.fenletor.mezzo_core

import android.content.Context
import android.net.wifi.WifiManager
import com.fenletor.mezzo_core.callback.MezzoConnectionCallback
import com.fenletor.mezzo_core.callback.MezzoUnitCallback
import com.fenletor.mezzo_core.model.HubDevice
import com.fenletor.mezzo_core.utils.NetUtils
import java.util.concurrent.Callable

private const val DEFAULT_HLK_SEARCH_ATTEMPTS = 3
private const val DEFAULT_HLK_SEARCH_TIMEOUT = 3

object MezzoCore {
    private external fun closeHubConnect(context: Long, isUnit: Boolean): Int
    private external fun createHubConnect(ip: String, port: Int, address: Int, connectionCallback: MezzoConnectionCallback?): Long
    private external fun createUnitConnect(address: Int, connectionCallback: MezzoConnectionCallback?, unitCallback: MezzoUnitCallback): Long
    private external fun searchHubDevices(ip: String, netMask: String, mezzoSsid: String?, attempts: Int, timeout: Int): Array<HubDevice>

    external fun rebootHub(context: Long): Boolean
    external fun receive(context: Long, input: ByteArray): Int
    external fun stopSearchHubDevices(): Int

    /**
     * Passes whatever NetUtils returns straight to the native search with no address check, so a
     * null IP or mask ends in NullPointerException at the !! below.
     */
    fun searchHubDevices(context: Context, mezzoSsid: String?, attempts: Int = DEFAULT_HLK_SEARCH_ATTEMPTS, timeout: Int = DEFAULT_HLK_SEARCH_TIMEOUT): Array<HubDevice> {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val dhcpInfo = wifiManager.dhcpInfo

        val ipString = NetUtils.getIpAddress(dhcpInfo)
        val netMask = NetUtils.getMask(dhcpInfo)

        return searchHubDevices(ipString!!, netMask!!, mezzoSsid, attempts, timeout)
    }

    @Throws(Exception::class)
    fun searchHubDevices(
        context: Context,
        mezzoSsid: String?,
        attempts: Int = DEFAULT_HLK_SEARCH_ATTEMPTS,
        timeout: Int = DEFAULT_HLK_SEARCH_TIMEOUT,
        onFailure: Callable<Unit>? = null
    ): Array<HubDevice> {
        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val dhcpInfo = wifiManager.dhcpInfo

        val ipString = NetUtils.getIpAddress(dhcpInfo)
        val netMask = NetUtils.getMask(dhcpInfo)

        // Skips the native search when there is no usable address (the empty-IP marker, the
        // all-ones broadcast address or an empty mask); in that case onFailure runs if given and
        // an empty array is returned.
        if (ipString == NetUtils.EMPTY_IP || ipString == "255.255.255.255" || netMask == NetUtils.EMPTY_IP) {
            onFailure?.call()
            return arrayOf()
        }

        return searchHubDevices(ipString!!, netMask!!, mezzoSsid, attempts, timeout)
    }

    init {
        System.loadLibrary("mezzo_core")
    }

    /**
     * The Boolean tells closeHubConnect what kind of handle it gets: false pairs with a handle
     * from createHubConnect, true with one from createUnitConnect.
     */
    fun closeDirectConnection(context: Long) = closeHubConnect(context, false)
    fun closeRemoteConnection(context: Long) = closeHubConnect(context, true)

    fun openDirectConnection(ip: String, port: Int, address: Int, connectionCallback: MezzoConnectionCallback?) =
        createHubConnect(ip, port, address, connectionCallback)

    fun openRemoteConnection(address: Int, connectionCallback: MezzoConnectionCallback?, unitCallback: MezzoUnitCallback) =
        createUnitConnect(address, connectionCallback, unitCallback)
}

/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): MezzoCore's native methods.
 * A search finds the set hubs whose address lies in the caller's network (ip/mask), by SSID when
 * one is given; a connection opens an in-memory hub (only the set hubs answer) and gives it its
 * factory program options. A reboot keeps what the hub has stored (options, rooms, users, arm
 * state): only a live connection can ask for it.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.MezzoCore
import com.fenletor.mezzo_core.callback.MezzoConnectionCallback
import com.fenletor.mezzo_core.callback.MezzoUnitCallback
import com.fenletor.mezzo_core.model.HubDevice
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(MezzoCore::class)
class ShadowMezzoCore {

    @Implementation
    protected fun searchHubDevices(ip: String, netMask: String, mezzoSsid: String?, attempts: Int, timeout: Int): Array<HubDevice> {
        val own = ipv4(ip) ?: return emptyArray()
        val mask = ipv4(netMask) ?: return emptyArray()
        return StubHubs.devices()
            .filter { hub -> ipv4(hub.ip)?.let { it and mask == own and mask } == true }
            .filter { mezzoSsid.isNullOrEmpty() || it.ssid == mezzoSsid }
            .toTypedArray()
    }

    @Implementation
    protected fun stopSearchHubDevices(): Int = 0

    @Implementation
    protected fun createHubConnect(ip: String, port: Int, address: Int, connectionCallback: MezzoConnectionCallback?): Long =
        opened(StubHubs.open(ip, port, connectionCallback))

    @Implementation
    protected fun createUnitConnect(address: Int, connectionCallback: MezzoConnectionCallback?, unitCallback: MezzoUnitCallback): Long =
        opened(StubHubs.openRemote(connectionCallback, unitCallback))

    @Implementation
    protected fun closeHubConnect(context: Long, isUnit: Boolean): Int = StubHubs.close(context)

    @Implementation
    protected fun receive(context: Long, input: ByteArray): Int = StubHubs.receive(context, input)

    @Implementation
    protected fun rebootHub(context: Long): Boolean = StubHubs.call(context, false) { true }

    private fun opened(context: Long): Long {
        StubHubs.hub(context)?.let { HubProgramOptions.of(it) }
        return context
    }

    /** "a.b.c.d" as an Int, or null when it isn't a dotted IPv4 address. */
    private fun ipv4(text: String): Int? {
        val parts = text.split('.').map { it.toIntOrNull() }
        if (parts.size != 4 || parts.any { it == null || it !in 0..255 }) return null
        return parts.fold(0) { acc, part -> (acc shl 8) or part!! }
    }
}

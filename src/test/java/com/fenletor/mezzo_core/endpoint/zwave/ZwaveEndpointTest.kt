/*
 * Exercises ZwaveEndpoint and the proxy from EndpointsFactory.getZwaveProxyEndpoint on a direct
 * connection opened before each test. Z-Wave events are gathered through the callback. include()
 * adds nodes. The StubHubs Z-Wave state behind the context is changed directly to fail nodes, set
 * the home id and report meter values. Errors arrive in two ways: most calls throw MezzoCoreError,
 * which errorOf catches, while getZwaveMeterValue and some others put the code in a result field.
 */
package com.fenletor.mezzo_core.endpoint.zwave

import com.fenletor.mezzo_core.MezzoCore
import com.fenletor.mezzo_core.callback.MezzoConnectionCallback
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.endpoint.factory.EndpointsFactory
import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.model.D8D16Timestamp
import com.fenletor.mezzo_core.model.EventData
import com.fenletor.mezzo_core.model.zw.event.ZWaveEvent
import com.fenletor.mezzo_core.model.zw.event.ZWaveMeterValueEvent
import com.fenletor.mezzo_core.response.zwave.NodeStatus
import com.fenletor.stubs.hub.StubHubs
import com.fenletor.stubs.hub.zwave
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** ZwaveEndpoint and ZwaveProxyEndpoint on a direct connection to the stand-in hub. */
@RunWith(RobolectricTestRunner::class)
class ZwaveEndpointTest {
    /**
     * Filled by onZWaveEventReceived. The meter test reads the last entry.
     */
    private val events = mutableListOf<ZWaveEvent>()
    private val callback = object : MezzoConnectionCallback() {
        override fun onEventReceived(data: EventData, timestamp: D8D16Timestamp) = Unit
        override fun onZWaveEventReceived(data: ZWaveEvent) {
            events += data
        }
        override fun onDisconnectReceived(errnoCode: Int) = Unit
    }
    private val endpoint = ZwaveEndpoint()
    /**
     * A getter, so it looks up the hub for whatever context the endpoint holds when used.
     */
    private val hub get() = StubHubs.hub(endpoint.mezzoContext)!!

    @Before
    fun connect() {
        val device = StubHubs.devices()[0]
        endpoint.mezzoContext = MezzoCore.openDirectConnection(device.ip, device.port, 1, callback)
    }

    /**
     * Includes a node with an empty progress callback and keeps only the id it was given.
     */
    private fun include(): Int = endpoint.addDevice { }.zwId

    /**
     * Returns the code of a MezzoCoreError. If call returns normally, fail throws, so the return
     * of 0 is never reached.
     */
    private fun errorOf(call: () -> Any): Int {
        try {
            call()
        } catch (e: MezzoCoreError) {
            return e.codeRaw
        }
        fail("no error")
        return 0
    }

    @Test
    fun proxyListsMockDevicesBesideTheHubsAndKeepsTheirStateApart() {
        val real = include()
        // The mock holds device 100, which the hub does not have.
        val mock = ZwaveMockSystem().apply { addDevice(createZwaveData(id = 100, name = "Mock lamp")) }
        val proxy = EndpointsFactory.instance.getZwaveProxyEndpoint(mock).apply { mezzoContext = endpoint.mezzoContext }

        // The proxy lists the hub's devices first and the mock's devices after them.
        assertEquals(listOf(real, 100), proxy.getDevices().map { it.id })
        assertEquals(42, proxy.setState(100, 42).state)
        assertEquals(42, mock.getState(100))
        assertEquals(42, proxy.getState(100).state)
        // State set on 100 goes only to the mock. The mock reports 0 for the real node it does not
        // hold.
        assertEquals(0, mock.getState(real))
        proxy.setState(real, 99)
        // setState on a real node goes to the hub, as seen through the plain endpoint.
        assertEquals(99, endpoint.getState(real).state)
        // An id held by neither the hub nor the mock gives ERROR_ZWAVE_SENSOR_NOT_EXIST.
        assertEquals(ErrorCodes.ERROR_ZWAVE_SENSOR_NOT_EXIST, errorOf { proxy.getState(101) })
    }

    @Test
    fun recordsOfOneDeviceAreEqualAndTheHomeIdKeepsTwoDigitsAByte() {
        val node = include()
        // Two reads of one node collapse into one set element, so descriptions compare by value
        // with matching hashCode. The same holds for records built by createZwaveData.
        assertEquals(1, setOf(endpoint.getZwaveDescription(node), endpoint.getZwaveDescription(node)).size)
        assertEquals(1, setOf(createZwaveData(id = 100), createZwaveData(id = 100)).size)

        // The bytes are copied in place into the stub's homeId array.
        intArrayOf(0xC1, 0x05, 0x00, 0xAB).copyInto(hub.zwave().homeId)
        // Each byte becomes two uppercase hex digits, so 0x05 and 0x00 keep their leading zero:
        // C1, 05, 00 and AB join to C10500AB.
        assertEquals("C10500AB", endpoint.getZWaveHomeId().getHomeId())
    }

    @Test
    fun unknownNodeGivesItsErrorOnEveryKindOfCall() {
        val node = include()
        // After removal, the node id is unknown to the hub.
        endpoint.removeDeviceById(node)
        val missing = ErrorCodes.ERROR_ZWAVE_SENSOR_NOT_EXIST

        assertEquals(missing, errorOf { endpoint.getState(node) })
        assertEquals(missing, errorOf { endpoint.getConfigParams(node.toLong(), 1) })
        assertEquals(missing, errorOf { endpoint.removeDeviceById(node) })
        assertEquals(missing, errorOf { endpoint.isDeviceFailed(node) })
        assertEquals(missing, errorOf { endpoint.getColorSwitchRgb(node.toLong()) })
        // The meter call reports the missing node in result instead of throwing.
        assertEquals(missing, endpoint.getZwaveMeterValue(node, 'W').result)
        // getZwaveDescription throws -1 rather than the not-exist code.
        assertEquals(-1, errorOf { endpoint.getZwaveDescription(node) })
        // removeDevice with no node to remove fails with its own status code.
        assertEquals(ErrorCodes.ERROR_ZWAVE_REMOVE_NODE_STATUS_FAILED, errorOf { endpoint.removeDevice() })
    }

    @Test
    fun failedNodeIsRefusedUntilReplacedOrRemoved() {
        val replaced = include()
        val removed = include()
        hub.zwave().fail(replaced)
        hub.zwave().fail(removed)

        assertEquals(NodeStatus.FAILED, endpoint.isDeviceFailed(replaced))
        // A failed node refuses setState with ERROR_ZWAVE_NODE_FAILED.
        assertEquals(ErrorCodes.ERROR_ZWAVE_NODE_FAILED, errorOf { endpoint.setState(replaced, 99) })
        val heard = mutableListOf<String>()
        // Replacement calls its two callbacks in order, replace then interview, and returns result
        // 1.
        assertEquals(1, endpoint.replaceFailedDevice(replaced, { heard += "replace" }, { heard += "interview" }).result)
        assertEquals(listOf("replace", "interview"), heard)
        assertEquals(NodeStatus.OK, endpoint.isDeviceFailed(replaced))
        // Once replaced, the node accepts state again.
        assertEquals(99, endpoint.setState(replaced, 99).state)

        val notFailed = ErrorCodes.ERROR_ZWAVE_FAILED_NODE_NOT_FOUND
        // On a healthy node, both failed-node calls throw ERROR_ZWAVE_FAILED_NODE_NOT_FOUND.
        assertEquals(notFailed, errorOf { endpoint.removeFailedDevice(replaced) })
        assertEquals(notFailed, errorOf { endpoint.replaceFailedDevice(replaced, {}, {}) })
        assertEquals(1, endpoint.removeFailedDevice(removed))
        // Removing the other failed node leaves only the replaced one.
        assertEquals(listOf(replaced), endpoint.getDevices().map { it.id })
    }

    @Test
    fun meterReadingsAreKeptPerScaleAndReset() {
        val node = include()
        // Before any report, the meter call returns ERROR_ZWAVE_NO_DATA_REPORTED_FROM_NODE.
        assertEquals(ErrorCodes.ERROR_ZWAVE_NO_DATA_REPORTED_FROM_NODE, endpoint.getZwaveMeterValue(node, 'W').result)

        // report sends a meter event through the callback and stores the reading under scale W.
        hub.zwave().report(hub, node, 'W', 42.5)
        assertEquals(42.5, (events.last() as ZWaveMeterValueEvent).value, 0.0)
        assertEquals(42.5, endpoint.getZwaveMeterValue(node, 'W').value, 0.0)
        // Readings are kept per scale, and scale A has none.
        assertEquals(ErrorCodes.ERROR_ZWAVE_NO_DATA_REPORTED_FROM_NODE, endpoint.getZwaveMeterValue(node, 'A').result)
        // 'x' is not an accepted scale, so it is rejected with the invalid-parameter code.
        assertEquals(ErrorCodes.ERROR_ZWAVE_INVALID_PARAMETER_VALUE, endpoint.getZwaveMeterValue(node, 'x').result)

        assertEquals(1, endpoint.resetMeterValue(node))
        // After a reset, W reads 0.0 with result 1 instead of the no-data code.
        with(endpoint.getZwaveMeterValue(node, 'W')) {
            assertEquals(1, result)
            assertEquals(0.0, value, 0.0)
        }
    }
}

/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): MezzoZwaveDevices's native
 * methods, over the hub's Z-Wave network (ZwaveNetwork.kt).
 * An unknown node gives ERROR_ZWAVE_SENSOR_NOT_EXIST (the hub's "device does not exist"), a failed node
 * ERROR_ZWAVE_NODE_FAILED for anything that needs the device to answer; what the hub keeps by itself
 * (description, update, removal) still works for a failed node. Inclusion and exclusion finish within
 * the call (the device is at hand), so no include/exclude mode is left running to cancel.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.MezzoZwaveDevices
import com.fenletor.mezzo_core.callback.ZwDeviceAddCallback
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.model.ColorSwitchComponentEnum
import com.fenletor.mezzo_core.model.zw.ChangeZwaveSubDeviceRequest
import com.fenletor.mezzo_core.model.zw.DeviceState
import com.fenletor.mezzo_core.model.zw.ZwColorCapabilities
import com.fenletor.mezzo_core.model.zw.ZwaveData
import com.fenletor.mezzo_core.model.zw.ZwaveUpdateData
import com.fenletor.mezzo_core.response.AddZwaveResponse
import com.fenletor.mezzo_core.response.ColorSwitchRgbResponse
import com.fenletor.mezzo_core.response.RemoveZwaveResponse
import com.fenletor.mezzo_core.response.ReplaceFailedNodeResponse
import com.fenletor.mezzo_core.response.ZWaveHomeIdResponse
import com.fenletor.mezzo_core.response.ZwDeviceStateResponse
import com.fenletor.mezzo_core.response.ZwSensorStateResponse
import com.fenletor.mezzo_core.response.ZwaveConfigResponse
import com.fenletor.mezzo_core.response.ZwaveMeterValueResponse
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(MezzoZwaveDevices::class)
class ShadowMezzoZwaveDevices {
    companion object {
        private const val OK = 1
        /** What the color calls checked with FOR_NEGATIVE_ERRORS return when done. */
        private const val DONE = 0
        private const val NOT_EXIST = ErrorCodes.ERROR_ZWAVE_SENSOR_NOT_EXIST
        private const val NODE_FAILED = ErrorCodes.ERROR_ZWAVE_NODE_FAILED
        private const val UNSUPPORTED = ErrorCodes.ERROR_ZWAVE_COMMAND_CLASS_UNSUPPORTED
        private const val BAD_VALUE = ErrorCodes.ERROR_ZWAVE_INVALID_PARAMETER_VALUE
        private const val OUT_OF_RANGE = ErrorCodes.ERROR_ZWAVE_PARAMETER_OUT_OF_RANGE
        private const val NO_DATA = ErrorCodes.ERROR_ZWAVE_NO_DATA_REPORTED_FROM_NODE
        /** Switch levels: off, 1..99, and 255 (on). */
        private fun isLevel(value: Int) = value in 0..99 || value == 255
        /** Configuration parameter sizes in bytes, and the numbers. */
        private val CONFIG_SIZES = setOf(1, 2, 4)
        private val CONFIG_NUMBERS = 1..255
        /** A parameter never set holds the device's factory default: 0 in one byte. */
        private val CONFIG_DEFAULT = 1 to 0
        private val COLOR_VALUES = 0..255

        /** Runs [block] on the network of the context's hub; [missing] when there is no hub. */
        private fun <T> onNetwork(context: Long, missing: T, block: (Hub, ZwaveNetwork) -> T): T =
            StubHubs.call(context, missing) { hub -> block(hub, hub.zwave()) }

        /**
         * Runs [block] on node [id] of the context's hub; an unknown node, or a failed one when the
         * device has to answer, gives [error] with its code.
         */
        private fun <T> onNode(
            context: Long, id: Int, error: (Int) -> T, answers: Boolean = true,
            block: (Hub, ZwaveNetwork, ZwaveNode) -> T
        ): T = onNetwork(context, error(ERR_NO_CONNECTION)) { hub, network ->
            val node = network.nodes[id]
            when {
                node == null -> error(NOT_EXIST)
                answers && id in network.failed -> error(NODE_FAILED)
                else -> block(hub, network, node)
            }
        }

        private fun code(context: Long, id: Int, answers: Boolean = true, block: (Hub, ZwaveNetwork, ZwaveNode) -> Int) =
            onNode(context, id, { it }, answers, block)

        private fun stateResponse(context: Long, id: Int, block: (Hub, ZwaveNetwork, ZwaveNode) -> ZwDeviceStateResponse) =
            onNode(context, id, { ZwDeviceStateResponse(it, 0) }, true, block)

        private fun configResponse(context: Long, id: Int, block: (ZwaveNode) -> ZwaveConfigResponse) =
            onNode(context, id, { ZwaveConfigResponse(it, 0, 0) }) { _, _, node -> block(node) }

        private fun supports(capabilities: ZwColorCapabilities?, component: Int) =
            capabilities?.colorChannels?.contains(component) == true

        /** Sets the node's switch level and raises the status event. */
        private fun switchNode(hub: Hub, node: ZwaveNode, value: Int) {
            node.state = value
            hub.callback?.onZWaveStatusEvent(ZwaveCommandClass.SWITCH_MULTILEVEL, node.id, value)
        }

        @Implementation
        @JvmStatic
        protected fun getZwaveDescription(handle: Long, nodeId: Int): ZwaveData? =
            onNetwork(handle, null) { _, network -> network.nodes[nodeId]?.data() }

        @Implementation
        @JvmStatic
        protected fun getZWaveHomeId(unitHandle: Long): ZWaveHomeIdResponse =
            onNetwork(unitHandle, ZWaveHomeIdResponse(ERR_NO_CONNECTION, IntArray(0))) { _, network ->
                ZWaveHomeIdResponse(OK, network.homeId.copyOf())
            }

        @Implementation
        @JvmStatic
        protected fun addZwave(unitHandle: Long, callback: Any?): AddZwaveResponse =
            onNetwork(unitHandle, AddZwaveResponse(ERR_NO_CONNECTION, 0)) { hub, network ->
                val node = network.include()
                    ?: return@onNetwork AddZwaveResponse(ErrorCodes.ERROR_ZWAVE_DEVICE_FULL, 0)
                hub.changed(Hub.Counter.ZWAVE)
                (callback as? ZwDeviceAddCallback)?.onAdded(node.id)
                AddZwaveResponse(OK, node.id)
            }

        @Implementation
        @JvmStatic
        protected fun cancelIncludeExcludeMode(handle: Long): Int = StubHubs.call(handle, ERR_NO_CONNECTION) { OK }

        @Implementation
        @JvmStatic
        protected fun turnOffAllNotEcoDevices(handle: Long): Int = onNetwork(handle, ERR_NO_CONNECTION) { hub, network ->
            network.nodes.values.filter { !it.ecoMode && it.id !in network.failed && it.state != 0 }
                .forEach { switchNode(hub, it, 0) }
            OK
        }

        @Implementation
        @JvmStatic
        protected fun networkUpdate(handle: Long): Int = StubHubs.call(handle, ERR_NO_CONNECTION) { OK }

        @Implementation
        @JvmStatic
        protected fun nodeNeighborUpdate(handle: Long, nodeId: Int): Int = code(handle, nodeId) { _, _, _ -> OK }

        @Implementation
        @JvmStatic
        protected fun getZwaveDeviceList(handle: Long): Array<ZwaveData>? =
            onNetwork(handle, null) { _, network -> network.nodes.values.map { it.data() }.toTypedArray() }

        @Implementation
        @JvmStatic
        protected fun getZwaveDeviceStateList(handle: Long): Array<DeviceState>? =
            onNetwork(handle, null) { _, network -> network.states().toTypedArray() }

        @Implementation
        @JvmStatic
        protected fun setDeviceState(handle: Long, packedNodes: Long, onOff: Int): ZwDeviceStateResponse =
            stateResponse(handle, packedNodes.toInt()) { hub, _, node ->
                if (!isLevel(onOff)) return@stateResponse ZwDeviceStateResponse(OUT_OF_RANGE, node.state)
                switchNode(hub, node, onOff)
                ZwDeviceStateResponse(OK, node.state)
            }

        @Implementation
        @JvmStatic
        protected fun getDeviceState(handle: Long, packedNodes: Long): ZwDeviceStateResponse =
            stateResponse(handle, packedNodes.toInt()) { _, _, node -> ZwDeviceStateResponse(OK, node.state) }

        @Implementation
        @JvmStatic
        protected fun isNodeFailed(handle: Long, nodeId: Int): Int =
            code(handle, nodeId, answers = false) { _, network, _ -> if (nodeId in network.failed) 2 else 1 }

        @Implementation
        @JvmStatic
        protected fun removeFailedNode(handle: Long, nodeId: Int): Int =
            code(handle, nodeId, answers = false) { hub, network, _ ->
                if (nodeId !in network.failed) return@code ErrorCodes.ERROR_ZWAVE_FAILED_NODE_NOT_FOUND
                network.drop(nodeId)
                hub.changed(Hub.Counter.ZWAVE)
                OK
            }

        @Implementation
        @JvmStatic
        protected fun registerInMAS(handle: Long, nodeId: Int, status: Int): Int =
            code(handle, nodeId, answers = false) { hub, _, node ->
                node.inMas = true
                node.masOption = status
                hub.changed(Hub.Counter.ZWAVE)
                OK
            }

        @Implementation
        @JvmStatic
        protected fun deleteFromMAS(handle: Long, nodeId: Int): Int =
            code(handle, nodeId, answers = false) { hub, _, node ->
                if (!node.inMas) return@code ErrorCodes.ERROR_ZWAVE_NOT_PROGRAMMED
                node.inMas = false
                hub.changed(Hub.Counter.ZWAVE)
                OK
            }

        /** Sets one colour component; the callers pass (node, component, value). */
        @Implementation
        @JvmStatic
        protected fun addColorSwitchComponent(handle: Long, deviceId: Int, endPoint: Int, color: Int): Int =
            code(handle, deviceId) { _, _, node ->
                when {
                    !supports(node.colorCapabilities, endPoint) -> BAD_VALUE
                    color !in COLOR_VALUES -> OUT_OF_RANGE
                    else -> OK.also { node.colors[endPoint] = color }
                }
            }

        /** Reads an outlet's state: (node, endpoint); the last argument is not used. */
        @Implementation
        @JvmStatic
        protected fun getSubDeviceState(handle: Long, packedNodes: Long, onOffstate: Long, onOff: Int): ZwDeviceStateResponse =
            stateResponse(handle, packedNodes.toInt()) { _, _, node ->
                val outlet = node.endpoints[onOffstate.toInt()]
                    ?: return@stateResponse ZwDeviceStateResponse(ErrorCodes.ERROR_ZWAVE_ENDPOINT_NOT_EXIST, 0)
                ZwDeviceStateResponse(OK, outlet.state)
            }

        /** Sets an outlet's state: (node, endpoint, command class, value). */
        @Implementation
        @JvmStatic
        protected fun setSubDeviceState(handle: Long, nodeId: Int, endPoint: Int, packedNodes: Int, onOff: Int): ZwDeviceStateResponse =
            stateResponse(handle, nodeId) { hub, _, node ->
                val outlet = node.endpoints[endPoint]
                val error = when {
                    outlet == null -> ErrorCodes.ERROR_ZWAVE_ENDPOINT_NOT_EXIST
                    !outlet.enabled -> ErrorCodes.ERROR_ZWAVE_ENDPOINT_DISABLED
                    packedNodes !in outlet.commandClasses -> ErrorCodes.ERROR_ZWAVE_UNSUPPORTED_ENDPOINT_COMMAND_CLASS
                    !isLevel(onOff) -> OUT_OF_RANGE
                    else -> null
                }
                if (error != null) return@stateResponse ZwDeviceStateResponse(error, outlet?.state ?: 0)
                outlet!!.state = onOff
                hub.callback?.onZWaveSubDeviceStateEvent(ZwaveCommandClass.MULTI_CHANNEL, nodeId, endPoint, packedNodes, onOff)
                ZwDeviceStateResponse(OK, onOff)
            }

        @Implementation
        @JvmStatic
        protected fun runInterview(handle: Long, nodeId: Int): Int = code(handle, nodeId) { _, _, _ -> OK }

        /** Reads one colour component; the callers pass (node, component). */
        @Implementation
        @JvmStatic
        protected fun getColorSwitchComponent(handle: Long, nodeId: Int, endPoint: Int): Int =
            code(handle, nodeId) { _, _, node ->
                if (supports(node.colorCapabilities, endPoint)) node.colors[endPoint] else BAD_VALUE
            }

        /** Sets one colour component the handed capabilities name; the callers pass (node, component, capabilities, value). */
        @Implementation
        @JvmStatic
        protected fun setColorSwitchOnlyOneComponent(handle: Long, nodeId: Int, endpoint: Int, pojo: ZwColorCapabilities?, color: Int): Int =
            code(handle, nodeId) { _, _, node ->
                when {
                    !supports(pojo, endpoint) || !supports(node.colorCapabilities, endpoint) -> BAD_VALUE
                    color !in COLOR_VALUES -> OUT_OF_RANGE
                    else -> DONE.also { node.colors[endpoint] = color }
                }
            }

        @Implementation
        @JvmStatic
        protected fun getDeviceMeterValue(handle: Long, nodeId: Int, type: Char): ZwaveMeterValueResponse =
            onNode(handle, nodeId, { ZwaveMeterValueResponse(it, nodeId, 0, 0, 0, type, 0.0, 0, 0) }) { _, _, node ->
                val value = node.meter[type]
                val result = when {
                    type !in ZwaveNode.METER_SCALES -> BAD_VALUE
                    value == null -> NO_DATA
                    else -> OK
                }
                ZwaveMeterValueResponse(result, nodeId, 0, ZwaveNetwork.RATE_IMPORT, ZwaveNetwork.METER_ELECTRIC, type,
                    value ?: 0.0, node.room, node.group)
            }

        @Implementation
        @JvmStatic
        protected fun resetMeterValue(handle: Long, nodeId: Int): Int = code(handle, nodeId) { _, _, node ->
            ZwaveNode.METER_SCALES.forEach { node.meter[it] = 0.0 }
            OK
        }

        @Implementation
        @JvmStatic
        protected fun getBataryLevel(handle: Long, nodeId: Int): Int =
            code(handle, nodeId) { _, _, node -> node.battery ?: UNSUPPORTED }

        /** Both callers pass (node, number, size, value), so the fourth argument is the size, the fifth the value. */
        @Implementation
        @JvmStatic
        protected fun setConfigParam(handle: Long, packedNodes: Long, param: Int, size: Int, value: Long): ZwaveConfigResponse =
            configResponse(handle, packedNodes.toInt()) { node ->
                val bits = size * 8
                val result = when {
                    param !in CONFIG_NUMBERS -> OUT_OF_RANGE
                    size !in CONFIG_SIZES -> BAD_VALUE
                    value < -(1L shl (bits - 1)) || value >= (1L shl bits) -> OUT_OF_RANGE
                    else -> OK
                }
                if (result != OK) return@configResponse ZwaveConfigResponse(result, 0, 0)
                node.config[param] = size to value.toInt()
                ZwaveConfigResponse(OK, size, value.toInt())
            }

        @Implementation
        @JvmStatic
        protected fun getConfigParam(handle: Long, packedNodes: Long, param: Int): ZwaveConfigResponse =
            configResponse(handle, packedNodes.toInt()) { node ->
                if (param !in CONFIG_NUMBERS) return@configResponse ZwaveConfigResponse(OUT_OF_RANGE, 0, 0)
                val (size, value) = node.config[param] ?: CONFIG_DEFAULT
                ZwaveConfigResponse(OK, size, value)
            }

        @Implementation
        @JvmStatic
        protected fun setConfigParamToDefault(handle: Long, nodeId: Int, param: Int): Int = code(handle, nodeId) { _, _, node ->
            if (param !in CONFIG_NUMBERS) return@code OUT_OF_RANGE
            node.config.remove(param)
            OK
        }

        @Implementation
        @JvmStatic
        protected fun updateZwave(handle: Long, ugly: ZwaveUpdateData?): Int {
            if (ugly == null) return ErrorCodes.ERROR_ZW_INPUT_PARAMS_FAIL
            return code(handle, ugly.number, answers = false) { hub, _, node ->
                node.name = ugly.name
                node.icon = ugly.icon
                node.ecoMode = ugly.ecoMode
                node.room = ugly.room
                node.group = ugly.group
                hub.changed(Hub.Counter.ZWAVE)
                OK
            }
        }

        @Implementation
        @JvmStatic
        protected fun getSensorStateByType(handle: Long, nodeId: Int, type: Int): ZwSensorStateResponse =
            onNode(handle, nodeId, { ZwSensorStateResponse(it, type, 0, 0.0) }) { _, _, node ->
                val reading = node.sensorValues[type]
                when {
                    node.sensors.none { it.type == type } -> ZwSensorStateResponse(NOT_EXIST, type, 0, 0.0)
                    reading == null -> ZwSensorStateResponse(NO_DATA, type, 0, 0.0)
                    else -> ZwSensorStateResponse(OK, type, reading.first, reading.second)
                }
            }

        @Implementation
        @JvmStatic
        protected fun getColorSwitchCapabilities(handle: Long, mezcId: Long): ZwColorCapabilities? =
            onNetwork(handle, null) { _, network -> network.nodes[mezcId.toInt()]?.colorCapabilities }

        @Implementation
        @JvmStatic
        protected fun getColorSwitchRgb(handle: Long, mezcId: Long): ColorSwitchRgbResponse =
            onNode(handle, mezcId.toInt(), { ColorSwitchRgbResponse(it, 0, 0, 0) }) { _, _, node ->
                val c = node.colors
                ColorSwitchRgbResponse(OK, c[RED], c[GREEN], c[BLUE])
            }

        private val RED = ColorSwitchComponentEnum.MZ_ZWAVE_COLOR_RED.ordinal
        private val GREEN = ColorSwitchComponentEnum.MZ_ZWAVE_COLOR_GREEN.ordinal
        private val BLUE = ColorSwitchComponentEnum.MZ_ZWAVE_COLOR_BLUE.ordinal

        /** Sets red, green and blue, as many of them as the handed capabilities name. */
        @Implementation
        @JvmStatic
        protected fun setColorSwitchRgb(handle: Long, nodeId: Int, capabilities: ZwColorCapabilities?, red: Int, green: Int, blue: Int): Int =
            code(handle, nodeId) { _, _, node ->
                val values = mapOf(RED to red, GREEN to green, BLUE to blue).filterKeys { supports(capabilities, it) }
                when {
                    values.isEmpty() || values.keys.any { !supports(node.colorCapabilities, it) } -> BAD_VALUE
                    values.values.any { it !in COLOR_VALUES } -> OUT_OF_RANGE
                    else -> DONE.also { values.forEach { (component, value) -> node.colors[component] = value } }
                }
            }

        /**
         * A new device takes the failed node's place: [dsk] hears the replacement start, [cDevice] the new
         * device's interview (ZwaveEndpoint hands them as () -> Unit).
         */
        @Implementation
        @JvmStatic
        protected fun replaceFailedNode(unitHandle: Long, nodeIndex: Int, cDevice: Any?, dsk: Any?): ReplaceFailedNodeResponse =
            onNode(unitHandle, nodeIndex, { ReplaceFailedNodeResponse(it, 0, it) }, answers = false) { hub, network, old ->
                if (nodeIndex !in network.failed) {
                    val code = ErrorCodes.ERROR_ZWAVE_FAILED_NODE_NOT_FOUND
                    return@onNode ReplaceFailedNodeResponse(code, old.state, code)
                }
                (dsk as? Function0<*>)?.invoke()
                val node = ZwaveNode(nodeIndex).apply { keep(old) }
                network.nodes[nodeIndex] = node
                network.failed -= nodeIndex
                hub.changed(Hub.Counter.ZWAVE)
                (cDevice as? Function0<*>)?.invoke()
                (cDevice as? ZwDeviceAddCallback)?.onAdded(nodeIndex)
                ReplaceFailedNodeResponse(OK, node.state, 0)
            }

        @Implementation
        @JvmStatic
        protected fun removeZwaveById(unitHandle: Long, nodeId: Int): RemoveZwaveResponse =
            onNode(unitHandle, nodeId, { RemoveZwaveResponse(it, nodeId) }, answers = false) { hub, network, _ ->
                network.drop(nodeId)
                hub.changed(Hub.Counter.ZWAVE)
                RemoveZwaveResponse(OK, nodeId)
            }

        /** Exclusion: the device at hand, the one included last, leaves the network. */
        @Implementation
        @JvmStatic
        protected fun removeZwave(unitHandle: Long): RemoveZwaveResponse =
            onNetwork(unitHandle, RemoveZwaveResponse(ERR_NO_CONNECTION, 0)) { hub, network ->
                val id = network.inclusions.lastOrNull()
                    ?: return@onNetwork RemoveZwaveResponse(ErrorCodes.ERROR_ZWAVE_REMOVE_NODE_STATUS_FAILED, 0)
                network.drop(id)
                hub.changed(Hub.Counter.ZWAVE)
                RemoveZwaveResponse(OK, id)
            }

        @Implementation
        @JvmStatic
        protected fun editZWaveSubDevice(unitHandle: Long, changeData: ChangeZwaveSubDeviceRequest?): Int {
            if (changeData == null) return ErrorCodes.ERROR_ZW_INPUT_PARAMS_FAIL
            return code(unitHandle, changeData.parentId, answers = false) { hub, _, node ->
                val outlet = node.endpoints[changeData.id] ?: return@code ErrorCodes.ERROR_ZWAVE_ENDPOINT_NOT_EXIST
                outlet.name = changeData.name
                outlet.icon = changeData.icon
                hub.changed(Hub.Counter.ZWAVE)
                OK
            }
        }
    }
}

/*
 * Part of the stand-in for the Mezzo hub and its native library (see StubHub.kt): the hub's Z-Wave
 * network, read and written by ShadowMezzoZwaveDevices; `hub.zwave()` gives it.
 * The stand-in's radio neighbourhood holds one kind of device: a mains-powered RGB dimmer plug with
 * an electric meter, a temperature sensor, configuration parameters and two switched outlets
 * (endpoints 1 and 2). Inclusion adds one such device at the lowest free node id; exclusion takes
 * out the device included last. What a device reports by itself (meter and sensor readings,
 * battery level, going silent) is given to the hub through ZwaveNetwork's report, reportSensor,
 * reportBattery and fail.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.model.ColorSwitchComponentEnum
import com.fenletor.mezzo_core.model.HubDevice
import com.fenletor.mezzo_core.model.zw.DeviceState
import com.fenletor.mezzo_core.model.zw.SensorDesc
import com.fenletor.mezzo_core.model.zw.ZWaveMezzoAlarmSystemData
import com.fenletor.mezzo_core.model.zw.ZwColorCapabilities
import com.fenletor.mezzo_core.model.zw.ZwFirmware
import com.fenletor.mezzo_core.model.zw.ZwIdent
import com.fenletor.mezzo_core.model.zw.ZwType
import com.fenletor.mezzo_core.model.zw.ZwaveCapabilities
import com.fenletor.mezzo_core.model.zw.ZwaveData
import com.fenletor.mezzo_core.model.zw.ZwaveEndpointType
import com.fenletor.mezzo_core.model.zw.ZwaveMultichannelEndpointInfo
import java.util.TreeMap

/** Z-Wave command classes the stand-in's device speaks; also the zwCmd of the events it raises. */
object ZwaveCommandClass {
    const val BASIC = 0x20
    const val SWITCH_BINARY = 0x25
    const val SWITCH_MULTILEVEL = 0x26
    const val METER = 0x32
    const val COLOR = 0x33
    const val SENSOR_MULTILEVEL = 0x31
    const val MULTI_CHANNEL = 0x60
    const val BATTERY = 0x80
}

/** One outlet (multichannel endpoint) of a node. */
class ZwaveOutlet(val id: Int) {
    var name = ""
    var icon = 0
    var enabled = true
    var state = 0
    val commandClasses = arrayOf(ZwaveCommandClass.SWITCH_BINARY, ZwaveCommandClass.METER)

    fun info() = ZwaveMultichannelEndpointInfo(id, ZwaveEndpointType(ZwType.GENERIC_TYPE_BINARY_SWITCH, 1),
        commandClasses, icon, enabled, name)
}

/** One node of the network: what the hub keeps about it and what the device last reported. */
class ZwaveNode(val id: Int) {
    // Kept by the hub (updateZwave, MAS).
    var name = ""
    var icon = 0
    var ecoMode = false
    var room = 0
    var group = 0
    var inMas = false
    var masOption = 0

    // The device.
    var state = 0
    val endpoints = TreeMap((1..2).associateWith { ZwaveOutlet(it) })
    val colorCapabilities = ZwColorCapabilities(false, false, true, true, true, false, false, false, false)
    /** Component values by ColorSwitchComponentEnum ordinal. */
    val colors = IntArray(ColorSwitchComponentEnum.values().size)
    /** Configuration parameters by number: size in bytes and value. */
    val config = TreeMap<Int, Pair<Int, Int>>()
    /** Meter readings by scale, as reported; only [METER_SCALES] exist. */
    val meter = TreeMap<Char, Double>()
    val sensors = arrayOf(SensorDesc(SENSOR_AIR_TEMPERATURE, intArrayOf(0)))
    /** Sensor readings by type, as reported: scale and value. */
    val sensorValues = TreeMap<Int, Pair<Int, Double>>()
    /** Battery level in percent; null: mains powered, no Battery command class. */
    var battery: Int? = null

    fun data() = ZwaveData(
        id, name, icon, ecoMode, 0, room, group, true,
        ZwType(BASIC_ROUTING_SLAVE, SPECIFIC_POWER_SWITCH_MULTILEVEL, ZwType.GENERIC_TYPE_MULTILEVEL_SWITCH),
        ZwaveCapabilities(
            batteryOperated = battery != null, multiLevelSwitch = true, multiLevelSensor = true, switchColor = true,
            meter = true, multichannel = true, configuration = true, zWavePlus = true, basic = true
        ),
        ZwIdent(PRODUCT_ID, PRODUCT_TYPE, MANUFACTURER, ZwFirmware(3, 7, 13, 1, 0, 1)),
        1, 1, sensors, colorCapabilities, endpoints.values.map { it.info() }.toTypedArray(), null,
        ZWaveMezzoAlarmSystemData(true, inMas, masOption, null), null
    )

    /** Takes over what the hub keeps about [old], for a device replacing it. */
    fun keep(old: ZwaveNode) {
        name = old.name; icon = old.icon; ecoMode = old.ecoMode; room = old.room; group = old.group
    }

    companion object {
        const val SENSOR_AIR_TEMPERATURE = 1
        const val BASIC_ROUTING_SLAVE = 4
        const val SPECIFIC_POWER_SWITCH_MULTILEVEL = 1
        const val PRODUCT_ID = 0x1001
        const val PRODUCT_TYPE = 0x0203
        const val MANUFACTURER = 0x0086
        /** Electric meter scales the device reports: amperes, volts, watts. */
        const val METER_SCALES = "AVW"
    }
}

/**
 * A hub's Z-Wave network: its nodes by id, the failed ones, and the controller's home id. Like the rest
 * of the stand-in hub it lasts as long as the connection; the devices already included when it starts
 * are a setting, mezzo.hub.zwave.nodes (default 0).
 */
class ZwaveNetwork(device: HubDevice) {
    val nodes = TreeMap<Int, ZwaveNode>()
    val failed = mutableSetOf<Int>()
    /** Node ids in the order they were included: exclusion takes the last. */
    val inclusions = ArrayList<Int>()
    /** A controller's home id is chosen when it starts a network; this one follows from the hub's SSID. */
    val homeId: IntArray = (device.ssid.hashCode() or 0xC0000000.toInt()).let { id ->
        IntArray(4) { (id ushr (24 - 8 * it)) and 0xFF }
    }

    init {
        repeat(System.getProperty("mezzo.hub.zwave.nodes", "0").toInt()) { include() }
    }

    fun include(): ZwaveNode? {
        val id = NODE_IDS.firstOrNull { it !in nodes } ?: return null
        return ZwaveNode(id).also { nodes[id] = it; inclusions += id }
    }

    fun drop(id: Int): ZwaveNode? {
        failed -= id
        inclusions -= id
        return nodes.remove(id)
    }

    fun states(): List<DeviceState> = nodes.values.flatMap { node ->
        listOf(DeviceState(node.id, node.state, 0)) + node.endpoints.values.map { DeviceState(it.id, it.state, node.id) }
    }

    /** The node [id] stops answering: the hub counts it as failed. */
    fun fail(id: Int) {
        if (id in nodes) failed += id
    }

    /** Node [id] reports a meter reading to [hub]: stored, and the meter event raised. */
    fun report(hub: Hub, id: Int, scale: Char, value: Double) {
        val node = nodes[id] ?: return
        node.meter[scale] = value
        hub.callback?.onZWaveMeterValueEvent(ZwaveCommandClass.METER, id, 0, RATE_IMPORT, METER_ELECTRIC, scale,
            value, node.room, node.group)
    }

    /** Node [id] reports a sensor reading to [hub]: stored, and the multilevel sensor event raised. */
    fun reportSensor(hub: Hub, id: Int, type: Int, scale: Int, value: Double) {
        val node = nodes[id] ?: return
        node.sensorValues[type] = scale to value
        hub.callback?.onZWaveMultilevelSensorEvent(ZwaveCommandClass.SENSOR_MULTILEVEL, id, type, scale, value)
    }

    /** Node [id] reports its battery level to [hub]: stored, and the battery event raised. */
    fun reportBattery(hub: Hub, id: Int, level: Int) {
        val node = nodes[id] ?: return
        node.battery = level
        hub.callback?.onZWaveBatteryEvent(ZwaveCommandClass.BATTERY, id, level)
    }

    companion object {
        const val RATE_IMPORT = 1
        const val METER_ELECTRIC = 1
        /** Node 1 is the hub's own controller. */
        val NODE_IDS = 2..232
    }
}

/** This hub's Z-Wave network. */
fun Hub.zwave(): ZwaveNetwork = part { ZwaveNetwork(device) }

/*
 * Holds Z-Wave devices and their integer states in memory, without calling MezzoZwaveDevices.
 * addDevice registers a device and sets its state to 0, and getState falls back to 0 for unknown
 * ids. createZwaveData builds a ZwaveData with a default for every parameter.
 */
package com.fenletor.mezzo_core.endpoint.zwave

import com.fenletor.mezzo_core.model.zw.CentralSceneInfo
import com.fenletor.mezzo_core.model.zw.SensorDesc
import com.fenletor.mezzo_core.model.zw.ZWaveMezzoAlarmSystemData
import com.fenletor.mezzo_core.model.zw.ZwColorCapabilities
import com.fenletor.mezzo_core.model.zw.ZwFirmware
import com.fenletor.mezzo_core.model.zw.ZwIdent
import com.fenletor.mezzo_core.model.zw.ZwType
import com.fenletor.mezzo_core.model.zw.ZwaveCapabilities
import com.fenletor.mezzo_core.model.zw.ZwaveData
import com.fenletor.mezzo_core.model.zw.ZwaveMultichannelEndpointInfo

class ZwaveMockSystem {
    private val devicesInternal = mutableListOf<ZwaveData>()
    private val deviceStates = mutableMapOf<Int,Int>()

    /**
     * Returns the backing list itself, so later addDevice calls show up in a list returned
     * earlier.
     */
    fun getDevices() : List<ZwaveData> = devicesInternal

    fun addDevice(device: ZwaveData){
        devicesInternal.add(device)
        // Adding a device whose id is already present appends a second entry and resets the shared
        // state to 0.
        deviceStates[device.id] = 0
    }

    fun contains(deviceId: Int) = getDevices().any { it.id == deviceId }

    fun getState(deviceId: Int): Int {
        // An unknown id reads 0, the same as a freshly added device.
        return deviceStates[deviceId] ?: 0
    }

    fun setState(deviceId: Int,state : Int){
        // Accepts ids that were never added; contains still reports false for them.
        deviceStates[deviceId] = state
    }
}

internal fun createZwaveData(
    id: Int = 0,
    name: String = "Mock",
    icon: Int = 0,
    ecoMode: Boolean = false,
    secureMode: Int = 0,
    room: Int = 0,
    group: Int = 0,
    mezzoSupport: Boolean = true,
    type: ZwType = ZwType(0,0,0),
    capabilities: ZwaveCapabilities = ZwaveCapabilities(),
    ident: ZwIdent = ZwIdent(0,0,0, ZwFirmware(1,1,1,1,1,1)),
    interviewStatus: Int = 1,
    interviewStatusComplete: Int = 1,
    sensors: Array<SensorDesc> = arrayOf(),
    colorCapabilities: ZwColorCapabilities = ZwColorCapabilities(false, false, false, false, false, false, false, false, false),
    subdevices: Array<ZwaveMultichannelEndpointInfo> = arrayOf(),
    centralSceneInfo: CentralSceneInfo = CentralSceneInfo(0,0, arrayOf()),
    mezzoAlarmSystemData: ZWaveMezzoAlarmSystemData = ZWaveMezzoAlarmSystemData(false, false, 1, null)
) = ZwaveData(id, name, icon,
    ecoMode, secureMode, room, group,
    mezzoSupport, type, capabilities,
    ident, interviewStatus, interviewStatusComplete,
    sensors, colorCapabilities, subdevices,
    centralSceneInfo, mezzoAlarmSystemData, null
)

package com.fenletor.mezzo_core.endpoint.zwave

import com.fenletor.mezzo_core.model.zw.ZwaveData

class ZwaveMockSystem {
    private val devicesInternal = mutableListOf<ZwaveData>()
    private val deviceStates = mutableMapOf<Int,Int>()

    /**
     * Returns the backing list itself, not a copy, so callers see later additions.
     */
    fun getDevices() : List<ZwaveData> = devicesInternal

    fun addDevice(device: ZwaveData){
        devicesInternal.add(device)
        // Adding resets the state to 0, even for an id already present; a duplicate device is
        // appended, not replaced.
        deviceStates[device.id] = 0
    }

    fun contains(deviceId: Int) = getDevices().any { it.id == deviceId }

    fun getState(deviceId: Int): Int {
        // An unknown id also reads as 0, the same as a newly added device.
        return deviceStates[deviceId] ?: 0
    }

    fun setState(deviceId: Int,state : Int){
        deviceStates[deviceId] = state
    }
}

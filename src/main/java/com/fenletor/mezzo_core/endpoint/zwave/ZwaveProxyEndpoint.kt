/*
 * Merges simulated Z-Wave devices from a ZwaveMockSystem into the parent endpoint. Device lists
 * are joined. Reads and writes for device numbers that the mock system contains go to it, and all
 * others go to the parent.
 */
package com.fenletor.mezzo_core.endpoint.zwave

import com.fenletor.mezzo_core.model.zw.ZwaveData
import com.fenletor.mezzo_core.response.ZwDeviceStateResponse

import java.util.ArrayList

class ZwaveProxyEndpoint(private val mockSystem: ZwaveMockSystem) : ZwaveEndpoint() {

    companion object {
        private const val RESULT_OK = 1
    }

    override fun getDevices(): Array<ZwaveData> {
        val data = super.getDevices()
        val container = ArrayList<ZwaveData>()
        // Real devices come first, then mock ones, with no duplicate check.
        container.addAll(data)
        container.addAll(mockSystem.getDevices())
        return container.toTypedArray()
    }

    override fun setState(deviceNumber: Int, value: Int): ZwDeviceStateResponse {
        return if (mockSystem.contains(deviceNumber)) {
            mockSystem.setState(deviceNumber, value)
            // The mock path always reports RESULT_OK and echoes the requested value.
            ZwDeviceStateResponse(RESULT_OK, value)
        } else {
            super.setState(deviceNumber, value)
        }
    }

    override fun getState(deviceNumber: Int): ZwDeviceStateResponse {
        return if (mockSystem.contains(deviceNumber)) {
            ZwDeviceStateResponse(RESULT_OK, mockSystem.getState(deviceNumber))
        } else {
            super.getState(deviceNumber)
        }
    }
}

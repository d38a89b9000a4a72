/*
 * ZWaveEvent subtype carrying a sensor type, scale code and Double reading.
 */
package com.fenletor.mezzo_core.model.zw.event

class ZWaveMultilevelSensorEvent(zwCmd: Int, deviceNumber: Int,
                                 var sensorType: Int,
                                 var sensorScale: Int,
                                 var sensorValue: Double): ZWaveEvent(zwCmd, deviceNumber) {
    override fun toString(): String {
        return "ZWaveMultilevelSensorEvent(sensorType=$sensorType, sensorScale=$sensorScale, sensorValue=$sensorValue ${super.toString()})"
    }
}

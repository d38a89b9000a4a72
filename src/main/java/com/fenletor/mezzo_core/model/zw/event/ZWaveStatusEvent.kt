/*
 * ZWaveEvent subtype that adds a single integer value to the base command and device number.
 */
package com.fenletor.mezzo_core.model.zw.event

class ZWaveStatusEvent(zwCmd: Int, deviceNumber: Int,
                       val value: Int): ZWaveEvent(zwCmd, deviceNumber) {
    override fun toString(): String {
        // The printed label is "ZWaveDeviceStatusEvent", not the class name, so log searches need
        // that text.
        return "ZWaveDeviceStatusEvent(" +
                "value=$value, " +
                "${super.toString()})"
    }

}

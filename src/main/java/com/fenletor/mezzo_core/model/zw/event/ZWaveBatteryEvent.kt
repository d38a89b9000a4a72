/*
 * ZWaveEvent subtype with a single integer value; toString puts it ahead of the inherited command
 * and device fields.
 */
package com.fenletor.mezzo_core.model.zw.event

class ZWaveBatteryEvent(zwCmd: Int, deviceNumber: Int,
                        val value: Int): ZWaveEvent(zwCmd, deviceNumber) {
    override fun toString(): String {
        return "ZWaveBatteryEvent(value=$value, ${super.toString()})"
    }

}

/*
 * ZWaveEvent subtype that adds integer type and value fields to the base command and device
 * number.
 */
package com.fenletor.mezzo_core.model.zw.event

class ZWaveBinarySensorEvent(zwCmd: Int,
                             deviceNumber: Int,
                             val type: Int,
                             val value: Int): ZWaveEvent(zwCmd, deviceNumber) {
    /**
     * Value and the base text are joined by a space only, e.g. "value=1 zwCmd=48,
     * deviceNumber=5)".
     */
    override fun toString(): String {
        return "ZWaveBinarySensorEvent(type=$type, value=$value ${super.toString()})"
    }

}

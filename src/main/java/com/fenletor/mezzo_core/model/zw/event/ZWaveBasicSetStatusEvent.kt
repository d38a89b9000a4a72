/*
 * ZWaveEvent subtype that adds one integer value; its toString lists that value first, then the
 * base command and device text.
 */
package com.fenletor.mezzo_core.model.zw.event

class ZWaveBasicSetStatusEvent(zwCmd: Int, deviceNumber: Int,
                               val value: Int): ZWaveEvent(zwCmd, deviceNumber) {
    override fun toString(): String {
        return "ZWaveBasicSetStatusEvent(value=$value, ${super.toString()})"
    }

}

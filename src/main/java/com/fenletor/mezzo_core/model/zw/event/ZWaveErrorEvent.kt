/*
 * ZWaveEvent subtype whose only extra field is an integer error code; toString puts it before the
 * base fields.
 */
package com.fenletor.mezzo_core.model.zw.event

class ZWaveErrorEvent(zwCmd: Int, deviceNumber: Int,
                      val errorCode: Int): ZWaveEvent(zwCmd, deviceNumber) {
    override fun toString(): String {
        return "ZWaveErrorEvent(errorCode=$errorCode, ${super.toString()})"
    }

}

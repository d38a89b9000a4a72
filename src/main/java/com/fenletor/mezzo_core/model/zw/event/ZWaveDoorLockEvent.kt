/*
 * ZWaveEvent subtype carrying integer mode and condition plus two separate timeout fields,
 * timeoutMin and timeoutSec.
 */
package com.fenletor.mezzo_core.model.zw.event

class ZWaveDoorLockEvent(
    zwCmd: Int,
    deviceNumber: Int,
    val mode: Int,
    val condition: Int,
    val timeoutMin: Int,
    val timeoutSec: Int
) : ZWaveEvent(zwCmd, deviceNumber) {
    /**
     * Both timeout parts are printed unchanged, not combined into one total.
     */
    override fun toString(): String {
        return "ZWaveDoorLockEvent(mode=$mode, condition=$condition, timeoutMin=$timeoutMin, timeoutSec=$timeoutSec, ${super.toString()})"
    }

}

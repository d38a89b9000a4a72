/*
 * ZWaveEvent subtype with six integer fields: type, event, alarm type and level, status and
 * sequence number.
 */
package com.fenletor.mezzo_core.model.zw.event

class ZWaveNotificationEvent(zwCmd: Int,
                             deviceNumber: Int,
                             val type: Int,
                             val event: Int,
                             val alarmType: Int,
                             val alarmLevel: Int,
                             val status: Int,
                             val sequenceNumber: Int): ZWaveEvent(zwCmd, deviceNumber) {
    /**
     * Fields print in constructor order, then the base command and device text.
     */
    override fun toString(): String {
        return "ZWaveNotificationEvent(type=$type, event=$event, alarmType=$alarmType, alarmLevel=$alarmLevel, status=$status, sequenceNumber=$sequenceNumber, ${super.toString()})"
    }

}

/*
 * ZWaveEvent subtype describing one meter reading: a sub-device id, rate and meter types, a Char
 * scale, a Double value, and room and group ids.
 */
package com.fenletor.mezzo_core.model.zw.event

class ZWaveMeterValueEvent(zwCmd: Int, deviceNumber: Int,
                           val subDeviceId: Int,
                           val rateType: Int,
                           val meterType: Int,
                           val scale: Char,
                           val value: Double,
                           val roomId: Int,
                           val groupId: Int): ZWaveEvent(zwCmd, deviceNumber) {
    /**
     * The label prints the sub-device id as "subdeviceId= " with a space, so text matching must
     * use that spelling.
     */
    override fun toString(): String {
        return "ZWaveMeterValueEvent(subdeviceId= $subDeviceId, value=$value, scale=$scale, rateType=$rateType, meterType=$meterType, roomId=$roomId, groupId=$groupId, ${super.toString()})"
    }


}

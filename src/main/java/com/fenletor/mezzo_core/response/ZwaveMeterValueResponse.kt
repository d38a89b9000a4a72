/*
 * Carries a result code and one meter reading: device and subdevice ids, rate and meter types, a
 * Char scale, a Double value, and room and group ids.
 */
package com.fenletor.mezzo_core.response

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse

class ZwaveMeterValueResponse(
    result: Int,
    val deviceId: Int,
    val subdeviceId: Int,
    val rateType: Int,
    val meterType: Int,
    val scale: Char,
    val value: Double,
    val roomId: Int,
    val groupId: Int
) : BaseMezzoCoreResponse(
    result
) {
    /**
     * Lists every field in one line, then appends the base class's toString text, so part of this
     * output comes from BaseMezzoCoreResponse.
     */
    override fun toString(): String {
        return "ZWaveMeterValueResponse{ " +
                "device Number=" + deviceId +
                ", subDeviceNumber=" + subdeviceId +
                ", rateType=" + rateType +
                ", meterType=" + meterType +
                ", scale=" + scale +
                ", value=" + value +
                " roomId=" + roomId +
                ", groupId=" + groupId +
                " " + super.toString() + ") }"
    }
}

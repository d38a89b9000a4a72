/*
 * ZWaveEvent subtype reporting a sub-device's command class and integer value under a root device.
 */
package com.fenletor.mezzo_core.model.zw.event

/**
 * rootDeviceNumber is passed to the base, so the inherited deviceNumber holds the root device, not
 * the sub-device.
 */
class ZWaveSubDeviceStateEvent(zwCmd: Int, rootDeviceNumber: Int,
                               val subDeviceNumber: Int,
                               val commandClass: Int,
                               val value: Int): ZWaveEvent(zwCmd, rootDeviceNumber) {

    override fun toString(): String {
        return "ZwaveSubDeviceStateEvent(subDeviceNumber=$subDeviceNumber, commandClass=$commandClass, value=$value ${super.toString()})"
    }
}

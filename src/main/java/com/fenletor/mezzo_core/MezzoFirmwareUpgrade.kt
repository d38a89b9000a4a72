/*
 * Wraps the native firmware calls from mezzo_core: starting an upgrade from a file path to a hub
 * address, optionally at a given step, reading the upgrade status, and checking whether a
 * connected hub's firmware is supported. checkVersion maps the native integer code to a
 * FirmwareStatus subtype.
 */
package com.fenletor.mezzo_core

import com.fenletor.mezzo_core.firmware.Error
import com.fenletor.mezzo_core.firmware.FirmwareStatus
import com.fenletor.mezzo_core.firmware.NotSupportedYet
import com.fenletor.mezzo_core.firmware.SupportStopped
import com.fenletor.mezzo_core.firmware.Supported
import com.fenletor.mezzo_core.response.firmware.FirmwareUpgradeStatusResponse

object MezzoFirmwareUpgrade {

    private const val FIRMWARE_SUPPORTED = 0x00
    private const val FIRMWARE_NOT_SUPPORTED_YET = 0x01
    private const val FIRMWARE_SUPPORT_STOPPED = 0x02

    private external fun checkFirmwareVersion(context: Long): Int

    external fun firmwareUpgrade(ip: String, port: Int, filePath: String): Int

    external fun firmwareStatus(): FirmwareUpgradeStatusResponse

    external fun firmwareUpgradeWithStep(ip: String, port: Int, filePath: String, step: Int): Int

    fun checkVersion(context: Long): FirmwareStatus {
        val code = checkFirmwareVersion(context)
        // Codes 0, 1 and 2 map to fixed statuses, and any other value, such as -3, becomes Error
        // carrying that code.
        return when (code) {
            FIRMWARE_SUPPORTED -> Supported()
            FIRMWARE_NOT_SUPPORTED_YET -> NotSupportedYet()
            FIRMWARE_SUPPORT_STOPPED -> SupportStopped()
            else -> Error(code)
        }
    }

    init {
        System.loadLibrary("mezzo_core")
    }
}

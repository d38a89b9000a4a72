package com.fenletor.mezzo_core.endpoint

import com.fenletor.mezzo_core.MezzoFirmwareUpgrade
import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.firmware.FirmwareStatus
import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse
import com.fenletor.mezzo_core.response.firmware.FirmwareUpgradeStatusResponse
import com.fenletor.mezzo_core.utils.DEFAULT_ERROR_CODE
import com.fenletor.mezzo_core.utils.ErrorValidatePolicy

/**
 * startUpgrade and getFirmwareUpgradeStatus never pass mezzoContext. The upgrade target comes only
 * from ip and port, and only checkVersion uses the context.
 */
public class FirmwareUpgradeEndpoint : Endpoint() {

    /**
     * The raw integer result is wrapped in BaseMezzoCoreResponse so that the negative-error
     * validator can check it.
     */
    fun startUpgrade(ip: String, port: Int, filePath: String): BaseMezzoCoreResponse {
        return ErrorValidatePolicy.validatorForNegativeErrors.validate(
            BaseMezzoCoreResponse(
                MezzoFirmwareUpgrade.firmwareUpgrade(ip, port, filePath)
            )
        )
    }

    fun getFirmwareUpgradeStatus(): FirmwareUpgradeStatusResponse {
        return ErrorValidatePolicy.responseValidator.validate(
            MezzoFirmwareUpgrade.firmwareStatus()
        )
    }

    /**
     * A null version status becomes MezzoCoreError with code -1.
     */
    fun checkVersion(): FirmwareStatus {
        return MezzoFirmwareUpgrade.checkVersion(mezzoContext) ?: throw MezzoCoreError(DEFAULT_ERROR_CODE, "Result is null")
    }

    /**
     * Upgrade error codes are negative, from -1 to -10 plus -1000. Step and ident values are zero
     * or positive, except FIRMWARE_IDENT_FAILED, which shares -1 with
     * FIRMWARE_UPGRADE_FILE_NOT_FOUND.
     */
    public companion object {
         /**
          * Steps are numbered 0 to 5, so there are six in all.
          */
         const val FIRMWARE_UPGRADE_TOTAL_STEPS = 6

        /**
         * No errors. Completed.
         */
        const val FIRMWARE_UPGRADE_DONE = 0

        /**
         * Identification step.
         */
        const val FIRMWARE_UPGRADE_STATE_STEP0_IDENT = 0

        /**
         * Erasing step.
         */
        const val FIRMWARE_UPGRADE_STATE_STEP1_ERASE = 1

        /**
         * Programing step.
         */
        const val FIRMWARE_UPGRADE_STATE_STEP2_PROGRAM = 2

        /**
         * Verifying step.
         */
        const val FIRMWARE_UPGRADE_STATE_STEP3_VERIFY_DATA = 3

        /**
         * Checking memory CRC step.
         */
        const val FIRMWARE_UPGRADE_STATE_STEP4_CHECK_MEM_CRC = 4

        /**
         * Reset step.
         */
        const val FIRMWARE_UPGRADE_STATE_STEP5_RESET = 5

        /**
         * State step : upgrade is Done.
         */
        const val FIRMWARE_UPGRADE_STATE_DONE = 5


        /**
         * Unknown error.
         */
        const val FIRMWARE_UPGRADE_UNKNOWN_ERROR = -1000

        /**
         * File was not found.
         */
        const val FIRMWARE_UPGRADE_FILE_NOT_FOUND = -1

        /**
         * File was invalid.
         */
        const val FIRMWARE_UPGRADE_FILE_INVALID = -2

        /**
         * Micro-Controller was not in boot mode prior upgrade.
         */
        const val FIRMWARE_UPGRADE_MCU_IS_NOT_IN_BOOT_MODE = -3

        /**
         * Erase command failed.
         */
        const val FIRMWARE_UPGRADE_ERASE_FAILED = -4

        /**
         * Socket of the connection is invalid.
         */
        const val FIRMWARE_UPGRADE_SOCKET_INVALID = -5

        /**
         * Programming failed.
         */
        const val FIRMWARE_UPGRADE_PROGRAM_FAILED = -6

        /**
         * CRC is invalid.
         */
        const val FIRMWARE_UPGRADE_CRC_INVALID = -7

        /**
         * Failed to reset MCU.
         */
        const val FIRMWARE_UPGRADE_RESET_FAILED = -8

        /**
         * Ident command failed.
         */
        const val FIRMWARE_UPGRADE_IDENT_FAILED = -9

        /**
         * Checking the memory failed.
         */
        const val FIRMWARE_UPGRADE_CHECK_MEMORY_FAILED = -10

        /**
         * Firmware ident normal
         */
        const val FIRMWARE_IDENT_NORMAL = 1

        /**
         * Firmware ident encrypted
         */
        const val FIRMWARE_IDENT_ENCRYPTED = 2

        /**
         * Firmware ident fail
         */
        const val FIRMWARE_IDENT_FAILED = -1

    }

}

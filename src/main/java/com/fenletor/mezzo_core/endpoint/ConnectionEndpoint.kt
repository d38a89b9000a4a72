/*
 * Reads device data through MezzoProgramOptions: a fixed program option group as device info, and
 * the firmware revision option. Both calls use the inherited mezzoContext, pass needRetries
 * straight through and return the response after ErrorValidatePolicy.validatorForNegativeErrors
 * has checked it.
 */
package com.fenletor.mezzo_core.endpoint

import com.fenletor.mezzo_core.MezzoProgramOptions
import com.fenletor.mezzo_core.constants.ProgramOptionsValues
import com.fenletor.mezzo_core.response.GetGroupProgramOptionCoreResponse
import com.fenletor.mezzo_core.response.GetProgramOptionResponse
import com.fenletor.mezzo_core.utils.ErrorValidatePolicy

internal class ConnectionEndpoint : Endpoint() {

    fun getDeviceInfo(needRetries: Boolean) : GetGroupProgramOptionCoreResponse {
        return ErrorValidatePolicy.validatorForNegativeErrors.validate(
            MezzoProgramOptions.getGroupPo(
                mezzoContext,
                GROUP_PO8309_VALUE,
                needRetries
            )
        )
    }

    fun getFwVersion(needRetries: Boolean) : GetProgramOptionResponse {
        return ErrorValidatePolicy.validatorForNegativeErrors.validate(
            MezzoProgramOptions.getProgramOption(
                mezzoContext,
                ProgramOptionsValues.MEZZO_PO_FIRMWARE_REV,
                needRetries
            )
        )
    }

    companion object {
        /**
         * Fixed group number read by getDeviceInfo; ProgramOptionsEndpoint.getGroupPo reads any
         * group chosen by the caller.
         */
        private const val GROUP_PO8309_VALUE = 8309
    }

}

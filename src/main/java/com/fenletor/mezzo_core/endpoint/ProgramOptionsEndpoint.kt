/*
 * Reads any program option group through MezzoProgramOptions.getGroupPo with the inherited
 * mezzoContext, passing needRetries through and returning the response after
 * validatorForNegativeErrors has checked it.
 */
package com.fenletor.mezzo_core.endpoint

import com.fenletor.mezzo_core.MezzoProgramOptions
import com.fenletor.mezzo_core.response.GetGroupProgramOptionCoreResponse
import com.fenletor.mezzo_core.utils.ErrorValidatePolicy

internal class ProgramOptionsEndpoint : Endpoint() {

    fun getGroupPo(programOption: Int, needRetries: Boolean) : GetGroupProgramOptionCoreResponse {
        return ErrorValidatePolicy.validatorForNegativeErrors.validate(
            MezzoProgramOptions.getGroupPo(
                mezzoContext,
                programOption,
                needRetries
            )
        )
    }

}

/*
 * Wraps buildInstance like the single-option builders, but the program option arrives as a call
 * argument rather than a property. This lets one implementation be called for different options.
 */
package com.fenletor.mezzo.grouppoparser.builders

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.responses.GetGroupProgramOptionResponse
import com.fenletor.mezzo.grouppoparser.responses.ProgramOptionFailureResponse

interface MultipleGroupPoWithUnexpectedDataBuilder<T : GetGroupProgramOptionResponse> {

    fun buildInstance(hubMessage: String): T

    /**
     * Response builder
     */
    fun fromHubMessage(programOption: GroupProgramOptionsEnum,
                       hubMessage: String): GetGroupProgramOptionResponse {
        // The option is used only to label the failure message; buildInstance never sees it.
        return try {
            buildInstance(hubMessage)
        } catch (e: Exception) {
            ProgramOptionFailureResponse(Throwable("Can't parse message" +
                    " for PO${programOption.po}. Message:" + hubMessage, e))
        }
    }
}

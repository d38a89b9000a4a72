/*
 * Passes the whole raw hub message to the implementing buildInstance, without splitting or
 * counting parts. Any Exception it throws becomes a ProgramOptionFailureResponse that names
 * programOption and keeps the original exception as its cause.
 */
package com.fenletor.mezzo.grouppoparser.builders

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.responses.GetGroupProgramOptionResponse
import com.fenletor.mezzo.grouppoparser.responses.ProgramOptionFailureResponse

interface GroupPoWithUnexpectedDataBuilder<T : GetGroupProgramOptionResponse> {

    val programOption: GroupProgramOptionsEnum
    fun buildInstance(hubMessage: String): T

    /**
     * Response builder
     */
    fun fromHubMessage(hubMessage: String): GetGroupProgramOptionResponse {
        return try {
            buildInstance(hubMessage)
        } catch (e: Exception) {
            ProgramOptionFailureResponse(Throwable("Can't parse message" +
                    " for PO${programOption.po}. Message:" + hubMessage, e))
        }
    }
}

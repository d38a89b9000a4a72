/*
 * Splits a hub message on the unit separator and checks the part count against
 * containsProgramOptions. It then hands the parts to the implementing buildInstance. A count
 * mismatch, or any Exception thrown while building, becomes a ProgramOptionFailureResponse instead
 * of propagating.
 */
package com.fenletor.mezzo.grouppoparser.builders

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.responses.GetGroupProgramOptionResponse
import com.fenletor.mezzo.grouppoparser.responses.ProgramOptionFailureResponse

interface GroupPoWithExpectedDataBuilder<T : GetGroupProgramOptionResponse> {

    val programOption: GroupProgramOptionsEnum
    val containsProgramOptions: Int
    fun buildInstance(data: List<String>): T

    /**
     * Response builder
     */
    fun fromHubMessage(hubMessage: String): GetGroupProgramOptionResponse {

        // Parts of the hub message are separated by the unit separator character
        val parts = hubMessage.split("\u001F")

        return if (parts.size != containsProgramOptions) {
            ProgramOptionFailureResponse(Throwable("Error. PO${programOption.po}" +
                    " contains ${parts.size}/$containsProgramOptions parts in response. Message: $parts"))
        } else {
            try {
                buildInstance(parts)
            } catch (e: Exception) {
                ProgramOptionFailureResponse(Throwable("Can't parse message" +
                        " for PO${programOption.po}. Message:" + hubMessage, e))
            }
        }
    }
}

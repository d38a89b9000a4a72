/*
 * Declares how a hub reply for a group program option is turned into a typed response, and the
 * control-character separators the parser shares.
 */
package com.fenletor.mezzo.grouppoparser

import com.fenletor.mezzo.grouppoparser.responses.GetGroupProgramOptionResponse

interface GroupProgramOptionParser {
    fun parseHubResponse(programOption: Int, hubMessage: String?): GetGroupProgramOptionResponse
    fun parseHubResponse(programOption: GroupProgramOptionsEnum, hubMessage: String?): GetGroupProgramOptionResponse

    companion object {
        const val SEPARATOR_GS = "\u001D"
        const val SEPARATOR_US = "\u001F"
        const val SEPARATOR_ETB = "\u0017"
    }
}

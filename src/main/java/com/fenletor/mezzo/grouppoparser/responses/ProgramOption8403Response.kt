/*
 * Turns a hub message for program option PO8403 into up to six room names, filled in order from
 * room13name; any name not supplied stays an empty string.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithUnexpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8403Response(
    val room13name: String = "", val room14name: String = "", val room15name: String = "",
    val room16name: String = "", val room17name: String = "", val room18name: String = ""
) : GetGroupProgramOptionResponse {
    companion object : GroupPoWithUnexpectedDataBuilder<ProgramOption8403Response> {
        override val programOption: GroupProgramOptionsEnum = GroupProgramOptionsEnum.PO8403
        /**
         * With no separator, the whole message becomes room13name, so "Kitchen" sets only that
         * field.
         */
        override fun buildInstance(hubMessage: String): ProgramOption8403Response {
            // Room names are separated by the unit separator character
            return if (!hubMessage.contains("\u001F")) ProgramOption8403Response(room13name = hubMessage)
            else {
                // Split keeps empty pieces, so two adjacent separators leave an empty name in that
                // position.
                val list = hubMessage.split("\u001F")
                // Pieces fill names by position. A size of one cannot reach here because a
                // separator is present. Seven or more pieces fall to else and clear every name
                // rather than keeping the first six.
                when (list.size) {
                    2 -> ProgramOption8403Response(list[0], list[1])
                    3 -> ProgramOption8403Response(list[0], list[1], list[2])
                    4 -> ProgramOption8403Response(list[0], list[1], list[2], list[3])
                    5 -> ProgramOption8403Response(list[0], list[1], list[2], list[3], list[4])
                    6 -> ProgramOption8403Response(list[0], list[1], list[2], list[3], list[4], list[5])
                    else -> ProgramOption8403Response()
                }
            }
        }
    }

}

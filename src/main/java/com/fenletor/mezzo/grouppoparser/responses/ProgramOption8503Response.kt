/*
 * Parses a hub message into up to six group names, assigned in order to group13name through
 * group18name. The companion is the builder: buildInstance splits the message on the unit
 * separator, and the number of parts decides how many leading properties are filled, with the rest
 * keeping their empty-string defaults.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithUnexpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8503Response(
    val group13name: String = "",
    val group14name: String = "",
    val group15name: String = "",
    val group16name: String = "",
    val group17name: String = "",
    val group18name: String = "",
) : GetGroupProgramOptionResponse {

    companion object : GroupPoWithUnexpectedDataBuilder<ProgramOption8503Response> {

        override val programOption: GroupProgramOptionsEnum = GroupProgramOptionsEnum.PO8403

        /**
         * A message without a separator becomes group13name alone, so an empty message yields an
         * all-empty response.
         */
        override fun buildInstance(hubMessage: String): ProgramOption8503Response {
            // Group names are separated by the ASCII unit separator character
            return if (hubMessage.contains("\u001f")) {
                val list = hubMessage.split("\u001f")
                when (list.size) {
                    2 -> ProgramOption8503Response(list.first(), list[1])
                    3 -> ProgramOption8503Response(list.first(), list[1], list[2])
                    4 -> ProgramOption8503Response(list.first(), list[1], list[2], list[3])
                    5 -> ProgramOption8503Response(list.first(), list[1], list[2], list[3], list[4])
                    6 -> ProgramOption8503Response(
                        list.first(),
                        list[1],
                        list[2],
                        list[3],
                        list[4],
                        list[5]
                    )
                    else -> ProgramOption8503Response()
                }
            } else
                ProgramOption8503Response(hubMessage)
        }
    }
}

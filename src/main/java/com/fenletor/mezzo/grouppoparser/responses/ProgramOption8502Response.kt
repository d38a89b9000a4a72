/*
 * Turns a hub message that holds up to six group names, for groups 7 through 12, into a
 * serializable response. The companion object acts as the builder: callers pass the raw message to
 * buildInstance, which splits it on the unit separator and fills the names in order. Any group the
 * message does not cover keeps an empty string.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithUnexpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8502Response(
    val group7name: String = "",
    val group8name: String = "",
    val group9name: String = "",
    val group10name: String = "",
    val group11name: String = "",
    val group12name: String = "",
) : GetGroupProgramOptionResponse {
    companion object : GroupPoWithUnexpectedDataBuilder<ProgramOption8502Response> {
        override val programOption: GroupProgramOptionsEnum = GroupProgramOptionsEnum.PO8402

        override fun buildInstance(hubMessage: String): ProgramOption8502Response {
            // Group names are separated by the ASCII unit separator (0x1F)
            return if (hubMessage.contains("\u001f")) {
                val split = hubMessage.split("\u001f")
                when (split.size) {
                    2 ->
                        ProgramOption8502Response(
                            group7name = split[0],
                            group8name = split[1],
                        )

                    3 ->
                        ProgramOption8502Response(
                            group7name = split[0],
                            group8name = split[1],
                            group9name = split[2],
                        )

                    4 ->
                        ProgramOption8502Response(
                            group7name = split[0],
                            group8name = split[1],
                            group9name = split[2],
                            group10name = split[3],
                        )

                    5 ->
                        ProgramOption8502Response(
                            group7name = split[0],
                            group8name = split[1],
                            group9name = split[2],
                            group10name = split[3],
                            group11name = split[4],
                        )

                    6 ->
                        ProgramOption8502Response(
                            group7name = split[0],
                            group8name = split[1],
                            group9name = split[2],
                            group10name = split[3],
                            group11name = split[4],
                            group12name = split[5],
                        )

                    else -> {
                        // With more than six parts, every name is dropped and all fields stay
                        // empty.
                        ProgramOption8502Response()
                    }
                }
            } else {
                // With no separator, the whole message, even an empty one, becomes the group 7
                // name.
                ProgramOption8502Response(group7name = hubMessage)
            }
        }
    }
}

/*
 * Turns a hub message of up to six group names, split by the unit separator, into a serializable
 * response whose fields default to empty strings. A companion builder does the parsing, filling
 * fields in order starting at group19name, so any names not supplied stay empty.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithUnexpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8504Response(
    val group19name: String = "",
    val group20name: String = "",
    val group21name: String = "",
    val group22name: String = "",
    val group23name: String = "",
    val group24name: String = ""
) : GetGroupProgramOptionResponse {
    /**
     * The companion is the builder for this response, so callers build through the type itself and
     * never need an instance first.
     */
    companion object: GroupPoWithUnexpectedDataBuilder<ProgramOption8504Response>{
        override val programOption = GroupProgramOptionsEnum.PO8404
        override fun buildInstance(hubMessage: String): ProgramOption8504Response {
            // Group names in the hub message are separated by the unit separator character
            return if(hubMessage.contains("\u001F")) {
                val parts = hubMessage.split("\u001F")
                // Parts fill fields by position, so three parts set groups 19 to 21 and leave
                // groups 22 to 24 empty.
                when(parts.size) {
                    2 -> {
                        ProgramOption8504Response(
                            parts.first(),
                            parts[1]
                        )
                    }
                    3 -> {
                        ProgramOption8504Response(
                            parts.first(),
                            parts[1],
                            parts[2]
                        )
                    }
                    4 -> {
                        ProgramOption8504Response(
                            parts.first(),
                            parts[1],
                            parts[2],
                            parts[3]
                        )
                    }
                    5 -> {
                        ProgramOption8504Response(
                            parts.first(),
                            parts[1],
                            parts[2],
                            parts[3],
                            parts[4]
                        )
                    }
                    6 -> {
                        ProgramOption8504Response(
                            parts.first(),
                            parts[1],
                            parts[2],
                            parts[3],
                            parts[4],
                            parts[5]
                        )
                    }
                    else -> {
                        // More than six parts yields a response with every name empty; it is not
                        // cut down to six names.
                        ProgramOption8504Response()
                    }
                }
            }
            else {
                // With no separator the whole message, even an empty one, becomes group19name.
                ProgramOption8504Response(hubMessage)
            }
        }
    }
}

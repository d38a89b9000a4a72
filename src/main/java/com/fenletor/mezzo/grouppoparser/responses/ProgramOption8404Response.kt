/*
 * Parses a hub message that carries the names of rooms 19 to 24 into a serializable response. The
 * message is split on the unit-separator character U+001F, and the parts fill the room fields in
 * order. The companion object is the builder tied to program option PO8404.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithUnexpectedDataBuilder
import kotlinx.serialization.Serializable

/**
 * Contains data related to room names from 19 to 24
 */
@Serializable
data class ProgramOption8404Response(
    val room19name: String = "",
    val room20name: String = "",
    val room21name: String = "",
    val room22name: String = "",
    val room23name: String = "",
    val room24name: String = "",
) : GetGroupProgramOptionResponse {
    companion object :
        GroupPoWithUnexpectedDataBuilder<ProgramOption8404Response> {
        override val programOption = GroupProgramOptionsEnum.PO8404
        override fun buildInstance(hubMessage: String) =
            if (hubMessage.contains("\u001f")) {
                hubMessage.split("\u001f").run {
                    when (size) {
                        2 -> ProgramOption8404Response(
                            get(0),
                            get(1),
                        )
                        3 -> ProgramOption8404Response(
                            get(0),
                            get(1),
                            get(2)
                        )
                        4 -> ProgramOption8404Response(
                            get(0),
                            get(1),
                            get(2),
                            get(3)
                        )
                        5 -> ProgramOption8404Response(
                            get(0),
                            get(1),
                            get(2),
                            get(3),
                            get(4)
                        )
                        6 -> ProgramOption8404Response(
                            get(0),
                            get(1),
                            get(2),
                            get(3),
                            get(4),
                            get(5)
                        )
                        else -> ProgramOption8404Response()
                    }
                }
            } else {
                // With no separator, the whole message becomes room 19's name, even when the
                // message is empty.
                ProgramOption8404Response(hubMessage)
            }
    }
}

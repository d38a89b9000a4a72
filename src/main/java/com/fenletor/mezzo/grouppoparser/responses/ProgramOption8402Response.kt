/*
 * Parses a hub message into a serializable record of up to six room names for the 8402 program
 * option. The companion object is the builder: it assigns the fields to room7name through
 * room12name in order and leaves any missing ones empty.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithUnexpectedDataBuilder
import kotlinx.serialization.Serializable

/**
 * Model of 8402 group program option response
 */
@Serializable
data class ProgramOption8402Response(
    val room7name: String = "",
    val room8name: String = "",
    val room9name: String = "",
    val room10name: String = "",
    val room11name: String = "",
    val room12name: String = ""
) : GetGroupProgramOptionResponse {

    companion object : GroupPoWithUnexpectedDataBuilder<ProgramOption8402Response> {

        override val programOption: GroupProgramOptionsEnum = GroupProgramOptionsEnum.PO8402

        override fun buildInstance(hubMessage: String): ProgramOption8402Response {
            return if (hubMessage.contains("\u001f")) {
                val list = hubMessage.split("\u001f")
                // The list has at least two entries here. More than six fields discards everything
                // and returns all-empty names.
                when (list.size) {
                    2 -> ProgramOption8402Response(list.first(), list[1])
                    3 -> ProgramOption8402Response(list.first(), list[1], list[2])
                    4 -> ProgramOption8402Response(list.first(), list[1], list[2], list[3])
                    5 -> ProgramOption8402Response(list.first(), list[1], list[2], list[3], list[4])
                    6 -> ProgramOption8402Response(
                        list.first(),
                        list[1],
                        list[2],
                        list[3],
                        list[4],
                        list[5]
                    )
                    else -> ProgramOption8402Response()
                }
            } else {
                // The whole message, even an empty one, becomes room7name.
                ProgramOption8402Response(room7name = hubMessage)
            }
        }
    }
}

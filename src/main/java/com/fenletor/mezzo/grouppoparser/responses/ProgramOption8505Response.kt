/*
 * Parses a hub message carrying up to six group names into a serializable response whose fields
 * default to empty strings. The companion object acts as its builder: it splits the message on the
 * unit separator and assigns the pieces in order to groups 25 through 30. Any field left unfilled
 * stays empty.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionParser
import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithUnexpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8505Response(
    val group25name: String = "",
    val group26name: String = "",
    val group27name: String = "",
    val group28name: String = "",
    val group29name: String = "",
    val group30name: String = "",
) : GetGroupProgramOptionResponse {
    companion object : GroupPoWithUnexpectedDataBuilder<ProgramOption8505Response> {
        // Group names in the hub message are separated by the ASCII unit separator (0x1F).
        override fun buildInstance(hubMessage: String): ProgramOption8505Response = if (hubMessage.contains(GroupProgramOptionParser.SEPARATOR_US)) {
            // The message contains at least one separator, so the split gives two or more parts. A
            // trailing separator gives an empty last part.
            val list = hubMessage.split(GroupProgramOptionParser.SEPARATOR_US)

            // For example, "A␟B␟C" splits into three parts, so group25name=A, group26name=B and
            // group27name=C, and the other names stay empty. Seven or more parts reach else, which
            // returns every name empty.
            when (list.size) {
                2 -> ProgramOption8505Response(
                    group25name = list.first(),
                    group26name = list[1]
                )
                3 -> ProgramOption8505Response(
                    group25name = list.first(),
                    group26name = list[1],
                    group27name = list[2]
                )
                4 -> ProgramOption8505Response(
                    group25name = list.first(),
                    group26name = list[1],
                    group27name = list[2],
                    group28name = list[3],
                )
                5 -> ProgramOption8505Response(
                    group25name = list.first(),
                    group26name = list[1],
                    group27name = list[2],
                    group28name = list[3],
                    group29name = list[4],
                )
                6 -> ProgramOption8505Response(
                    group25name = list.first(),
                    group26name = list[1],
                    group27name = list[2],
                    group28name = list[3],
                    group29name = list[4],
                    group30name = list[5],
                )
                else -> ProgramOption8505Response()
            }
        } else ProgramOption8505Response(hubMessage)

        /**
         * Ties this builder to its entry in GroupProgramOptionsEnum.
         */
        override val programOption: GroupProgramOptionsEnum = GroupProgramOptionsEnum.PO8405
    }
}

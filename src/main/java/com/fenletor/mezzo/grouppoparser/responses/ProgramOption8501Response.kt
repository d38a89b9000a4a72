/*
 * Parses a hub message for program option 8501 into a serializable response holding a leading
 * integer and up to six group names. The companion object is the builder: buildInstance splits the
 * message on the unit separator, reads the first field as an Int, and assigns the remaining fields
 * in order to group1name onward. Any names the message lacks stay as empty strings.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithUnexpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8501Response(
    val lastAddedGroupIdNumber: Int,
    val group1name: String="",
    val group2name: String="",
    val group3name: String="",
    val group4name: String="",
    val group5name: String="",
    val group6name: String="",
)  : GetGroupProgramOptionResponse {

    /**
     * The companion is the builder, so callers use ProgramOption8501Response.buildInstance
     * directly, and programOption ties it to PO8501.
     */
    companion object : GroupPoWithUnexpectedDataBuilder<ProgramOption8501Response> {

        override val programOption: GroupProgramOptionsEnum = GroupProgramOptionsEnum.PO8501

        override fun buildInstance(hubMessage: String): ProgramOption8501Response {
            // Fields are separated by the unit separator character
            val split = hubMessage.split("\u001F")
            return when (split.size) {
                1 -> ProgramOption8501Response(
                    split.first().toInt()
                )
                2 -> ProgramOption8501Response(
                    split.first().toInt(),
                    group1name = split[1]
                )
                3 -> ProgramOption8501Response(
                    split.first().toInt(),
                    group1name = split[1],
                    group2name = split[2]
                )
                4 -> ProgramOption8501Response(
                    split.first().toInt(),
                    group1name = split[1],
                    group2name = split[2],
                    group3name = split[3]
                )
                5 -> ProgramOption8501Response(
                    split.first().toInt(),
                    group1name = split[1],
                    group2name = split[2],
                    group3name = split[3],
                    group4name = split[4]
                )
                6 -> ProgramOption8501Response(
                    split.first().toInt(),
                    group1name = split[1],
                    group2name = split[2],
                    group3name = split[3],
                    group4name = split[4],
                    group5name = split[5]
                )
                // Seven fields is the most this class holds; more than seven fall to else, which
                // returns 0 with every name empty.
                7 -> ProgramOption8501Response(
                    split.first().toInt(),
                    group1name = split[1],
                    group2name = split[2],
                    group3name = split[3],
                    group4name = split[4],
                    group5name = split[5],
                    group6name = split[6]
                )
                else -> ProgramOption8501Response(
                    0
                )
            }
        }
    }
}

/*
 * Builds a serializable response for program option PO8309 from a list of parsed strings; the
 * companion acts as the builder, exposing the option and its expected field count.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithExpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8309Response(
    val deviceSsid: String,
    val bootloaderRev: String,
    val deviceSerial: String,
    val firmwareRev: String,
    val defaultState: String
) : GetGroupProgramOptionResponse {
    companion object : GroupPoWithExpectedDataBuilder<ProgramOption8309Response> {
        override val programOption: GroupProgramOptionsEnum = GroupProgramOptionsEnum.PO8309
        /**
         * Five matches the indices 0 to 4 read by buildInstance; a shorter list makes it throw.
         */
        override val containsProgramOptions: Int = 5
        override fun buildInstance(data: List<String>): ProgramOption8309Response {
            // Fields are mapped by position, the first element becoming deviceSsid and the fifth
            // defaultState; any elements after index 4 are ignored.
            return ProgramOption8309Response(
                data.first(),
                data[1],
                data[2],
                data[3],
                data[4],
            )
        }
    }
}

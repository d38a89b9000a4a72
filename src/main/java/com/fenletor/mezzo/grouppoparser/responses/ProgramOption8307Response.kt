/*
 * Holds one PO8307 program option reply as six strings, and its companion builds it from a list of
 * strings. The companion names the option and how many values it expects.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithExpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8307Response(
    val userNameOfCsvIpReport: String,
    val passwordOfCsvIpReport: String,
    val primaryDomainNameForArmorIpOrCsv: String,
    val secondaryDomainNameForArmorIpOrCsv: String,
    val keepAliveTimeForEthernet: String,
    val keepAliveTimeForCellular: String,
) : GetGroupProgramOptionResponse {

    companion object : GroupPoWithExpectedDataBuilder<ProgramOption8307Response> {

        override val programOption = GroupProgramOptionsEnum.PO8307
        /**
         * Equals the six constructor fields that buildInstance fills.
         */
        override val containsProgramOptions: Int = 6

        /**
         * Positional: index 0 becomes the user name and index 5 the cellular keep-alive time.
         * Items after index 5 are ignored, and a list with fewer than six items throws.
         */
        override fun buildInstance(data: List<String>): ProgramOption8307Response =
            with(data) { ProgramOption8307Response(first(), get(1), get(2), get(3), get(4), get(5)) }
    }
}

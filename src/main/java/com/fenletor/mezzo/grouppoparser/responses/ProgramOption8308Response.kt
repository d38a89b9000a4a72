/*
 * Holds the decoded reply for group program option PO8308: two cloud domain names, a PIR event
 * report flag and a zone resistor value. The companion object supplies the builder, pairing the
 * option and its expected entry count with a factory that maps an ordered string list onto the
 * fields.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithExpectedDataBuilder
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization generates a serializer that uses these property names as keys.
 */
@Serializable
data class ProgramOption8308Response(
    val primaryDomainNameForNessCloud: String,
    val secondaryDomainNameForNessCloud: String,
    val isPirEventReportEnabled: Boolean,
    val zoneResistorsForTakeOnBoard: String
) : GetGroupProgramOptionResponse {

    companion object : GroupPoWithExpectedDataBuilder<ProgramOption8308Response> {
        override val programOption: GroupProgramOptionsEnum = GroupProgramOptionsEnum.PO8308
        /**
         * Matches the four indices, 0 to 3, read in buildInstance, so changing the fields means
         * changing both.
         */
        override val containsProgramOptions: Int = 4

        /**
         * Needs four entries; a shorter list, or a non-integer data[2], throws. Only "1"
         * enables PIR event reports, so "0" or "2" both give false.
         */
        override fun buildInstance(data: List<String>): ProgramOption8308Response {
            // Entries past index 3 are ignored; for example, ["p","s","1","r"] gives a true flag,
            // with the other three strings copied through unchanged.
            return ProgramOption8308Response(
                primaryDomainNameForNessCloud = data.first(),
                secondaryDomainNameForNessCloud = data[1],
                isPirEventReportEnabled = data[2].toInt() == 1,
                zoneResistorsForTakeOnBoard = data[3],
            )
        }

    }
}

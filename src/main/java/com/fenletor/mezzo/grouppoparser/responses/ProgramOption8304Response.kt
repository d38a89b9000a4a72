/*
 * Models the serializable reply for program option PO8304. Its companion builds that reply from a
 * positional list of seven strings and converts the antenna and low-power values to Int.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithExpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8304Response(
    val mezzoUnitToken: String,
    val cellularAntenna: Int,
    val mezzoFirmwareRevision: String,
    val cellularImeiNumber: String,
    val lowPowerOperation: Int,
    val primaryArmorIpServerIpAddress: String,
    val primaryArmorIpServerIpPort: String,
) : GetGroupProgramOptionResponse {
    companion object: GroupPoWithExpectedDataBuilder<ProgramOption8304Response>{
        override val programOption: GroupProgramOptionsEnum
            get() = GroupProgramOptionsEnum.PO8304
        /**
         * Matches the seven positions, 0 through 6, that buildInstance reads.
         */
        override val containsProgramOptions: Int = 7

        /**
         * Values map to fields by position. A list shorter than seven throws, and a non-numeric
         * value at index 1 or 4 throws NumberFormatException.
         */
        override fun buildInstance(data: List<String>): ProgramOption8304Response {
            return ProgramOption8304Response(
                data.first(),
                data[1].toInt(),
                data[2],
                data[3],
                data[4].toInt(),
                data[5],
                data[6],
            )
        }

    }
}

/*
 * Turns the string fields of a PO8201 reply into a serializable record, with the companion object
 * serving as its builder.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithExpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8201Response(
    val clientAccount: String,
    val cellSignal: Int,
    val lastProgrammedUserNumber: Int,
    val lastProgrammedSensorNumber: Int
) : GetGroupProgramOptionResponse {
    companion object : GroupPoWithExpectedDataBuilder<ProgramOption8201Response> {
        override val programOption: GroupProgramOptionsEnum
            get() = GroupProgramOptionsEnum.PO8201

        /**
         * Equals the four positions buildInstance reads, indexes 0 to 3.
         */
        override val containsProgramOptions: Int = 4

        /**
         * The mapping goes by position: an empty list makes first() throw, a shorter list fails on
         * indexing, and non-numeric text at indexes 1 to 3 throws NumberFormatException.
         */
        override fun buildInstance(data: List<String>): ProgramOption8201Response = ProgramOption8201Response(
            clientAccount = data.first(),
            cellSignal = data[1].toInt(),
            lastProgrammedUserNumber = data[2].toInt(),
            lastProgrammedSensorNumber = data[3].toInt()
        )
    }
}

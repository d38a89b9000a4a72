/*
 * Holds the eleven fields of program option 8303 and builds an instance from a positional list of
 * strings through its companion builder.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithExpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8303Response(
    val apnName: String,
    val mainBoardHardwareRevisionNumber: Int,
    val zWaveRevisionNumber: String,
    val bootLoaderRevisionNumber: String,
    val voiceFileRevisionNumber: String,
    val cellularModuleRevisionNumber: String,
    val mezzoRouterRevisionNumber: String,
    val mezzoProductSerialNumber: String,
    val homeRouterSecurity: Int,
    val sensitivityOfMezzoUnitTamper: Int,
    val mezzoClockMode: Int
) : GetGroupProgramOptionResponse {
    /**
     * The companion object is the builder, so the class name itself can be passed wherever a
     * GroupPoWithExpectedDataBuilder is expected.
     */
    companion object : GroupPoWithExpectedDataBuilder<ProgramOption8303Response> {
        override val programOption: GroupProgramOptionsEnum
            get() = GroupProgramOptionsEnum.PO8303
        /**
         * This 11 matches the constructor's arity and the indices 0 to 10 that buildInstance
         * reads.
         */
        override val containsProgramOptions: Int
            get() = 11

        /**
         * Maps values by position. A list with fewer than 11 entries throws, and non-numeric text
         * at index 1, 8, 9 or 10 throws NumberFormatException from toInt. Any entries past index
         * 10 are ignored.
         */
        override fun buildInstance(data: List<String>): ProgramOption8303Response =
            ProgramOption8303Response(
                data.first(),
                data[1].toInt(),
                data[2],
                data[3],
                data[4],
                data[5],
                data[6],
                data[7],
                data[8].toInt(),
                data[9].toInt(),
                data[10].toInt()
            )
    }
}

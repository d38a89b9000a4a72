/*
 * Holds the seven settings of group program option PO8305 as a serializable response; its
 * companion builder maps a positional list of strings onto the fields.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithExpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8305Response(
    val defaultMezzoSSID: String,
    val defaultMezzoPassword: String,
    val nessCloudServerInternetConnectionMode: Int,
    val appSyncCounters: String,
    val homeRouterIpAddress: String,
    val syncOperation: Int,
    val inactivityInterval: Int
) : GetGroupProgramOptionResponse {
    /**
     * The companion is the builder, so the parser can obtain it from the class itself without an
     * instance.
     */
    companion object : GroupPoWithExpectedDataBuilder<ProgramOption8305Response> {
        override val programOption: GroupProgramOptionsEnum = GroupProgramOptionsEnum.PO8305
        /**
         * Matches the seven positions, 0 through 6, that buildInstance reads.
         */
        override val containsProgramOptions: Int = 7
        /**
         * Reads by fixed position, so order matters; fewer than seven items throws, and
         * non-numeric text at positions 2, 5 or 6 throws NumberFormatException.
         */
        override fun buildInstance(data: List<String>): ProgramOption8305Response =
            ProgramOption8305Response(
                defaultMezzoSSID = data.first(),
                defaultMezzoPassword = data[1],
                nessCloudServerInternetConnectionMode = data[2].toInt(),
                appSyncCounters = data[3],
                homeRouterIpAddress = data[4],
                syncOperation = data[5].toInt(),
                inactivityInterval = data[6].toInt()
            )
    }
}

/*
 * Holds the eight settings of program option PO8302; its companion object is the builder that
 * turns a list of strings into an instance.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithExpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8302Response(
    val homeSSID: String,
    val homePassword: String,
    val routerMode: Int,
    val cloudIp: String,
    val cloudPort: String,
    val customerAccount: String,
    val cellularMacAddress: String,
    val isAllVoicesDisabled: Boolean
) : GetGroupProgramOptionResponse {

    companion object : GroupPoWithExpectedDataBuilder<ProgramOption8302Response> {
        override val programOption: GroupProgramOptionsEnum = GroupProgramOptionsEnum.PO8302

        /**
         * Equals the eight entries, indices 0 to 7, that buildInstance reads.
         */
        override val containsProgramOptions: Int = 8

        /**
         * Maps entries by position; a shorter list throws, non-numeric text at index 2 or 7 makes
         * toInt throw, and index 7 gives true only for "1".
         */
        override fun buildInstance(data: List<String>):
                ProgramOption8302Response =
            ProgramOption8302Response(
                data.first(),
                data[1],
                data[2].toInt(),
                data[3],
                data[4],
                data[5],
                data[6],
                isAllVoicesDisabled = data[7].toInt() == 1
            )
    }
}

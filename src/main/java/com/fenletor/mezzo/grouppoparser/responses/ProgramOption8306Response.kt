/*
 * Models the reply for group program option 8306 as nine typed fields and builds it from an
 * ordered list of strings. The companion object is the builder, pairing the PO8306 option with the
 * expected value count and the positional mapping.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithExpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8306Response(
    val simIccid: String,
    val secondaryArmorIpServerIpAddress: String,
    val secondaryArmorIpServerIpPort: String,
    val sensitivityOfMezzoUnitCapSense: Int,
    val voiceForErrorCode: Int,
    val armorIpPollTime: Int,
    val secondaryNessCloudServerIpAddress: String,
    val secondaryNessCloudServerPort: String,
    val armorIpUdpTcp: Int
) : GetGroupProgramOptionResponse {

    companion object : GroupPoWithExpectedDataBuilder<ProgramOption8306Response> {

        override val programOption: GroupProgramOptionsEnum
            get() = GroupProgramOptionsEnum.PO8306

        /**
         * Equals the nine indices, 0 through 8, that buildInstance reads.
         */
        override val containsProgramOptions: Int
            get() = 9

        /**
         * Maps entries by position, keeping ports as strings. Indices 3, 4, 5 and 8 go through
         * toInt, so a non-numeric entry there throws NumberFormatException, and a list shorter
         * than nine throws.
         */
        override fun buildInstance(data: List<String>) = ProgramOption8306Response(
            simIccid = data.first(),
            secondaryArmorIpServerIpAddress = data[1] ,
            secondaryArmorIpServerIpPort = data[2],
            sensitivityOfMezzoUnitCapSense =  data[3].toInt(),
            voiceForErrorCode = data[4].toInt(),
            armorIpPollTime = data[5].toInt(),
            secondaryNessCloudServerIpAddress = data[6],
            secondaryNessCloudServerPort = data[7],
            armorIpUdpTcp = data[8].toInt()
        )

    }
}

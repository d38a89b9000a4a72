/*
 * Turns 18 positional strings for program option PO8301 into a serializable response holding
 * timing, voice, volume, door bell, light and Wi-Fi settings. The companion object is the builder:
 * buildInstance reads each value by fixed index, parsing numbers and flags, and passes the
 * password through replaceWithRegex.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithExpectedDataBuilder
import com.fenletor.mezzo.grouppoparser.replaceWithRegex
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8301Response(
    val entryDelayTime: Int,
    val exitDelayTime: Int,
    val supervisionTime: Int,
    val lockOut: Int,
    val voiceOnArm: Int,
    val voiceOnAlarm: Int,
    val isOpenForCIDReport: Boolean,
    val isBatteryLowForCIDReport: Boolean,
    val abortTime: Int,
    val medicalAbortTime: Int,
    val testCall: Int,
    val cellularAndDiallerMode: Int,
    val mainVolume: Int,
    val doorBell: Int,
    val doorBellVolume: Int,
    val lights: Int,
    val mezzoSSID: String,
    val mezzoPassword: String,
) : GetGroupProgramOptionResponse {
    companion object : GroupPoWithExpectedDataBuilder<ProgramOption8301Response> {
        /**
         * Matches runs of letters, digits, whitespace and the listed punctuation; it is applied to
         * the password only, not the SSID.
         */
        private val WIFI_REGEX = Regex("[a-zA-Z0-9!@#\$%^&*()?><:;'’\\s]+")

        override val programOption = GroupProgramOptionsEnum.PO8301
        /**
         * Equals the number of indices, 0 to 17, that buildInstance reads.
         */
        override val containsProgramOptions = 18

        /**
         * Non-numeric text at a numeric index makes toInt throw NumberFormatException, and a list
         * shorter than 18 throws on indexing. The two flags are true only for 1, so "2" gives
         * false.
         */
        override fun buildInstance(data: List<String>): ProgramOption8301Response = data.let {
            ProgramOption8301Response(
                it.first().toInt(),
                it[1].toInt(),
                it[2].toInt(),
                it[3].toInt(),
                it[4].toInt(),
                it[5].toInt(),
                it[6].toInt() == 1,
                it[7].toInt() == 1,
                it[8].toInt(),
                it[9].toInt(),
                it[10].toInt(),
                it[11].toInt(),
                it[12].toInt(),
                it[13].toInt(),
                it[14].toInt(),
                it[15].toInt(),
                it[16],
                it[17].replaceWithRegex(WIFI_REGEX)
            )
        }
    }
}

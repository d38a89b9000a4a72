/*
 * Parses a hub reply for program option 8702 into a serializable response. The text before the
 * first "M" holds a hex count and then unit-separator-delimited fields of detector battery flags.
 * The text after it holds alarm, arming, version and aux/radio fields at fixed positions.
 * buildInstance splits both parts and turns two-character chunks into boolean lists via
 * bytesToBitsAndToBoolean.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.bytesToBitsAndToBoolean
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithUnexpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8702Response(
    val isDetectorsBatteriesLow: List<Boolean>,
    val alarmStatus: MiscellaneousAlarmsStatus,
    val armingStatus: ArmingStatus,
    val softwareVersionNumber: String,
    val auxStates: List<Boolean>,
    val radioIdNumber: String,
) : GetGroupProgramOptionResponse {
    companion object : GroupPoWithUnexpectedDataBuilder<ProgramOption8702Response> {
        override val programOption = GroupProgramOptionsEnum.PO8702

        override fun buildInstance(hubMessage: String): ProgramOption8702Response {
            val generalData = hubMessage.substringBefore("M")
            val dynamicData = hubMessage.substringAfter("M")
            val generalDataArray = generalData.split("\u001F")
            val dynamicDataArray = dynamicData.split("\u001F")

            // The count is read as hex, so "1A" gives 26; a non-hex value throws
            // NumberFormatException.
            val dataAmount: Int = generalDataArray.first().toInt(16)
            val dataList = generalDataArray.drop(1)
            val isDetectorsBatteriesLowList: MutableList<Boolean> = mutableListOf()
            // Fields shorter than four characters add nothing, and only the first and last two
            // characters of a longer field are used.
            dataList.forEach { data ->
                if (data.length >= 4) {
                    isDetectorsBatteriesLowList.addAll(
                        data.take(2).bytesToBitsAndToBoolean()
                    )
                    isDetectorsBatteriesLowList.addAll(
                        data.takeLast(2).bytesToBitsAndToBoolean()
                    )
                }
            }


            return ProgramOption8702Response(
                isDetectorsBatteriesLow = isDetectorsBatteriesLowList.take(
                    dataAmount
                ),
                alarmStatus = MiscellaneousAlarmsStatus.fromData(dynamicDataArray[0]),
                armingStatus = ArmingStatus.fromData(dynamicDataArray[1]),
                softwareVersionNumber = buildVersion(dynamicDataArray[2]),
                radioIdNumber = dynamicDataArray[3].takeLast(2),
                auxStates = dynamicDataArray[3].take(2).bytesToBitsAndToBoolean()
            )
        }

        // Major version is a single hex digit after "00" or a/b/c/d for 10..13; "??" if unreadable.
        private fun buildVersion(data: String): String {
            // Short input makes the index reads throw, and the catch turns that into "??". For
            // example, "0012" gives "1.2", "01C4" gives "12.4", and other letters give "??.4".
            return try {
                if (data.take(2) == "00") {
                    "${data[2]}.${data[3]}"
                } else {
                    "${when (data[2].lowercaseChar()) {
                        'a' -> 10
                        'b' -> 11
                        'c' -> 12
                        'd' -> 13
                        else -> "??"
                    }}.${data[3]}"
                }
            } catch (e: Exception) {
                "??"
            }
        }
    }

}

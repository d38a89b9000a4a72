/*
 * Turns a PO8701 hub message into per-detector unsealed and alarm flags. buildInstance splits the
 * message on the unit-separator character and reads a detector count from the first field. Each
 * later field is decoded into both flag lists, which are then cut to that count.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.bytesToBitsAndToBoolean
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithUnexpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8701Response(
    val isDetectorsUnsealedStatuses: List<Boolean> = listOf(),
    val isDetectorsInAlarmStatuses: List<Boolean> = listOf(),
) : GetGroupProgramOptionResponse {
    companion object : GroupPoWithUnexpectedDataBuilder<ProgramOption8701Response> {

        override val programOption = GroupProgramOptionsEnum.PO8701

        override fun buildInstance(hubMessage: String): ProgramOption8701Response {
            if (hubMessage.contains("\u001f")) {
                val splitData = hubMessage.split("\u001f")
                // The count is read as hex, so "0A" means 10 detectors. A non-hex field throws
                // NumberFormatException.
                val countOfDetectors = splitData.first().toInt(16)

                val arrayOfIsDetectorsUnsealedStatuses: MutableList<Boolean> = mutableListOf()
                val arrayOfIsDetectorsInAlarmStatuses: MutableList<Boolean> = mutableListOf()

                // Each field is read as four two-character chunks: the first two feed the unsealed
                // flags and the last two the alarm flags. A field shorter than eight characters
                // makes subSequence throw.
                splitData.drop(1).forEach { data ->
                    arrayOfIsDetectorsUnsealedStatuses += bytesToBitsAndToBoolean(data.subSequence(0, 2))
                    arrayOfIsDetectorsUnsealedStatuses += bytesToBitsAndToBoolean(data.subSequence(2, 4))

                    arrayOfIsDetectorsInAlarmStatuses += bytesToBitsAndToBoolean(data.subSequence(4, 6))
                    arrayOfIsDetectorsInAlarmStatuses += bytesToBitsAndToBoolean(data.subSequence(6, 8))

                }

                // take drops any extra bits past the count. If fewer flags were decoded, the list
                // simply stays shorter.
                return ProgramOption8701Response(
                    arrayOfIsDetectorsUnsealedStatuses.take(countOfDetectors),
                    arrayOfIsDetectorsInAlarmStatuses.take(countOfDetectors),
                )
            }
            // A message without the separator gives empty lists.
            return ProgramOption8701Response()
        }
    }
}

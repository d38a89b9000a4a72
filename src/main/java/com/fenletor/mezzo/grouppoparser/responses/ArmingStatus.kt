/*
 * Decodes a string into eleven serializable arming and mode flags for two areas. fromData turns
 * the first and the last two characters into booleans with bytesToBitsAndToBoolean, then assigns
 * them by position to the constructor.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.bytesToBitsAndToBoolean
import kotlinx.serialization.Serializable

@Serializable
data class ArmingStatus(
    val areaOneArmed: Boolean,
    val areaTwoArmed: Boolean,
    val areaOneFullyArmed: Boolean,
    val areaTwoFullyArmed: Boolean,
    val homeArmed: Boolean,
    val dayModeArmed: Boolean,
    val entryDelayOneOn: Boolean,
    val entryDelayTwoOn: Boolean,
    val manualExcludeOn: Boolean,
    val memoryMode: Boolean,
    val dayZoneSelect: Boolean
) {
    companion object {
        // The last byte carries the first eight flags, the first byte the remaining three.
        fun fromData(data: String): ArmingStatus{
            val byteOne = data.take(2).bytesToBitsAndToBoolean()
            val byteTwo = data.takeLast(2).bytesToBitsAndToBoolean()
            // Arguments are positional, so reordering the class's properties silently changes
            // which bit each one reads.
            return ArmingStatus(
                byteTwo.first(), byteTwo[1], byteTwo[2], byteTwo[3],
                byteTwo[4], byteTwo[5], byteTwo[6], byteTwo[7],
                byteOne.first(), byteOne[1], byteOne[2])
        }


    }
}

/*
 * Turns a fixed-layout text record into a serializable radio detector description. fromData slices
 * the string by character position, expands the character at index 11 into bits for the nested
 * Flags, and chooses an Icon from the first bit.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.toBits
import kotlinx.serialization.Serializable

/**
 * | 0 - 7 | 8 - 9 integer | 10 integer | 11 byte | 12 - end |
 * £ 0 - 7 - User code
 * £ 8 - 9 - Type radio device
 * £ 10 - Device option
 * £ 11 - Mask state
 *      £ 0 - Icon type
 *      £ 1 - Push notification enable
 *      £ 2 - Inactivity enable
 * £ 12 - end - Name
 */
@Serializable
data class RadioDetectorData(
        val userCodeTxid: String,
        val type: Int,
        val option: Int,
        val flags: Flags,
        val name: String
) {

    companion object {

        /**
         * Needs at least 12 characters, or data[11] throws; a string of exactly 12 characters
         * gives an empty name.
         */
        fun fromData(data: String): RadioDetectorData {
            val flagsRaw = data[11].toBits().reversed()
            val flags = Flags(
                    icon = if (flagsRaw.first() == '1') Icon.REED_DOOR else Icon.REED_WINDOW,
                    isPushNotificationEnable = flagsRaw[1] == '1',
                    isInactivityEnable = flagsRaw[2] == '1'
            )

            // For "ABCDEFGH031Xlamp", userCodeTxid is "ABCDEFGH", type parses "03" to 3, option is
            // 1 and name is "lamp"; non-digits at positions 8 to 10 make parseInt throw
            // NumberFormatException.
            return RadioDetectorData(
                    userCodeTxid = data.take(8),
                    type = Integer.parseInt(data.substring(8, 10)),
                    option = Integer.parseInt(data[10].toString()),
                    flags = flags,
                    name = data.substring(12)
            )
        }
    }

    @Serializable
    data class Flags(
            val icon: Icon,
            val isPushNotificationEnable: Boolean,
            val isInactivityEnable: Boolean
    )

    enum class Icon {
        REED_WINDOW, REED_DOOR
    }
}

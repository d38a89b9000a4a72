/*
 * Parses a hub message into up to four optional user device entries, one per segment split on the
 * unit separator, each built by UserRadioKeyData.fromData. The builder is the companion object, so
 * callers invoke buildInstance on the class itself, and slots without a segment stay null.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.builders.MultipleGroupPoWithUnexpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8001to8032Response(
    val userDevice1: UserRadioKeyData? = null,
    val userDevice2: UserRadioKeyData? = null,
    val userDevice3: UserRadioKeyData? = null,
    val userDevice4: UserRadioKeyData? = null
) :

    GetGroupProgramOptionResponse {

    companion object : MultipleGroupPoWithUnexpectedDataBuilder<ProgramOption8001to8032Response> {

        override fun buildInstance(hubMessage: String): ProgramOption8001to8032Response {

            // An empty message returns an instance with all slots null, without calling fromData.
            return if (hubMessage.isNotEmpty()) {

                // Device entries are separated by the ASCII unit separator
                val deviceData = hubMessage.split("\u001f")

                when (deviceData.size) {
                    // A single segment means there is no separator, so the whole message becomes
                    // the first device.
                    1 -> ProgramOption8001to8032Response(UserRadioKeyData.fromData(hubMessage))
                    2 -> ProgramOption8001to8032Response(
                        UserRadioKeyData.fromData(deviceData.first()),
                        UserRadioKeyData.fromData(deviceData[1])
                    )
                    3 -> ProgramOption8001to8032Response(
                        UserRadioKeyData.fromData(deviceData.first()),
                        UserRadioKeyData.fromData(deviceData[1]),
                        UserRadioKeyData.fromData(deviceData[2])
                    )

                    4 -> ProgramOption8001to8032Response(
                        UserRadioKeyData.fromData(deviceData.first()),
                        UserRadioKeyData.fromData(deviceData[1]),
                        UserRadioKeyData.fromData(deviceData[2]),
                        UserRadioKeyData.fromData(deviceData[3])
                    )
                    else -> throw IllegalArgumentException("Incorrect separators count: ${deviceData.size}/4")
                }

            } else {
                ProgramOption8001to8032Response()
            }

        }
    }
}

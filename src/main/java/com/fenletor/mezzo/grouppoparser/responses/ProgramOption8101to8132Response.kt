/*
 * Turns a hub message holding up to four radio detector records into a response with one optional
 * field per record. The companion object acts as the builder: buildInstance splits the message on
 * the unit separator and passes each piece, in order, to RadioDetectorData.fromData. Pieces fill
 * sensorDevice1 first, so fewer records leave the later fields null. An empty message gives a
 * response with all four null.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.builders.MultipleGroupPoWithUnexpectedDataBuilder
import kotlinx.serialization.Serializable

/**
 * Radio detector data for program options 8101-8132.
 */
@Serializable
data class ProgramOption8101to8132Response(
    val sensorDevice1: RadioDetectorData? =null,
    val sensorDevice2: RadioDetectorData? =null,
    val sensorDevice3: RadioDetectorData? =null,
    val sensorDevice4: RadioDetectorData? =null
) : GetGroupProgramOptionResponse{
    /**
     * As the companion object, the builder is reached through the class name, so callers can parse
     * without making an instance first.
     */
    companion object : MultipleGroupPoWithUnexpectedDataBuilder<ProgramOption8101to8132Response> {
        override fun buildInstance(hubMessage: String): ProgramOption8101to8132Response {
            // Empty input skips splitting and returns the default instance, with every device
            // field null.
            return if(hubMessage
                .isNotEmpty()) {
                // devices are separated by the unit separator character
                val list = hubMessage
                    .split("\u001f")
                // The piece count decides how many device fields are set. For example, a message
                // with two separators splits into three pieces, which fill devices 1 to 3 and
                // leave device 4 null.
                when(list.size) {
                    1 -> {


                        // With no separator the whole message is the only piece, so it is parsed
                        // as it stands.
                        ProgramOption8101to8132Response(
                            sensorDevice1 = RadioDetectorData.fromData(
                                hubMessage
                            )
                        )
                    }
                    2 ->{
                        ProgramOption8101to8132Response(
                            sensorDevice1 = RadioDetectorData.fromData(
                                list.first()
                            ),
                            sensorDevice2 = RadioDetectorData.fromData(
                                list[1]
                            )
                        )
                    }
                    3 ->{
                        // Inside with(list), this[i] indexes the split pieces, and each index is
                        // the device number minus one.
                        with(list) {
                            ProgramOption8101to8132Response(
                                sensorDevice1 = RadioDetectorData.fromData(
                                    first()
                                ),
                                sensorDevice2 = RadioDetectorData.fromData(
                                    this[1]
                                ),
                                sensorDevice3 = RadioDetectorData.fromData(
                                    this[2]
                                )
                            )
                        }
                    }
                    4 -> {
                        with(list) {
                            ProgramOption8101to8132Response(
                                sensorDevice1 = RadioDetectorData.fromData(
                                    first()
                                ),
                                sensorDevice2 = RadioDetectorData.fromData(
                                    this[1]
                                ),
                                sensorDevice3 = RadioDetectorData.fromData(
                                    this[2]
                                ),
                                sensorDevice4 = RadioDetectorData.fromData(
                                    this[3]
                                )
                            )
                        }
                    }
                    else -> {
                        // Five or more pieces are rejected. The number shown is the piece count,
                        // compared against the four-device limit.
                        throw IllegalArgumentException("Incorrect separators count: ${list.size}/4")
                    }
                }

            } else ProgramOption8101to8132Response()
        }
}
}

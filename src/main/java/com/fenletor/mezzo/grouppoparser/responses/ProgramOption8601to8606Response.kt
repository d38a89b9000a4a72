package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.builders.MultipleGroupPoWithUnexpectedDataBuilder
import kotlinx.serialization.Serializable

/**
 * Represents a response containing room and group information for multiple sensors.
 *
 * Used for program options 8601 to 8606.
 * Each response from the hub will contain a list of rooms and groups associated with multiple sensor devices.
 * In each entry of the value:
 * - the first two characters are the room number,
 * - the last two characters are the group number.
 *
 * Each pair (room number, group number) is separated by a character `0x1F`.
 */
@Serializable
data class ProgramOption8601to8606Response(
    val sensorsRoomGroupAssociations: List<SensorRoomGroupInfo>
) : GetGroupProgramOptionResponse {

    companion object : MultipleGroupPoWithUnexpectedDataBuilder<ProgramOption8601to8606Response> {
        override fun buildInstance(hubMessage: String): ProgramOption8601to8606Response {
            // An empty message yields no associations. Without this check, split would return one
            // empty entry and toInt() would throw NumberFormatException.
            val sensorsRoomGroupAssociations = if (hubMessage.isEmpty()) {
                listOf()
            } else {
                hubMessage.split("\u001f").map {
                    SensorRoomGroupInfo(
                        roomNumber = it.take(2).toInt(),
                        groupNumber = it.takeLast(2).toInt()
                    )
                }
            }

            return ProgramOption8601to8606Response(
                sensorsRoomGroupAssociations = sensorsRoomGroupAssociations
            )
        }
    }

    @Serializable
    data class SensorRoomGroupInfo(
        val roomNumber: Int,
        val groupNumber: Int
    )
}

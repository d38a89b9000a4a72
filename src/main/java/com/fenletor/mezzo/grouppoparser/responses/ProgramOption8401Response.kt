/*
 * Parses a hub message for program option PO8401 into a serializable response holding the last
 * added room id number and up to six room names. The companion object acts as the builder: it
 * splits the message and maps the number of fields to constructor arguments.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithUnexpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8401Response(
    val lastAddedRoomIdNumber: Int,
    val room1name: String = "", val room2name: String = "", val room3name: String = "", val room4name: String = "",
    val room5name: String = "", val room6name: String = ""
) : GetGroupProgramOptionResponse {
    companion object: GroupPoWithUnexpectedDataBuilder<ProgramOption8401Response> {
        override val programOption: GroupProgramOptionsEnum
            get() = GroupProgramOptionsEnum.PO8401
        override fun buildInstance(hubMessage: String): ProgramOption8401Response {
            // Fields are separated by the ASCII unit separator; missing room names fall back to defaults
            val list = hubMessage.split("\u001F")
            return when(list.size) {
                1-> ProgramOption8401Response(list.first().toInt())
                2-> ProgramOption8401Response(list.first().toInt(), list[1])
                3-> ProgramOption8401Response(list.first().toInt(), list[1], list[2])
                4-> ProgramOption8401Response(list.first().toInt(), list[1], list[2], list[3])
                5-> ProgramOption8401Response(list.first().toInt(), list[1], list[2], list[3], list[4])
                6-> ProgramOption8401Response(list.first().toInt(), list[1], list[2], list[3], list[4], list[5])
                7-> ProgramOption8401Response(list.first().toInt(), list[1], list[2], list[3], list[4], list[5], list[6])
                else -> ProgramOption8401Response(0)
            }
        }
    }
}

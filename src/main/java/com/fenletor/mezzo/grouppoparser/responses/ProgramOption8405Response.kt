/*
 * Parses a hub message for program option PO8405 into up to six room names, rooms 25 through 30.
 * The companion object acts as the builder: it links the response to its program option and fills
 * the fields in order from the message's segments.
 */
package com.fenletor.mezzo.grouppoparser.responses

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionsEnum
import com.fenletor.mezzo.grouppoparser.builders.GroupPoWithUnexpectedDataBuilder
import kotlinx.serialization.Serializable

@Serializable
data class ProgramOption8405Response (
    val room25name: String = "",
    val room26name: String = "",
    val room27name: String = "",
    val room28name: String = "",
    val room29name: String = "",
    val room30name: String = ""
): GetGroupProgramOptionResponse{
    companion object: GroupPoWithUnexpectedDataBuilder<ProgramOption8405Response>{
        override val programOption: GroupProgramOptionsEnum = GroupProgramOptionsEnum.PO8405
        override fun buildInstance(hubMessage: String): ProgramOption8405Response {
            return if(hubMessage.contains("\u001F")){
                val list = hubMessage.split("\u001F")
                when(list.size){
                    2 -> ProgramOption8405Response(
                        list.first(), list[1]
                    )
                    3 -> ProgramOption8405Response(
                        list.first(), list[1],
                        list[2]
                    )
                    4 -> ProgramOption8405Response(
                        list.first(), list[1],
                        list[2], list[3]
                    )
                    5 -> ProgramOption8405Response(
                        list.first(), list[1],
                        list[2], list[3], list[4]
                    )
                    6 -> ProgramOption8405Response(
                        list.first(), list[1],
                        list[2], list[3], list[4],
                        list[5]
                    )
                    else -> ProgramOption8405Response()
                }
            }else{
                ProgramOption8405Response(
                    room25name = hubMessage
                )
            }
        }
    }
}

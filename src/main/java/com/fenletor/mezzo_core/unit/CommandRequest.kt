/*
 * Wraps a command string in a serializable envelope with a version, and inside it a request body
 * that carries a method name, an id and params holding the packet. The private constructor leaves
 * create as the only way to build one from outside.
 */
package com.fenletor.mezzo_core.unit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class CommandRequest private constructor(
    @SerialName("request")
    val request: CommandRequestBody,
    @SerialName("version")
    val version: String = "0.4.0"
) {
    @Serializable
    class CommandRequestBody(
        @SerialName("method")
        val method: String = "forward",
        @SerialName("id")
        val requestId: Int,
        @SerialName("params")
        val params: Params
    )

    @Serializable
    class Params(
        @SerialName("packet")
        val packet: String
    )

    companion object {
        internal fun create(requestId: Int, command: String): CommandRequest {
            return CommandRequest(
                request = CommandRequestBody(
                    requestId = requestId,
                    params = Params(
                        packet = command
                    )
                )
            )
        }
    }
}

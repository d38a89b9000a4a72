/*
 * Builds the authenticate request for a unit token; create is the only way past the private
 * constructor, and it nests the id and token under a top-level request field.
 */
package com.fenletor.mezzo_core.unit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal class AuthRequest private constructor(val request: AuthRequestBody) {

    @Serializable
    internal class AuthRequestBody(
        val method: String = "authenticate",
        @SerialName("id")
        val requestId: Int,
        val params: Params
    )

    @Serializable
    internal class Params(
        val token: String,
        val version: String = "0.4.0"
    )

    companion object {
        internal fun create(requestId: Int, unitToken: String): AuthRequest {
            return AuthRequest(
                AuthRequestBody(
                    requestId = requestId, params = Params(unitToken)
                )
            )
        }
    }
}

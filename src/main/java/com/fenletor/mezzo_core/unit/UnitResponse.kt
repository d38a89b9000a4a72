/*
 * Models a versioned unit response as a kotlinx.serialization class. Every section besides the
 * version is nullable and defaults to null, so it may be left out when decoding. Nested types
 * describe each section, and @SerialName maps wire keys such as "response", "request_result" and
 * "id" onto differently named properties.
 */
package com.fenletor.mezzo_core.unit

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class UnitResponse(
    val version: String,
    val transit: TransitResponse? = null,
    @SerialName("response")
    val authResponse: AuthResponse? = null,
    @SerialName("request_result")
    val result: RequestResult? = null,
    val forward: Forward? = null,
    val retrans: Retrans? = null,
    val pid: String? = null
) {

    /**
     * Always prints version, then only non-null result, forward, retrans and pid; transit and
     * authResponse are never printed. For example, version "1" with only pid "7" gives
     * UnitResponse(version=1, pid=7).
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("UnitResponse(version=$version")
        if (result != null) {
            builder.append(", result=$result")
        }
        if (forward != null) {
            builder.append(", forward=$forward")
        }
        if (retrans != null) {
            builder.append(", retrans=$retrans")
        }
        if (pid != null) {
            builder.append(", pid=$pid")
        }
        return builder.append(")").toString()
    }

    @Serializable
    class TransitResponse(
        val packet: String,
        val content: String
    )

    @Serializable
    enum class AuthResult {
        /**
         * Constants are written in lowercase on the wire ("ok", "offline") rather than by their
         * Kotlin names.
         */
        @SerialName("ok")
        OK,
        @SerialName("offline")
        OFFLINE
    }

    @Serializable
    class AuthResponse(
        @SerialName("id")
        val requestId: Int,
        @SerialName("result")
        val authResult: AuthResult
    )

    @Serializable
    enum class ResponseStatus {
        /**
         * Lowercase wire names "success" and "failure" map onto these constants.
         */
        @SerialName("success")
        SUCCESS,
        @SerialName("failure")
        FAILURE
    }

    @Serializable
    class RequestResult(
        val status: ResponseStatus,
        @SerialName("id")
        val requestId: Int,
        val reason: String? = null,
        val command: String? = null
    ){
        /**
         * Status and id are always printed, while reason and command are added only when non-null.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append("RequestResult(status=$status")
            builder.append(", id=$requestId")
            if (reason != null) {
                builder.append(", reason=$reason")
            }
            if (command != null) {
                builder.append(", command=$command")
            }
            return builder.append(")").toString()
        }
    }

    /**
     * As a data class, equality and hashing compare requestId and data.
     */
    @Serializable
    data class Forward(
        @SerialName("id")
        val requestId: Int,
        val data: String
    )

    @Serializable
    data class Retrans(
        @SerialName("id")
        val requestId: Int,
        val data: String
    )

}

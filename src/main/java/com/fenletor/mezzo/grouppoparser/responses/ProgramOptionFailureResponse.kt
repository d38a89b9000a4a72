/*
 * Wraps a Throwable as one serializable variant of GetGroupProgramOptionResponse.
 */
package com.fenletor.mezzo.grouppoparser.responses

import kotlinx.serialization.Serializable

/**
 * The error needs ThrowableSerializer, since kotlinx.serialization has no built-in Throwable
 * serializer.
 */
@Serializable
data class ProgramOptionFailureResponse(
    @Serializable(with = ThrowableSerializer::class)
    val error: Throwable
) : GetGroupProgramOptionResponse

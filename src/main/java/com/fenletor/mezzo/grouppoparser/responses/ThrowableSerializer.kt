/*
 * Writes any Throwable as one plain string for kotlinx.serialization, so it can be a field of
 * serializable responses; reading one back is not supported.
 */
package com.fenletor.mezzo.grouppoparser.responses

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ThrowableSerializer : KSerializer<Throwable> {

    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("error", PrimitiveKind.STRING)
    override fun deserialize(decoder: Decoder): Throwable {
        // Always throws IllegalStateException via error.
        error("You shouldn't call deserialize for Throwable")
    }

    override fun serialize(encoder: Encoder, value: Throwable) {
        // A null message falls back to text built from the throwable's toString.
        encoder.encodeString(value.message ?: "Unknown error accused $value")
    }

}

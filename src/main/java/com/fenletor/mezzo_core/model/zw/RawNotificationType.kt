/*
 * Holds a notification type code and its event codes in a primitive IntArray. It overrides equals,
 * hashCode and toString so that they use the array's contents.
 */
package com.fenletor.mezzo_core.model.zw

data class RawNotificationType(
    val type: Int,
    val events: IntArray
    ) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as RawNotificationType

        if (type != other.type) return false
        // The IntArray comparison goes element by element and depends on order; two empty arrays
        // are equal.
        if (!events.contentEquals(other.events)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        result = 31 * result + events.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "RawNotificationType(type=$type, events=${events.contentToString()})"
    }
}

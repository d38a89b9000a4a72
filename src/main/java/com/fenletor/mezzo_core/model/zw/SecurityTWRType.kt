/*
 * Value type for notification, alarm and command class codes plus event codes; equality and
 * hashing follow array contents, not array identity.
 */
package com.fenletor.mezzo_core.model.zw

data class SecurityTWRType(
    val notificationType : Int,
    val eventTypes: IntArray,
    val alarmType : Int,
    val commandClass: Int
) {
    // Compares eventTypes by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null or an object of any other class is never equal.
        if (javaClass != other?.javaClass) return false

        other as SecurityTWRType

        if (notificationType != other.notificationType) return false
        if (!eventTypes.contentEquals(other.eventTypes)) return false
        if (alarmType != other.alarmType) return false
        return commandClass == other.commandClass
    }

    override fun hashCode(): Int {
        var result = notificationType
        // contentHashCode keeps hashCode consistent with the content-based equals, so equal
        // instances land in the same hash bucket.
        result = 31 * result + eventTypes.contentHashCode()
        result = 31 * result + alarmType
        result = 31 * result + commandClass
        return result
    }
}

/*
 * Pairs a sensor type code with its scale codes, matched by array contents in equals and hashCode.
 */
package com.fenletor.mezzo_core.model.zw

data class SensorDesc(
    val type : Int,
    val scales: IntArray
) {
    // Compares scales by content rather than by array reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SensorDesc

        if (type != other.type) return false
        if (!scales.contentEquals(other.scales)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type
        // Hashing scales by content keeps equal instances hashing alike in sets and maps.
        result = 31 * result + scales.contentHashCode()
        return result
    }
}

/*
 * Bundles a Z-Wave id, the supported SecurityTWRType values and several wireless fields. Equality
 * and hashing are written by hand so that the supportedTypes array is compared by its contents
 * rather than by reference.
 */
package com.fenletor.mezzo_core.model.zw

data class SecurityTWRInfo(
    val zWaveId: Int,
    val supportedTypes: Array<SecurityTWRType>,
    val wirelessId: Int,
    val wirelessIcon: Int,
    val wirelessType: Int,
    val wirelessUnusedBit: Int,
    val wirelessTXID: String,
    val wirelessName: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SecurityTWRInfo

        if (zWaveId != other.zWaveId) return false
        // Compares the arrays element by element with each SecurityTWRType's equals, so the order
        // of the supported types matters.
        if (!supportedTypes.contentEquals(other.supportedTypes)) return false
        if (wirelessId != other.wirelessId) return false
        if (wirelessIcon != other.wirelessIcon) return false
        if (wirelessType != other.wirelessType) return false
        if (wirelessUnusedBit != other.wirelessUnusedBit) return false
        // Kotlin's != calls equals, so the strings are compared by value.
        if (wirelessTXID != other.wirelessTXID) return false
        if (wirelessName != other.wirelessName) return false

        return true
    }

    override fun hashCode(): Int {
        var result = zWaveId
        // Every field checked in equals feeds the hash in the same order, and each step multiplies
        // by 31, so reordering the fields changes the result.
        result = 31 * result + supportedTypes.contentHashCode()
        result = 31 * result + wirelessId
        result = 31 * result + wirelessIcon
        result = 31 * result + wirelessType
        result = 31 * result + wirelessUnusedBit
        result = 31 * result + wirelessTXID.hashCode()
        result = 31 * result + wirelessName.hashCode()
        return result
    }
}

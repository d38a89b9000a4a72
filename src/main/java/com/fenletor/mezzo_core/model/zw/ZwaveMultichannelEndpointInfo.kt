/*
 * Describes one multichannel endpoint of a device; ZwaveData.subDevices holds an array of these.
 */
package com.fenletor.mezzo_core.model.zw

/**
 * commandClasses is an array, so equals and hashCode compare it by content, not by reference.
 */
data class ZwaveMultichannelEndpointInfo(val id: Int, val type: ZwaveEndpointType, val commandClasses: Array<Int>, val icon: Int, val enabled: Boolean, val name: String) {
    /**
     * Checks all six properties; two separate arrays [37, 38] match for commandClasses, but [38,
     * 37] does not, since element order counts.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ZwaveMultichannelEndpointInfo

        return id == other.id && type == other.type && commandClasses.contentEquals(other.commandClasses) &&
                icon == other.icon && enabled == other.enabled && name == other.name
    }

    /**
     * Mixes the same six properties as equals with the multiplier 31, so instances that are equal
     * always produce identical hashes.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        result = 31 * result + commandClasses.contentHashCode()
        result = 31 * result + icon
        result = 31 * result + enabled.hashCode()
        result = 31 * result + name.hashCode()
        return result
    }
}

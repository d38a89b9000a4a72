package com.fenletor.mezzo_core.model.zw

/**
 * commandClasses is an array, so the generated equals and hashCode compare it by reference, not
 * content.
 */
data class ZwaveMultichannelEndpointInfo(val id: Int, val type: ZwaveEndpointType, val commandClasses: Array<Int>, val icon: Int, val enabled: Boolean, val name: String)

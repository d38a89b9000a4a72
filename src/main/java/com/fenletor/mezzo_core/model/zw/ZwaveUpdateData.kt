/*
 * Immutable record of a device number plus name, icon, ecoMode, room and group.
 */
package com.fenletor.mezzo_core.model.zw

data class ZwaveUpdateData(
        val number: Int,
        val name: String,
        val icon: Int,
        val ecoMode: Boolean,
        val room: Int,
        val group: Int
)

/*
 * Alarm-system eligibility and membership flags, an option code and optional TWR info.
 */
package com.fenletor.mezzo_core.model.zw

data class ZWaveMezzoAlarmSystemData(
    val canBeAddedToMezzoAlarmSystem : Boolean,
    val isAddedToMezzoAlarmSystem : Boolean,
    val option : Int,
    val twrInfo : SecurityTWRInfo?
)

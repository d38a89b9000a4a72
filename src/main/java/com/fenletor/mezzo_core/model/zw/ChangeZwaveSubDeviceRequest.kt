/*
 * Carries a sub-device's parent id, own id, name and icon number.
 */
package com.fenletor.mezzo_core.model.zw

data class ChangeZwaveSubDeviceRequest(
    val parentId: Int,
    val id: Int,
    val name: String,
    val icon: Int
)

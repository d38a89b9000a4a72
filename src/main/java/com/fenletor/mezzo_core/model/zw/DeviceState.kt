/*
 * Pairs a device number with an integer state and its parent's number.
 */
package com.fenletor.mezzo_core.model.zw

data class DeviceState(
    val number: Int,
    val state: Int,
    val parentNumber: Int
)

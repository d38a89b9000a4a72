/*
 * Device identity: product ID, product type, manufacturer and firmware versions.
 */
package com.fenletor.mezzo_core.model.zw

data class ZwIdent(
    val productId: Int,
    val productType: Int,
    val manufacturer: Int,
    val firmware: ZwFirmware
)

/*
 * Plain value of library type, protocol, application and hardware version numbers.
 */
package com.fenletor.mezzo_core.model.zw

data class ZwFirmware(
    val libType: Int,
    val protocolVersion: Int,
    val protocolSubVersion: Int,
    val appVersion: Int,
    val appSubVersion: Int,
    val hardwareVersion: Int
)

/*
 * Sealed base for firmware support states, each holding an integer code.
 */
package com.fenletor.mezzo_core.firmware

sealed class FirmwareStatus(val code: Int)

/*
 * Firmware status that carries whatever code it is built with.
 */
package com.fenletor.mezzo_core.firmware

class Error(code: Int) : FirmwareStatus(code)

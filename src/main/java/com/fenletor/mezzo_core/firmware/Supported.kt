/*
 * Firmware support status whose code is always 0.
 */
package com.fenletor.mezzo_core.firmware

class Supported : FirmwareStatus(0)

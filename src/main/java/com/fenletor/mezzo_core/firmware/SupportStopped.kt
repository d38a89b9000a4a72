/*
 * Firmware support status whose code is always -1.
 */
package com.fenletor.mezzo_core.firmware

class SupportStopped : FirmwareStatus(-1)

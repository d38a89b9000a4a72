package com.fenletor.mezzo_core.model

import kotlin.jvm.JvmStatic
import kotlin.text.take
import kotlin.text.toIntOrNull

/**
 * Smartlink reserved areas:
 * 0xF30 - 0xF39 - Z-waves switches (contains 9 switches)
 * 0xF3A - 0xF3A - User area switches (contain 1 switch)
 */
class SmartlinkDeviceHelper private constructor() {
    /**
     * Only the first three characters are parsed as hex. "F35A" gives 0xF35 and returns true.
     * Non-hex input gives false. "F3" parses to 0xF3, which is out of range, so it gives false.
     */
    companion object {

        /**
         * Check txid in smartlink range
         */
        @JvmStatic
        fun isSmartlinkDevice(txid: String) : Boolean =
            txid
                .take(3)
                .toIntOrNull(16)
                ?.let { int ->
                    return int in (0xF30 until 0xF39)
                } ?: false
    }
}

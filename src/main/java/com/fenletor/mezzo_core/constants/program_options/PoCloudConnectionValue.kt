package com.fenletor.mezzo_core.constants.program_options

enum class PoCloudConnectionValue(override val rawValue: Int) : ProgramOption {
    UNKNOWN(-1),
    UDP_ETHERNET_CELLULAR(0), // UDP Ethernet / UDP Cellular for commands
    UDP_ETHERNET(1), // UDP Ethernet only for commands
    UDP_CELLULAR(2), // UDP Cellular only for commands
    DISABLED(3), // DISABLED
    TCP_ETHERNET_CELLULAR(4), // TCP Ethernet / TCP Cellular for commands
    TCP_ETHERNET(5), // TCP Ethernet only for commands
    TCP_CELLULAR(6), // TCP Cellular only for commands
    /**
     * Raw values 7 and 8 have no entry.
     */
    DUAL_PORT(9), // DUAL PORT
    ;

    companion object {
        /**
         * Unmatched input, such as 7, returns UNKNOWN instead of throwing. Passing -1 also gives
         * UNKNOWN.
         */
        fun fromRawValue(value: Int): PoCloudConnectionValue {
            return PoCloudConnectionValue.values().firstOrNull { it.rawValue == value } ?: UNKNOWN
        }
    }
}

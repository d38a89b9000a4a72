package com.fenletor.mezzo_core.constants.program_options

enum class PoResetRouter(override val rawValue: Int) : ProgramOption {
    ROUTER(0), // Reset Router
    MEZZO(1), // Reset Mezzo
    CELLULAR(2), // Reset Cellular Modem
    TWR(3), // TWR Reset
    ZWAVE(4), // ZWave Reset
    ;

    // used to create an instance from key
    companion object {
        /**
         * There is no fallback entry. Any value outside 0–4 throws IllegalArgumentException, so
         * unchecked input needs a catch.
         */
        fun fromRawValue(value: Int): PoResetRouter {
            return PoResetRouter.values().firstOrNull { it.rawValue == value }
                ?: throw IllegalArgumentException("Unknown value $value")
        }
    }
}

package com.fenletor.mezzo_core.constants.program_options

enum class PoSyncMode(override val rawValue: Int) : ProgramOption {
    /**
     * FINISHED is 0 and STARTED is 1. Values 2–5 name the phase currently being synchronized.
     */
    FINISHED(0), // Synchronization finished
    STARTED(1), // Synchronization started
    DEVICE_STATE_STARTED(2), // Synchronizing Device State
    ZWAVE_STARTED(3), // Synchronizing ZWave Devices
    SCENES_STARTED(4), // Synchronizing Scenes
    PROGRAM_OPTIONS_STARTED(5), // Synchronizing Program Options
    ;

    // used to create an instance from key
    companion object {
        /**
         * Throws IllegalArgumentException for anything outside 0–5, the same as PoResetRouter.
         */
        fun fromRawValue(value: Int): PoSyncMode {
            return PoSyncMode.values().firstOrNull { it.rawValue == value }
                ?: throw IllegalArgumentException("Unknown value $value")
        }
    }
}

package com.fenletor.mezzo_core.firmware

/**
 * The value field is the number to use. It matches the ordinal today, but reordering entries must
 * not be relied on.
 */
enum class FactoryDefaultType(val value: Int) {
    /**
     * All data.
     */
    ALL(0x0),

    /**
     * All data, except user and user settings.
     */
    GENERAL_OPTIONS(0x1),

    /**
     * Users.
     */
    USERS(0x2),

    /**
     * Detectors, Detector settings.
     */
    DETECTORS(0x3),

    /**
     * Z-Wave data.
     */
    ZWAVE(0x4),

    /**
     * GSM.
     */
    SNET(0x5),

    /**
     * Scenes.
     */
    SCENE(0x6),

    /**
     * Non-privilege & privileged non-service user.
     */
    NON_PRIVILEGED_USERS(0x7),

    /**
     * For mezzo router.
     */
    ROUTER(0x8)
}

/*
 * Holds three groups of ids taken from ProgramOptionsValues, each a plain collection with no logic
 * of its own, so any check of which group an option belongs to happens in callers testing
 * membership, for example with contains. An id that appears in none of the groups simply has no
 * group here, and nothing in this object stops the same id from being added to more than one
 * group.
 */
package com.fenletor.mezzo_core.constants.program_options

import com.fenletor.mezzo_core.constants.ProgramOptionsValues

// groups of program option ids
object ProgramOptionsGroups {

    /**
     * A fixed-size Array rather than a list, so entries can be overwritten in place but none can
     * be added or removed, and membership tests go through the Array contains extension.
     */
    val mutableOptions = arrayOf(
        ProgramOptionsValues.MEZZO_PO_DOOR_BELL_VOLUME,
        ProgramOptionsValues.MEZZO_PO_MAIN_VOLUME,
        ProgramOptionsValues.MEZZO_PO_CLOCK_MODE,
        ProgramOptionsValues.MEZZO_PO_SYNC_MODE,
        ProgramOptionsValues.MEZZO_PO_DISABLE_ALL_VOICE,
        ProgramOptionsValues.MEZZO_PO_LIGHTS,
        ProgramOptionsValues.MEZZO_PO_TOKEN,
        ProgramOptionsValues.MEZZO_PO_SECURINET_IP,
        ProgramOptionsValues.MEZZO_PO_SECURENET_PORT,
        ProgramOptionsValues.MEZZO_PO_CLOUD_CONNECTION,
        ProgramOptionsValues.MEZZO_PO_MEZZO_PASSWORD,
        ProgramOptionsValues.MEZZO_PO_SENSITIVITY_MEZZO_UNIT_TAMPER,
        ProgramOptionsValues.MEZZO_PO_ROUTER_SECURITY,
        ProgramOptionsValues.MEZZO_PO_HOME_SSID,
        ProgramOptionsValues.MEZZO_PO_HOME_PASSWORD,
        ProgramOptionsValues.MEZZO_PO_ROUTER_MODE,
        ProgramOptionsValues.MEZZO_PO_VOICE_ON_ALARM,
        ProgramOptionsValues.MEZZO_PO_VOICE_ON_ARM,
        ProgramOptionsValues.MEZZO_PO_LOW_POWER_OPERATION,
        ProgramOptionsValues.MEZZO_PO_ENTRY_DELAY,
        ProgramOptionsValues.MEZZO_PO_EXIT_DELAY,
        ProgramOptionsValues.MEZZO_PO_ABORT_TIME,
        ProgramOptionsValues.MEZZO_PO_MEDICAL_ABORT_TIME,
        ProgramOptionsValues.MEZZO_PO_SUPERVISION_TIME,
        ProgramOptionsValues.MEZZO_PO_SECONDARY_NESS_CLOUD_IP,
        ProgramOptionsValues.MEZZO_PO_SECONDARY_NESS_CLOUD_PORT
    )

    /**
     * An ArrayList, so unlike the mutableOptions array any caller can add or remove ids at run
     * time, and because this is a singleton object such a change is seen by every other user of
     * the group.
     */
    val readonlyOptions = arrayListOf(
        ProgramOptionsValues.MEZZO_PO_ROUTER_REV,
        ProgramOptionsValues.MEZZO_PO_ZWAVE_REV,
        ProgramOptionsValues.MEZZO_PO_FIRMWARE_REV,
        ProgramOptionsValues.MEZZO_PO_CELLULAR_REV,
        ProgramOptionsValues.MEZZO_PO_CELLULAR_MAC,
        ProgramOptionsValues.MEZZO_PO_GET_ERROR_CODE,
        ProgramOptionsValues.MEZZO_PO_GSM_SIGNAL
    )

    /**
     * Also a shared ArrayList held by the singleton; none of its ids currently overlap with the
     * other two groups.
     */
    val defaultOptions = arrayListOf(
        ProgramOptionsValues.MEZZO_PO_PRODUCT_SERIAL,
        ProgramOptionsValues.MEZZO_PO_BOOT_LOADER_REV,
        ProgramOptionsValues.MEZZO_PO_MAIN_BOARD_REV,
        ProgramOptionsValues.MEZZO_PO_VOICE_REV,
        ProgramOptionsValues.MEZZO_PO_DEFAULT_PASSWORD,
        ProgramOptionsValues.MEZZO_PO_DEFAULT_SSID
    )

}

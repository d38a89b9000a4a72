package com.fenletor.mezzo_core.constants.event

/**
 * Event codes are plain Ints, not an enum. Declaration order does not follow numeric order, so new
 * codes must be checked against every existing value.
 */
object EventConst {
    const val MZ_EVENT_UNSEALED : Int = 0x00
    const val MZ_EVENT_SEALED : Int = 0x01

    // general alarm events
    const val MZ_EVENT_ALARM                       = 0x02  // generic alarm event as programmed to general alarm outputs
    const val MZ_EVENT_ALARM_RESTORE               = 0x03
    const val MZ_EVENT_MANUAL_EXCLUDE             = 0x04
    const val MZ_EVENT_MANUAL_INCLUDE              = 0x05
    const val MZ_EVENT_AUTO_EXCLUDE                = 0x06
    const val MZ_EVENT_AUTO_INCLUDE                = 0x07
    const val MZ_EVENT_TAMPER_UNSEALED             = 0x08
    const val MZ_EVENT_TAMPER_NORMAL               = 0x09
    /**
     * These are hex literals. After 0x09 the next code is 0x10, so 0x0A–0x0F and 0x18 are
     * unassigned here.
     */
    const val MZ_EVENT_POWER_FAILURE               = 0x10
    const val MZ_EVENT_POWER_NORMAL                = 0x11
    const val MZ_EVENT_BATTERY_FAILURE             = 0x12
    const val MZ_EVENT_BATTERY_NORMAL              = 0x13
    const val MZ_EVENT_REPORT_FAILURE              = 0x14
    const val MZ_EVENT_REPORT_NORMAL               = 0x15
    const val MZ_EVENT_SUPERVISION_FAILURE         = 0x16
    const val MZ_EVENT_SUPERVISION_NORMAL          = 0x17

    //        system events
    const val MZ_EVENT_REAL_TIME_CLOCK            = 0x19

    // Account events

    const val MZ_EVENT_ENTRY_DELAY_START    = 0x20  // partition is in entry delay countdown
    const val MZ_EVENT_ENTRY_DELAY_END      = 0x21  // partition is out of entry delay countdown
    const val MZ_EVENT_EXIT_DELAY_START     = 0x22  // partition is in exit delay countdown
    const val MZ_EVENT_EXIT_DELAY_END       = 0x23  // partition is out of exit delay countdown
    const val MZ_EVENT_ARMED_AWAY           = 0x24  // partition is in away armed state
    const val MZ_EVENT_ARMED_HOME           = 0x25  // partition is in home armed state
    const val MZ_EVENT_ARMED_DAY            = 0x26  // partition is in armed day state
    const val MZ_EVENT_ARMED_NOGHT          = 0x27  // partition is in armed night state
    const val MZ_EVENT_ARMED_VACATION       = 0x28  // partition is in armed vacation state
    const val MZ_EVENT_DISARMED             = 0x2F  // partition is in disarmed state
    const val MZ_EVENT_ARMING_DELAYED       = 0x30  // arming is in delayed state
    /**
     * 0x2E is declared after 0x2F and 0x30 but sits numerically between ARMED_VACATION 0x28 and
     * DISARMED 0x2F.
     */
    const val MZ_EVENT_ARMED_HIGHEST        = 0x2E  // equivalent of the highest armed state - use when you don't care what was armed
    const val MZ_EVENT_OUTPUT_ON            = 0x31  // generic MZ_EVENT_OUTPUT_ON event
    const val MZ_EVENT_OUTPUT_OFF           = 0x32  // generic MZ_EVENT_OUTPUT_OFF event


    // scene events

    const val MZ_EVENT_SCENE_TRIGGERED = 0xF0     // scene activation was triggered and scene started processing
    const val MZ_EVENT_SCENE_ACTIVATED = 0xF1     // scenario was activated
    const val MZ_EVENT_SCENE_DEACTIVATED = 0xF2   // scenario was deactivated

}

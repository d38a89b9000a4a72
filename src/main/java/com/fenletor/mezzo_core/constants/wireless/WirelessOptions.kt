/*
 * Option codes for each wireless device kind: intercom, detector, mobile and remote key. Each kind
 * numbers its own options upward from zero, where zero is erase, so a code such as 2 only has
 * meaning together with its device kind.
 */
package com.fenletor.mezzo_core.constants.wireless

object WirelessOptions {
    const val OPTION_INTERCOM_ERASE = 0
    @JvmField val OPTION_INTERCOM_UHOO = 1
    @JvmField val OPTION_INTERCOM_VUHOO = 2
    const val OPTION_R_DETECTOR_ERASE = 0
    const val OPTION_MOBILE_ERASE = 0
    @JvmField val OPTION_MOBILE_MASTER = 1
    @JvmField val OPTION_MOBILE_SUB_ADMIN = 2
    @JvmField val OPTION_MOBILE_INSTALLER = 3
    @JvmField val OPTION_MOBILE_FAMILY_STAFF = 4
    @JvmField val OPTION_MOBILE_GUEST = 5
    const val OPTION_R_KEY_ERASE = 0
    @JvmField val OPTION_R_KEY_KEY_PANIC = 1
    @JvmField val OPTION_R_KEY_DURESS = 2
    @JvmField val OPTION_R_KEY_MEDIC = 3
    @JvmField val OPTION_R_KEY_BELL = 4
    @JvmField val OPTION_R_KEY_NO_PANIC = 5
    @JvmField val OPTION_R_DETECTOR_ALARM = 1
    @JvmField val OPTION_R_DETECTOR_HOME = 2
    @JvmField val OPTION_R_DETECTOR_FIRE_24 = 3
    @JvmField val OPTION_R_DETECTOR_CHIME = 4
    @JvmField val OPTION_R_DETECTOR_ALARM_CHIME = 5
    @JvmField val OPTION_R_DETECTOR_SILENT = 6
    @JvmField val OPTION_NO_ALARM = 9
}

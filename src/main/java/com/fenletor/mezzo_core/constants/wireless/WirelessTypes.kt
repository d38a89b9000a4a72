/*
 * Integer codes for wireless device types, numbered 0 to 12 with no gaps, where zero marks an
 * unknown type. Kotlin code can reach them directly or through the companion name Types.
 */
package com.fenletor.mezzo_core.constants.wireless

class WirelessTypes {
    companion object Types {
        const val TYPE_UNKNOWN = 0
        const val TYPE_PIR = 1
        const val TYPE_GLASS_BREAK = 2
        const val TYPE_REED_SWITCH = 3
        const val TYPE_SMOKE_ALARM = 4
        const val TYPE_BUTTON_THREE = 5
        const val TYPE_ENVIRONMENTAL_SENSOR = 6
        const val TYPE_BUTTON_ONE = 7
        const val TYPE_BUTTON_FOUR = 8
        const val TYPE_DEMENTIA = 9
        const val TYPE_MOBILE = 10
        const val TYPE_INTERCOM = 11
        const val TYPE_ZW_TWR = 12
    }
}

/*
 * Converts integer arm codes into statuses, where 2 is ARMED and 1 is DISARMED.
 */
package com.fenletor.mezzo_core.utils

@Suppress("MemberVisibilityCanBePrivate")
enum class ArmStatus(val intCode: Int?) {
    ARMED(2),
    DISARMED(1),
    UNDEFINED(null);

    companion object {
        fun getByCode(code: Int): ArmStatus {
            for (status in values()) {
                if (status.intCode == code)
                    return status
            }
            // Any other code, such as 0 or 3, lands here.
            return UNDEFINED
        }
    }
}

/*
 * Maps integer timer codes to named timer kinds, falling back to INVALID.
 */
package com.fenletor.mezzo_core.model.timer

enum class TimerType(val code: Int) {
    INVALID(Int.MIN_VALUE),
    ONE_SHOT(1),
    RETRIGGERABLE(2),
    DEVICE_TIME_OUT(3);

    companion object {

        /**
         * Scans every constant in turn; for example, code 4 matches none and yields INVALID.
         */
        fun fromCode(code: Int): TimerType {
            return values().firstOrNull {
                it.code == code
            } ?: INVALID
        }
    }
}

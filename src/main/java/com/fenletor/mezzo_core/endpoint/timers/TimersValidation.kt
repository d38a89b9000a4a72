/*
 * Timer validation helpers that report bad input by throwing through check and never return false.
 */
package com.fenletor.mezzo_core.endpoint.timers

import com.fenletor.mezzo_core.model.timer.MezzoTimer
import com.fenletor.mezzo_core.timers_result.TimerGeneralFail
import com.fenletor.mezzo_core.timers_result.TimerGeneralResult
import com.fenletor.mezzo_core.timers_result.TimerGeneralSuccess
import com.fenletor.mezzo_core.utils.fail

fun MezzoTimer.isTimerCorrect(): Boolean {
    this.number.isNumberCorrect()
    // Each time component must fit 0..255, so an hour of 300 throws.
    check(this.timerTime.day in 0..255)
    check(this.timerTime.hour in 0..255)
    check(this.timerTime.minute in 0..255)
    check(this.timerTime.second in 0..255)
    return true
}

fun Int.isNumberCorrect(): Boolean {
    // Only timer numbers 1 through 8 are accepted.
    check(this in 1..8)
    return true
}

fun TimerGeneralResult.checkGeneralResult() {
    when (this) {
        is TimerGeneralFail -> fail(this.code)
        is TimerGeneralSuccess -> {}
    }
}

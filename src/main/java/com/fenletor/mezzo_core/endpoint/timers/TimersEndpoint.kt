/*
 * Singleton endpoint for timer operations. Each method validates its input, calls MezzoTimers with
 * mezzoContext, and turns failure results into fail calls or thrown MezzoCoreError. Validation
 * uses check, so bad input throws IllegalStateException before MezzoTimers is reached.
 */
package com.fenletor.mezzo_core.endpoint.timers

import com.fenletor.mezzo_core.MezzoTimers
import com.fenletor.mezzo_core.endpoint.Endpoint
import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.model.timer.MezzoTimer
import com.fenletor.mezzo_core.timers_result.GetTimersFail
import com.fenletor.mezzo_core.timers_result.GetTimersSuccess
import com.fenletor.mezzo_core.timers_result.SetTimerFail
import com.fenletor.mezzo_core.utils.fail

object TimersEndpoint : Endpoint() {

    fun setTimer(
            timer: MezzoTimer
    ) {
        // isTimerCorrect throws on any out-of-range field and otherwise returns true, so the outer
        // check never fails by itself.
        check(timer.isTimerCorrect())
        val result = MezzoTimers.setTimer(mezzoContext, timer)
        // Only SetTimerFail is acted on; any other result type passes silently.
        if (result is SetTimerFail) {
            fail(result.code)
        }
    }

    fun getTimers(): Array<MezzoTimer> {
        val timers = MezzoTimers.getTimers(mezzoContext)
        // This when has no else branch, so the compiler requires GetTimersSuccess and
        // GetTimersFail to cover every result type.
        return when (timers) {
            is GetTimersSuccess -> timers.timers
            is GetTimersFail -> throw MezzoCoreError(timers.code, "Result is ${timers.code}")
        }
    }

    // General functions

    fun resetAllTimers() {
        MezzoTimers
                .resetAllTimers(mezzoContext)
                .checkGeneralResult()
    }

    fun resetTimer(number: Int) {
        // The Boolean result is ignored; rejection comes from the exception, so 0 or 9 throws
        // here.
        number.isNumberCorrect()
        MezzoTimers.resetTimer(mezzoContext, number)
                .checkGeneralResult()
    }

    fun startTimer(number: Int) {
        number.isNumberCorrect()
        MezzoTimers.startTimer(mezzoContext, number)
                .checkGeneralResult()
    }

    fun stopTimer(number: Int) {
        number.isNumberCorrect()
        MezzoTimers.stopTimer(mezzoContext, number)
                .checkGeneralResult()
    }
}

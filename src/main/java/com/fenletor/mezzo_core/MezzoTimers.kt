/*
 * Declares native timer calls from mezzo_core, loaded in the object initializer: reading all
 * timers, setting one from a MezzoTimer, starting, stopping or resetting one by number, and
 * resetting all of them. Each takes a Long context handle and returns a result object.
 */
package com.fenletor.mezzo_core

import com.fenletor.mezzo_core.model.timer.MezzoTimer
import com.fenletor.mezzo_core.timers_result.GetTimersResult
import com.fenletor.mezzo_core.timers_result.SetTimerResult
import com.fenletor.mezzo_core.timers_result.TimerGeneralResult

object MezzoTimers {

    @JvmStatic
    external fun getTimers(context: Long): GetTimersResult

    @JvmStatic
    external fun resetAllTimers(context: Long): TimerGeneralResult

    @JvmStatic
    external fun resetTimer(context: Long, number: Int): TimerGeneralResult

    @JvmStatic
    external fun setTimer(context: Long, timer: MezzoTimer): SetTimerResult

    @JvmStatic
    external fun startTimer(context: Long, number: Int): TimerGeneralResult

    @JvmStatic
    external fun stopTimer(context: Long, number: Int): TimerGeneralResult

    init {
        System.loadLibrary("mezzo_core")
    }
}

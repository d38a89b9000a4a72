/*
 * Part of the stand-in for the Mezzo hub and its native library (see StubHub.kt): MezzoTimers's native methods.
 * The hub has timers 1..8; each is either unset or set with a type and a time (each field 0..255),
 * and a set timer is running or stopped.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.MezzoTimers
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.model.timer.MezzoTimer
import com.fenletor.mezzo_core.model.timer.TimerType
import com.fenletor.mezzo_core.timers_result.GetTimersFail
import com.fenletor.mezzo_core.timers_result.GetTimersResult
import com.fenletor.mezzo_core.timers_result.GetTimersSuccess
import com.fenletor.mezzo_core.timers_result.SetTimerFail
import com.fenletor.mezzo_core.timers_result.SetTimerResult
import com.fenletor.mezzo_core.timers_result.SetTimerSuccess
import com.fenletor.mezzo_core.timers_result.TimerGeneralFail
import com.fenletor.mezzo_core.timers_result.TimerGeneralResult
import com.fenletor.mezzo_core.timers_result.TimerGeneralSuccess
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The hub's timers by number; a running timer's number is in [running]. */
class HubTimers {
    val timers = sortedMapOf<Int, MezzoTimer>()
    val running = mutableSetOf<Int>()
}

@Implements(MezzoTimers::class)
class ShadowMezzoTimers {
    companion object {
        private const val COUNT = 8

        /** 0 when [number] names a timer of the hub, else its error code. */
        private fun checkNumber(number: Int) = if (number in 1..COUNT) 0 else ErrorCodes.ERROR_PRG_OPTION_PARAMETER_OUT_OF_RANGE

        /** Runs [block] on a known timer number, answering a TimerGeneralResult from its code. */
        private fun general(context: Long, number: Int, block: (HubTimers) -> Int): TimerGeneralResult =
            StubHubs.call<TimerGeneralResult>(context, TimerGeneralFail(ERR_NO_CONNECTION)) { hub ->
                val code = checkNumber(number).takeIf { it < 0 } ?: block(hub.part { HubTimers() })
                if (code < 0) TimerGeneralFail(code) else TimerGeneralSuccess
            }

        @Implementation
        @JvmStatic
        protected fun getTimers(context: Long): GetTimersResult =
            StubHubs.call<GetTimersResult>(context, GetTimersFail(ERR_NO_CONNECTION)) { hub ->
                GetTimersSuccess(hub.part { HubTimers() }.timers.values.toTypedArray())
            }

        @Implementation
        @JvmStatic
        protected fun resetAllTimers(context: Long): TimerGeneralResult =
            StubHubs.call<TimerGeneralResult>(context, TimerGeneralFail(ERR_NO_CONNECTION)) { hub ->
                hub.part { HubTimers() }.run { timers.clear(); running.clear() }
                TimerGeneralSuccess
            }

        @Implementation
        @JvmStatic
        protected fun resetTimer(context: Long, number: Int): TimerGeneralResult = general(context, number) {
            it.timers.remove(number)
            it.running.remove(number)
            0
        }

        @Implementation
        @JvmStatic
        protected fun setTimer(context: Long, timer: MezzoTimer): SetTimerResult =
            StubHubs.call<SetTimerResult>(context, SetTimerFail(ERR_NO_CONNECTION)) { hub ->
                val time = timer.timerTime
                val code = when {
                    checkNumber(timer.number) < 0 -> checkNumber(timer.number)
                    timer.timerType == TimerType.INVALID -> ErrorCodes.ERROR_PRG_OPTION_INVALID_TYPE
                    listOf(time.day, time.hour, time.minute, time.second).any { it !in 0..255 } ->
                        ErrorCodes.ERROR_PRG_OPTION_PARAMETER_OUT_OF_RANGE
                    else -> 0
                }
                if (code < 0) return@call SetTimerFail(code)
                // A timer set anew waits for its start.
                hub.part { HubTimers() }.run { timers[timer.number] = timer; running.remove(timer.number) }
                SetTimerSuccess
            }

        /** A set timer starts; a running one starts over only when it is retriggerable. */
        @Implementation
        @JvmStatic
        protected fun startTimer(context: Long, number: Int): TimerGeneralResult = general(context, number) {
            val timer = it.timers[number]
            when {
                timer == null -> ErrorCodes.ERROR_PRG_OPTION_NOT_PROGRAMMED
                number in it.running && timer.timerType != TimerType.RETRIGGERABLE ->
                    ErrorCodes.ERROR_PRG_OPTION_DEVICE_ALREADY_IN_SET_STATE
                else -> { it.running += number; 0 }
            }
        }

        @Implementation
        @JvmStatic
        protected fun stopTimer(context: Long, number: Int): TimerGeneralResult = general(context, number) {
            when {
                number !in it.timers -> ErrorCodes.ERROR_PRG_OPTION_NOT_PROGRAMMED
                !it.running.remove(number) -> ErrorCodes.ERROR_PRG_OPTION_DEVICE_ALREADY_IN_SET_STATE
                else -> 0
            }
        }
    }
}

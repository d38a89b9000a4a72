/*
 * Immutable value pairing a timer's number with its type and time.
 */
package com.fenletor.mezzo_core.model.timer

data class MezzoTimer(
    val number: Int,
    val timerType: TimerType,
    val timerTime: TimerTime
)

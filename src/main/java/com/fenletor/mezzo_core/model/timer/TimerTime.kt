package com.fenletor.mezzo_core.model.timer

/**
 * Timer duration; each field is checked to 0..255 by isTimerCorrect.
 */
data class TimerTime(
    val day: Int,
    val hour: Int,
    val minute: Int,
    val second: Int
)

/*
 * Sealed base for generic timer-operation outcomes, allowing exhaustive when matching.
 */
package com.fenletor.mezzo_core.timers_result

sealed class TimerGeneralResult

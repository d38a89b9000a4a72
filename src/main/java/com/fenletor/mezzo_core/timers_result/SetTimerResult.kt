/*
 * Sealed base for set-timer outcomes, allowing exhaustive when matching.
 */
package com.fenletor.mezzo_core.timers_result

sealed class SetTimerResult

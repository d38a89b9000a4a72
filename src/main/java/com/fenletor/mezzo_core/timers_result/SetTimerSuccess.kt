/*
 * Stateless success outcome of setting a timer, shared as one singleton.
 */
package com.fenletor.mezzo_core.timers_result

object SetTimerSuccess : SetTimerResult()

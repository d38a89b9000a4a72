/*
 * Failure outcome of fetching timers; construction throws unless the code is negative.
 */
package com.fenletor.mezzo_core.timers_result

class GetTimersFail(val code: Int) : GetTimersResult() {

    init {
        if (code >= 0) throw IllegalArgumentException("Attempt to create a failed response out of successful code: $code")
    }
}

/*
 * Failure outcome of setting a timer, mapping its code to a user-facing message.
 */
package com.fenletor.mezzo_core.timers_result

import com.fenletor.mezzo_core.constants.ErrorCodes

class SetTimerFail(val code: Int) : SetTimerResult() {
    init {
        // Only positive codes are rejected, so zero stays valid here, unlike GetTimersFail, and
        // gets its own message below.
        if (code in 1..Int.MAX_VALUE) throw IllegalArgumentException("Attempt to create a failed response out of successful code = $code")
    }

    val reason = when (code){
        ErrorCodes.ERROR_SCENE_INVALID_PERMISSON -> "You don't have permission. Please contact your administrator."
        0 -> "Problem with hub connection. Hub does not answer."
        else -> "Could not identify the problem. Please check the error code."
    }
}

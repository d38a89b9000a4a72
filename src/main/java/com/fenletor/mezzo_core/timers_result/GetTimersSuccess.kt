/*
 * Successful timer-fetch outcome, holding the returned timers as an array.
 */
package com.fenletor.mezzo_core.timers_result

import com.fenletor.mezzo_core.model.timer.MezzoTimer

class GetTimersSuccess(val timers: Array<MezzoTimer>) : GetTimersResult()

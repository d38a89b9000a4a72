/*
 * Singleton success outcome for generic timer operations, carrying no data.
 */
package com.fenletor.mezzo_core.timers_result

object TimerGeneralSuccess : TimerGeneralResult()

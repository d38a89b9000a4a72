/*
 * Sealed base for timer-fetch outcomes, allowing exhaustive when matching.
 */
package com.fenletor.mezzo_core.timers_result

sealed class GetTimersResult

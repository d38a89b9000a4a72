/*
 * Pairs a date with a numeric offset stored as a double.
 */
package com.fenletor.mezzo_core.model

import java.util.Date

data class MezzoTime(val date: Date, val offset: Double)

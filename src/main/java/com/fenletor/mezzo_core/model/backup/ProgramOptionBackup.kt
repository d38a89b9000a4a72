/*
 * Pairs a numeric option code with its value, which is stored as a string.
 */
package com.fenletor.mezzo_core.model.backup

data class ProgramOptionBackup(val code: Int, val value: String)

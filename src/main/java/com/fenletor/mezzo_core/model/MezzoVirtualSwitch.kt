/*
 * Immutable pair of a switch id and its integer value.
 */
package com.fenletor.mezzo_core.model

data class MezzoVirtualSwitch(val id: Int, val value: Int)

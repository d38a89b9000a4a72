/*
 * Sealed root of the event subtypes; holds the command and device number.
 */
package com.fenletor.mezzo_core.model.zw.event

sealed class ZWaveEvent(val zwCmd: Int,
val deviceNumber: Int) {
    /**
     * Each subtype's toString embeds this text inside its own parentheses.
     */
    override fun toString(): String {
        return "zwCmd=$zwCmd, deviceNumber=$deviceNumber"
    }

}

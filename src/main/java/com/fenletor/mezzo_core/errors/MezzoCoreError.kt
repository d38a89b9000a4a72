/*
 * Error that carries a raw integer code and an optional message, and prints both.
 */
package com.fenletor.mezzo_core.errors

class MezzoCoreError(val codeRaw: Int, message: String? = null) : Error(message) {
    override fun toString(): String {
        return "MezzoCoreError(codeRaw=$codeRaw, message=$message)"
    }
}

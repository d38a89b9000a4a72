/*
 * Maps integer status codes to node states: 1 is OK, 2 is FAILED, and any other code, such as 7,
 * is UNDEFINED.
 */
package com.fenletor.mezzo_core.response.zwave

enum class NodeStatus(val intCode: Int?) {
    OK(1),
    FAILED(2),
    UNDEFINED(null);

    companion object {
        /**
         * Unmatched codes fall back to UNDEFINED, whose null code never matches.
         */
        fun getByCode(code: Int): NodeStatus {
            return values().firstOrNull { it.intCode == code } ?: UNDEFINED
        }
    }
}

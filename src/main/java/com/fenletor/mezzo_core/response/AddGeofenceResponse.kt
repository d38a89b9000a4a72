/*
 * Pairs a result code with a Long number.
 */
package com.fenletor.mezzo_core.response

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse

class AddGeofenceResponse(
    result: Int,
    val number: Long
) : BaseMezzoCoreResponse(result) {

    /**
     * The result code is left out of this text.
     */
    override fun toString(): String {
        return "AddGeofenceResponse(number=$number)"
    }
}

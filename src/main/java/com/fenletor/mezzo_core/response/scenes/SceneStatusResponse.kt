/*
 * Turns a raw scene status into an optional enabled flag.
 */
package com.fenletor.mezzo_core.response.scenes

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse

data class SceneStatusResponse(
    val resultCode: Int,
    private val resultStatus: Int
) : BaseMezzoCoreResponse(
    resultCode
) {
    /**
     * Set once at construction: 0 or 2 gives false, 1 or 3 true, and any other value, such as 5,
     * gives null.
     */
    val isEnabled: Boolean? = when (resultStatus) {

        0 -> false

        1 -> true

        2 -> false

        3 -> true

        else -> null

    }
}

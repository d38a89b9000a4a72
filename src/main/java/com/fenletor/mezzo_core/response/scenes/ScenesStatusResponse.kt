/*
 * Data class passing its result code to the base and mapping Int keys to enabled flags.
 */
package com.fenletor.mezzo_core.response.scenes

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse

data class ScenesStatusResponse(
    val resultCode: Int,
    val sceneStatuses: Map<Int, Boolean>
) : BaseMezzoCoreResponse(resultCode)

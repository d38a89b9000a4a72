/*
 * Pairs a result code with a scene JSON string that may be null.
 */
package com.fenletor.mezzo_core.response.scenes

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse

class SceneResponse(
    result: Int,
    val json: String?
) : BaseMezzoCoreResponse(result)

/*
 * Pairs a result code with a byte message that may be null.
 */
package com.fenletor.mezzo_core.response

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse

class GetGroupProgramOptionCoreResponse(
    result: Int,
    val msg: ByteArray?
) : BaseMezzoCoreResponse(
    result
)

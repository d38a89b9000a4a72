/*
 * Pairs a result code with a new device state and an error code.
 */
package com.fenletor.mezzo_core.response

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse

class ReplaceFailedNodeResponse(
    result : Int,
    val newDeviceState: Int,
    val errorCode: Int
) : BaseMezzoCoreResponse(result)

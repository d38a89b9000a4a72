/*
 * Pairs a result code with an Int signal level.
 */
package com.fenletor.mezzo_core.response

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse

class DeviceSignalLevelResponse(
    result: Int,
    val signalLevel: Int
) : BaseMezzoCoreResponse(result)

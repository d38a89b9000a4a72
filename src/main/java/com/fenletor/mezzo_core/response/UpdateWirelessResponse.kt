/*
 * Pairs a result code with wireless data, which may be null when none is returned.
 */
package com.fenletor.mezzo_core.response

import com.fenletor.mezzo_core.model.UserWirelessData
import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse

class UpdateWirelessResponse(
    result: Int,
    val wirelessData: UserWirelessData?
) : BaseMezzoCoreResponse(result)

/*
 * Pairs a result code with the list of wireless users it returned.
 */
package com.fenletor.mezzo_core.response.wireless

import com.fenletor.mezzo_core.model.UserWirelessData
import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse

class GetUsersResponse(
    result: Int,
    val users: List<UserWirelessData>
) : BaseMezzoCoreResponse(result)

/*
 * Carries only the result code of a user update.
 */
package com.fenletor.mezzo_core.response.wireless

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse

class UpdateUserResponse(result: Int) : BaseMezzoCoreResponse(result)

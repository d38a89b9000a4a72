/*
 * Pairs a result code with an Int scene number.
 */
package com.fenletor.mezzo_core.response.scenes

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse

class AddSceneResponse(result: Int, val number: Int) : BaseMezzoCoreResponse(result)

/*
 * Plain data class with its own result field, not a BaseMezzoCoreResponse.
 */
package com.fenletor.mezzo_core.response.scenes

data class CreateSceneResponse(val result: Int, val number: Int)

/*
 * Data class holding its own result code and a list of scene strings.
 */
package com.fenletor.mezzo_core.response.scenes

data class SceneListResponse(val result: Int, val scenes: List<String>) {

}

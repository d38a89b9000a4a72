/*
 * Contract for fetching a scene list for a given Long context.
 */
package com.fenletor.mezzo_core.endpoint.scene

import com.fenletor.mezzo_core.response.scenes.SceneListResponse

interface ISceneProvider {
    fun getSceneList(context: Long): SceneListResponse
}

/*
 * Implements ISceneProvider by forwarding the context straight to MezzoScenes.getSceneList, adding
 * no logic of its own.
 */
package com.fenletor.mezzo_core.endpoint.scene

import com.fenletor.mezzo_core.MezzoScenes
import com.fenletor.mezzo_core.response.scenes.SceneListResponse

class SceneProvider : ISceneProvider {
    override fun getSceneList(context: Long): SceneListResponse {
        return MezzoScenes.getSceneList(context)
    }
}

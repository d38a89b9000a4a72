/*
 * Bridges scene management to native mezzo_core functions that take a Long context, usually with a
 * scene id, and return integer result codes or response objects. Scenes are created and updated
 * from three JSON strings for info, actions and conditions. Two Kotlin helpers sit on top: one
 * picks activate or deactivate from a flag, and the other queries each scene's status in turn and
 * merges the results into a single ScenesStatusResponse.
 */
package com.fenletor.mezzo_core

import com.fenletor.mezzo_core.response.scenes.CreateSceneResponse
import com.fenletor.mezzo_core.response.scenes.SceneListResponse
import com.fenletor.mezzo_core.response.scenes.SceneResponse
import com.fenletor.mezzo_core.response.scenes.SceneStatusResponse
import com.fenletor.mezzo_core.response.scenes.ScenesStatusResponse

object MezzoScenes {

    @JvmStatic
    private external fun activateScene(context: Long, id: Int): Int

    @JvmStatic
    external fun addJsonScene(
        context: Long,
        infoJson: String,
        actionsJson: String,
        conditionsJson: String
    ): CreateSceneResponse

    @JvmStatic
    private external fun deactivateScene(context: Long, id: Int): Int

    @JvmStatic
    external fun deleteScene(context: Long, id: Int): Int

    @JvmStatic
    external fun getScene(context: Long, id: Int): SceneResponse

    @JvmStatic
    external fun getSceneList(context: Long): SceneListResponse

    @JvmStatic
    private external fun getSceneStatus(context: Long, id: Int): SceneStatusResponse

    @JvmStatic
    external fun sceneForceTrigger(context: Long, id: Int): Int

    @JvmStatic
    external fun triggerScene(context: Long, id: Int): Int

    @JvmStatic
    external fun updateJsonScene(
        context: Long,
        infoJson: String,
        actionsJson: String,
        conditionsJson: String
    ): Int

    init {
        System.loadLibrary("mezzo_core")
    }

    @JvmStatic
    fun setSceneActivation(context: Long, id: Int, isActivated: Boolean): Int {
        return if (isActivated) activateScene(context, id) else deactivateScene(context, id)
    }

    @JvmStatic
    fun getScenesStatus(context: Long, sceneIds: List<Int>): ScenesStatusResponse {
        val statuses = mutableMapOf<Int, Boolean>()
        // Stays null until the first scene is queried, so an empty id list yields result code -1
        // and an empty map.
        var resultCode: Int? = null
        sceneIds.forEach {
            val sceneStatus = getSceneStatus(context, it)

            // aggregate success/error code to the common result
            if (resultCode == null) {
                resultCode = sceneStatus.resultCode
            } else if (sceneStatus.resultCode > resultCode!!) {
                // The highest code seen wins, so per-scene codes 0, 2 and 1 combine to 2.
                resultCode = sceneStatus.resultCode
            }

            // A missing isEnabled counts as disabled, and a repeated id overwrites its earlier
            // entry.
            statuses[it] = sceneStatus.isEnabled ?: false
        }
        return ScenesStatusResponse(resultCode ?: -1, statuses)
    }

}

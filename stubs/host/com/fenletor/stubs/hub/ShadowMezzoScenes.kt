/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): MezzoScenes's native methods.
 * A scene is its three JSON parts (info with "name", actions and conditions, each an object with a
 * "type") and an active flag; the hub numbers scenes from 1. A scene reads back as one JSON object
 * {"info":{..,"id":n},"actions":[..],"conditions":[..]}, and updateJsonScene finds it by info's "id".
 * Triggers and activation changes are reported through the connection callback (EventConst codes).
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.MezzoScenes
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.constants.event.EventConst
import com.fenletor.mezzo_core.model.D8D16Timestamp
import com.fenletor.mezzo_core.model.scenes.SceneConst
import com.fenletor.mezzo_core.response.scenes.CreateSceneResponse
import com.fenletor.mezzo_core.response.scenes.SceneListResponse
import com.fenletor.mezzo_core.response.scenes.SceneResponse
import com.fenletor.mezzo_core.response.scenes.SceneStatusResponse
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.intOrNull
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Date
import java.util.TreeMap
import java.util.concurrent.Executors

class Scene(val info: JsonObject, val actions: JsonArray, val conditions: JsonArray, var active: Boolean = true) {
    fun json(id: Int): String = buildJsonObject {
        put("info", JsonObject(info + ("id" to JsonPrimitive(id))))
        put("actions", actions)
        put("conditions", conditions)
    }.toString()
}

/** The hub's scenes by number. */
class SceneState {
    val scenes = TreeMap<Int, Scene>()
}

@Implements(MezzoScenes::class)
class ShadowMezzoScenes {
    companion object {
        const val MAX_SCENES = 32
        private const val OK = 1
        private const val STATUS_DISABLED = 0
        private const val STATUS_ENABLED = 1

        private fun Hub.scenes() = part { SceneState() }

        private class Refused(val code: Int) : Exception()

        private fun parse(text: String?): JsonElement = try {
            Json.parseToJsonElement(text ?: throw Refused(ErrorCodes.ERROR_SCENARIO_INPUT_PARAMS_NULL))
        } catch (e: IllegalArgumentException) {
            throw Refused(ErrorCodes.ERROR_SCENE_SYNTAX_ERROR)
        }

        /** A JSON array of objects that each have an integer "type"; else [code]. */
        private fun typedList(text: String?, code: Int, allowEmpty: Boolean): JsonArray {
            val list = parse(text) as? JsonArray ?: throw Refused(code)
            if (list.isEmpty() && !allowEmpty) throw Refused(code)
            list.forEach { ((it as? JsonObject)?.get("type") as? JsonPrimitive)?.intOrNull ?: throw Refused(code) }
            return list
        }

        /** The three parts read as a scene, or the code of the first rule they break. */
        private fun read(infoJson: String?, actionsJson: String?, conditionsJson: String?): Scene {
            val info = parse(infoJson) as? JsonObject ?: throw Refused(ErrorCodes.ERROR_SCENE_SYNTAX_ERROR)
            val name = (info["name"] as? JsonPrimitive)?.takeIf { it.isString }?.contentOrNull
            if (name.isNullOrEmpty()) throw Refused(ErrorCodes.ERROR_SCENARIO_INPUT_PARAMS_NULL)
            if (name.length > SceneConst.SCENE_NAME_LENGTH_MAX) throw Refused(ErrorCodes.ERROR_SCENARIO_SCENE_NAME_TOO_LONG)
            val actions = typedList(actionsJson, ErrorCodes.ERROR_SCENARIO_UNKNOWN_ACTION, allowEmpty = false)
            val conditions = typedList(conditionsJson, ErrorCodes.ERROR_SCENARIO_UNKNOWN_CONDITION, allowEmpty = true)
            return Scene(JsonObject(info - "id"), actions, conditions)
        }

        /** Events reach the app from the hub's own thread after the call has answered, as the hub sends them. */
        private val events = Executors.newSingleThreadExecutor { Thread(it, "stub-hub-scene-events").apply { isDaemon = true } }

        private fun event(hub: Hub, id: Int, event: Int) {
            val callback = hub.callback ?: return
            val time = D8D16Timestamp(Date())
            events.execute { callback.onEvent(id, event, 0, time, "") }
        }

        /** Runs [block] on the scene [id], or answers ERROR_SCENE_NOT_EXIST. */
        private fun withScene(context: Long, id: Int, block: (Hub, Scene) -> Int): Int =
            StubHubs.call(context, ERR_NO_CONNECTION) { hub ->
                hub.scenes().scenes[id]?.let { block(hub, it) } ?: ErrorCodes.ERROR_SCENE_NOT_EXIST
            }

        @Implementation
        @JvmStatic
        protected fun addJsonScene(context: Long, infoJson: String?, actionsJson: String?, conditionsJson: String?): CreateSceneResponse =
            StubHubs.call(context, CreateSceneResponse(ERR_NO_CONNECTION, 0)) { hub ->
                val scenes = hub.scenes().scenes
                try {
                    val scene = read(infoJson, actionsJson, conditionsJson)
                    val id = (1..MAX_SCENES).firstOrNull { it !in scenes }
                        ?: throw Refused(ErrorCodes.ERROR_SCENE_NO_MORE_SCENES_TO_WRITE)
                    scenes[id] = scene
                    hub.changed(Hub.Counter.SCENE)
                    CreateSceneResponse(OK, id)
                } catch (e: Refused) {
                    CreateSceneResponse(e.code, 0)
                }
            }

        @Implementation
        @JvmStatic
        protected fun updateJsonScene(context: Long, infoJson: String?, actionsJson: String?, conditionsJson: String?): Int =
            StubHubs.call(context, ERR_NO_CONNECTION) { hub ->
                val scenes = hub.scenes().scenes
                try {
                    val scene = read(infoJson, actionsJson, conditionsJson)
                    val id = ((parse(infoJson) as JsonObject)["id"] as? JsonPrimitive)?.intOrNull
                        ?: throw Refused(ErrorCodes.ERROR_SCENARIO_INPUT_PARAMS_NULL)
                    val old = scenes[id] ?: throw Refused(ErrorCodes.ERROR_SCENE_NOT_EXIST)
                    scene.active = old.active
                    scenes[id] = scene
                    hub.changed(Hub.Counter.SCENE)
                    OK
                } catch (e: Refused) {
                    e.code
                }
            }

        @Implementation
        @JvmStatic
        protected fun deleteScene(context: Long, id: Int): Int = withScene(context, id) { hub, _ ->
            hub.scenes().scenes.remove(id)
            hub.changed(Hub.Counter.SCENE)
            OK
        }

        @Implementation
        @JvmStatic
        protected fun getScene(context: Long, id: Int): SceneResponse =
            StubHubs.call(context, SceneResponse(ERR_NO_CONNECTION, null)) { hub ->
                hub.scenes().scenes[id]?.let { SceneResponse(OK, it.json(id)) }
                    ?: SceneResponse(ErrorCodes.ERROR_SCENE_NOT_EXIST, null)
            }

        @Implementation
        @JvmStatic
        protected fun getSceneList(context: Long): SceneListResponse =
            StubHubs.call(context, SceneListResponse(ERR_NO_CONNECTION, emptyList())) { hub ->
                SceneListResponse(OK, hub.scenes().scenes.map { (id, scene) -> scene.json(id) })
            }

        /** A trigger runs an active scene only; a deactivated one is refused. */
        @Implementation
        @JvmStatic
        protected fun triggerScene(context: Long, id: Int): Int = withScene(context, id) { hub, scene ->
            if (!scene.active) return@withScene ErrorCodes.ERROR_SCENARIO_ERROR_EVENT
            event(hub, id, EventConst.MZ_EVENT_SCENE_TRIGGERED)
            OK
        }

        /** A forced trigger runs the scene whether it is active or not. */
        @Implementation
        @JvmStatic
        protected fun sceneForceTrigger(context: Long, id: Int): Int = withScene(context, id) { hub, _ ->
            event(hub, id, EventConst.MZ_EVENT_SCENE_TRIGGERED)
            OK
        }

        @Implementation
        @JvmStatic
        protected fun activateScene(context: Long, id: Int): Int = activation(context, id, true)

        @Implementation
        @JvmStatic
        protected fun deactivateScene(context: Long, id: Int): Int = activation(context, id, false)

        private fun activation(context: Long, id: Int, active: Boolean) = withScene(context, id) { hub, scene ->
            scene.active = active
            hub.changed(Hub.Counter.SCENE)
            event(hub, id, if (active) EventConst.MZ_EVENT_SCENE_ACTIVATED else EventConst.MZ_EVENT_SCENE_DEACTIVATED)
            OK
        }

        @Implementation
        @JvmStatic
        protected fun getSceneStatus(context: Long, id: Int): SceneStatusResponse =
            StubHubs.call(context, SceneStatusResponse(ERR_NO_CONNECTION, -1)) { hub ->
                hub.scenes().scenes[id]?.let { SceneStatusResponse(OK, if (it.active) STATUS_ENABLED else STATUS_DISABLED) }
                    ?: SceneStatusResponse(ErrorCodes.ERROR_SCENE_NOT_EXIST, -1)
            }
    }
}

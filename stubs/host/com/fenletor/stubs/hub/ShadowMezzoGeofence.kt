/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): MezzoGeofence's native methods.
 * The hub keeps up to MAX_GEOFENCES geofences, numbered from 1 as they are added; entered/exited
 * record whether the phone is inside each one.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.MezzoGeofence
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.model.GeofenceData
import com.fenletor.mezzo_core.response.AddGeofenceResponse
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.TreeMap

/** The hub's geofences by number, and the numbers the phone is inside. */
class GeofenceState {
    val geofences = TreeMap<Long, GeofenceData>()
    val inside = mutableSetOf<Long>()
}

@Implements(MezzoGeofence::class)
class ShadowMezzoGeofence {
    companion object {
        const val MAX_GEOFENCES = 8
        const val NAME_LENGTH_MAX = 16
        /** The radius in metres the hub can hold (two bytes). */
        val SIZE_RANGE = 1..0xFFFF
        private const val OK = 1
    }

    private fun Hub.geofences() = part { GeofenceState() }

    /** The first rule the data breaks, as its error code; null when the hub accepts it. */
    private fun check(data: GeofenceData?): Int? = when {
        data == null || data.name == null || data.name.isEmpty() || data.lat.isNaN() || data.lng.isNaN() -> ErrorCodes.ERROR_SCENARIO_INPUT_PARAMS_NULL
        data.name.length > NAME_LENGTH_MAX -> ErrorCodes.ERROR_SCENARIO_GEOFENCES_NAME_TOO_LONG
        data.size !in SIZE_RANGE -> ErrorCodes.ERROR_SCENARIO_GEOFENCES_INCORRECT_LENGTH
        else -> null
    }

    private fun copy(number: Long, data: GeofenceData) =
        GeofenceData(data.lat, data.lng, data.name, data.size).apply { setId(number) }

    @Implementation
    protected fun addGeofence(context: Long, geofenceData: GeofenceData?): AddGeofenceResponse =
        StubHubs.call(context, AddGeofenceResponse(ERR_NO_CONNECTION, 0)) { hub ->
            val state = hub.geofences()
            val number = (1L..MAX_GEOFENCES).firstOrNull { it !in state.geofences }
            val error = check(geofenceData)
                ?: if (number == null) ErrorCodes.ERROR_SCENARIO_GEOFENCES_OVERLOAD else null
            if (error != null) return@call AddGeofenceResponse(error, 0)
            state.geofences[number!!] = copy(number, geofenceData!!)
            hub.changed(Hub.Counter.GENERAL)
            AddGeofenceResponse(OK, number)
        }

    @Implementation
    protected fun updateGeofence(context: Long, geofenceData: GeofenceData?): Int =
        StubHubs.call(context, ERR_NO_CONNECTION) { hub ->
            val state = hub.geofences()
            check(geofenceData)?.let { return@call it }
            if (geofenceData!!.id !in state.geofences) return@call ErrorCodes.ERROR_SCENARIO_GEOFENCES_DOESNOT_EXIST
            state.geofences[geofenceData.id] = copy(geofenceData.id, geofenceData)
            hub.changed(Hub.Counter.GENERAL)
            OK
        }

    /** Null (what the native side gives back) for a number the hub does not hold. */
    @Implementation
    protected fun getGeofence(context: Long, id: Long): GeofenceData? =
        StubHubs.call(context, null) { hub -> hub.geofences().geofences[id]?.let { copy(id, it) } }

    @Implementation
    protected fun removeGeofence(context: Long, id: Long): Int =
        StubHubs.call(context, ERR_NO_CONNECTION) { hub ->
            val state = hub.geofences()
            if (state.geofences.remove(id) == null) return@call ErrorCodes.ERROR_SCENARIO_GEOFENCES_DOESNOT_EXIST
            state.inside.remove(id)
            hub.changed(Hub.Counter.GENERAL)
            OK
        }

    @Implementation
    protected fun getGeofencesList(context: Long): Array<GeofenceData>? =
        StubHubs.call(context, null) { hub -> hub.geofences().geofences.map { (n, g) -> copy(n, g) }.toTypedArray() }

    @Implementation
    protected fun geofenceEntered(context: Long, id: Long): Int = move(context, id, inside = true)

    @Implementation
    protected fun geofenceExited(context: Long, id: Long): Int = move(context, id, inside = false)

    private fun move(context: Long, id: Long, inside: Boolean): Int =
        StubHubs.call(context, ERR_NO_CONNECTION) { hub ->
            val state = hub.geofences()
            if (id !in state.geofences) return@call ErrorCodes.ERROR_SCENARIO_GEOFENCES_DOESNOT_EXIST
            if (inside) state.inside.add(id) else state.inside.remove(id)
            OK
        }
}

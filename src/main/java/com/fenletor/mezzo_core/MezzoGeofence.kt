/*
 * Declares native geofence calls from mezzo_core, loaded in the object initializer: adding,
 * updating, reading, removing and listing GeofenceData entries by Long id, and reporting entry
 * into or exit from one, each taking a Long context handle first.
 */
package com.fenletor.mezzo_core

import com.fenletor.mezzo_core.model.GeofenceData
import com.fenletor.mezzo_core.response.AddGeofenceResponse

object MezzoGeofence {
    external fun addGeofence(context: Long, geofenceData: GeofenceData): AddGeofenceResponse
    external fun updateGeofence(context: Long, geofenceData: GeofenceData): Int

    external fun getGeofence(context: Long, id: Long): GeofenceData

    external fun removeGeofence(context: Long, id: Long): Int
    external fun getGeofencesList(context: Long): Array<GeofenceData>

    external fun geofenceEntered(context: Long, id: Long): Int
    external fun geofenceExited(context: Long, id: Long): Int

    init {
        System.loadLibrary("mezzo_core")
    }
}

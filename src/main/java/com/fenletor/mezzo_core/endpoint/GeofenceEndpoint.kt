/*
 * Forwards geofence management and enter/exit events to MezzoGeofence under the inherited
 * mezzoContext, with each number argument selecting one geofence. Calls that return a status code
 * go through ErrorValidatePolicy.DEFAULT, and add returns a response checked by responseValidator.
 * list and get turn a null result into a MezzoCoreError with DEFAULT_ERROR_CODE.
 */
package com.fenletor.mezzo_core.endpoint

import com.fenletor.mezzo_core.MezzoGeofence
import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.model.GeofenceData
import com.fenletor.mezzo_core.response.AddGeofenceResponse
import com.fenletor.mezzo_core.utils.DEFAULT_ERROR_CODE
import com.fenletor.mezzo_core.utils.ErrorValidatePolicy

/**
 * Wrapper around [com.fenletor.mezzo_core.MezzoGeofence] functionality
 */
public class GeofenceEndpoint : Endpoint() {

    fun add(data: GeofenceData) : AddGeofenceResponse =
        ErrorValidatePolicy.responseValidator.validate(
            MezzoGeofence.addGeofence(mezzoContext, data)
        )

    fun remove(number: Long) : Int = ErrorValidatePolicy.DEFAULT.validate(
        MezzoGeofence.removeGeofence(mezzoContext, number)
    )

    fun update(data: GeofenceData) : Int = ErrorValidatePolicy.DEFAULT.validate(
        MezzoGeofence.updateGeofence(mezzoContext, data)
    )

    fun list() : Array<GeofenceData> =
        MezzoGeofence.getGeofencesList(mezzoContext) ?: throw MezzoCoreError(DEFAULT_ERROR_CODE, "Result is null")

    /**
     * Reports entry into the geofence with this number; exited is its counterpart, and both return
     * the validated code.
     */
    fun entered(number: Long) : Int = ErrorValidatePolicy.DEFAULT.validate(
        MezzoGeofence.geofenceEntered(mezzoContext, number)
    )

    fun exited(number: Long) : Int = ErrorValidatePolicy.DEFAULT.validate(
        MezzoGeofence.geofenceExited(mezzoContext, number)
    )

    fun get(number: Long) : GeofenceData = MezzoGeofence.getGeofence(mezzoContext, number) ?: throw MezzoCoreError(
        DEFAULT_ERROR_CODE, "Result is null"
    )
}

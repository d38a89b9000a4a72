/*
 * Exposes wireless device and user operations of MezzoWirelessDevices on the inherited
 * mezzoContext. Calls returning a response object are checked by the validator for that type,
 * integer results by ErrorValidatePolicy.DEFAULT. Nullable lists, maps and users are unwrapped,
 * and a null becomes a MezzoCoreError with DEFAULT_ERROR_CODE and the message "Result is null".
 * checkAdminExistence is passed through unchecked.
 */
package com.fenletor.mezzo_core.endpoint

import com.fenletor.mezzo_core.MezzoWirelessDevices
import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.model.UserWirelessData
import com.fenletor.mezzo_core.response.AddWirelessResponse
import com.fenletor.mezzo_core.response.DeviceSignalLevelResponse
import com.fenletor.mezzo_core.response.UpdateWirelessResponse
import com.fenletor.mezzo_core.utils.DEFAULT_ERROR_CODE
import com.fenletor.mezzo_core.utils.ErrorValidatePolicy

class WirelessEndpoint : Endpoint() {
    fun getSignalLevel(deviceId: Int, isDetector: Boolean) : DeviceSignalLevelResponse {
        val signalLevel = MezzoWirelessDevices.getSignalLevel(mezzoContext, deviceId, isDetector)
        ErrorValidatePolicy.getResponseValidator<DeviceSignalLevelResponse>().validate(signalLevel)
        return signalLevel
    }

    /**
     * Returns the bare list, whereas UserEndpoint.getUsers wraps the same call in a
     * GetUsersResponse and validates it.
     */
    fun getUsers() : List<UserWirelessData> = MezzoWirelessDevices.getUsersList(mezzoContext) ?: throw MezzoCoreError(DEFAULT_ERROR_CODE, "Result is null")

    fun updateWirelessDevice(wirelessData: UserWirelessData) : UpdateWirelessResponse {
        val response = MezzoWirelessDevices.updateDevice(mezzoContext, wirelessData)
        ErrorValidatePolicy.getResponseValidator<UpdateWirelessResponse>().validate(response)
        return response
    }

    fun addWirelessDevice(wirelessData: UserWirelessData) : AddWirelessResponse {
        val response = MezzoWirelessDevices.addDevice(mezzoContext, wirelessData)
        ErrorValidatePolicy.getResponseValidator<AddWirelessResponse>().validate(response)
        return response
    }

    fun checkAdminExistence() : Boolean = MezzoWirelessDevices.checkAdminExistence(mezzoContext)

    /**
     * The number is passed on unchanged, and a null lookup throws rather than returning null.
     */
    fun getUserByNumber(number: Int) : UserWirelessData = MezzoWirelessDevices.getUserByNumber(mezzoContext, number) ?: throw MezzoCoreError(DEFAULT_ERROR_CODE, "Result is null")

    fun getWirelessDevices() : List<UserWirelessData> = MezzoWirelessDevices.getWirelessDevices(mezzoContext) ?: throw MezzoCoreError(DEFAULT_ERROR_CODE, "Result is null")

    /**
     * The result code is validated and then still returned to the caller.
     */
    fun removeWirelessDevice(user: UserWirelessData) : Int {
        val result = MezzoWirelessDevices.removeWirelessDevice(mezzoContext, user)
        ErrorValidatePolicy.DEFAULT.validate(result)
        return result
    }

    /**
     * The ids go to the native call as given, and a null map throws instead of returning an empty
     * map.
     */
    fun getUnsealedStatus(ids: ArrayList<Long>) : Map<Long, Boolean> = MezzoWirelessDevices.getUnsealStatus(mezzoContext, ids) ?: throw MezzoCoreError(DEFAULT_ERROR_CODE, "Result is null")
}

/*
 * Wraps the user calls of MezzoWirelessDevices on the inherited mezzoContext and checks each
 * response with the validator for its own type before returning it.
 */
package com.fenletor.mezzo_core.endpoint

import com.fenletor.mezzo_core.MezzoWirelessDevices
import com.fenletor.mezzo_core.model.UserData
import com.fenletor.mezzo_core.response.wireless.GetUsersResponse
import com.fenletor.mezzo_core.response.wireless.UpdateUserResponse
import com.fenletor.mezzo_core.utils.ErrorValidatePolicy

class UserEndpoint : Endpoint() {
    fun changeUser(userData: UserData): UpdateUserResponse {
        val response = MezzoWirelessDevices.changeUser(mezzoContext, userData)
        ErrorValidatePolicy.getResponseValidator<UpdateUserResponse>().validate(response)
        return response
    }

    fun getUsers(): GetUsersResponse {
        // The response is built here with a constant 1 as its first constructor argument, so the
        // validator checks that constant rather than a value from the native side.
        val response = GetUsersResponse(1, MezzoWirelessDevices.getUsersList(
            mezzoContext
        ))
        ErrorValidatePolicy.getResponseValidator<GetUsersResponse>().validate(response)
        return response
    }
}

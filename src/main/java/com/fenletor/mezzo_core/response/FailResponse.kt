/*
 * Failure case of VirtualSwitchResponse, carrying only an error code.
 */
package com.fenletor.mezzo_core.response

class FailResponse(val errorCode: Int) : VirtualSwitchResponse()

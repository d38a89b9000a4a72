/*
 * Success case of VirtualSwitchResponse, holding a list of virtual switches.
 */
package com.fenletor.mezzo_core.response

import com.fenletor.mezzo_core.model.MezzoVirtualSwitch

class SuccessResponse(val switches: List<MezzoVirtualSwitch>) : VirtualSwitchResponse()

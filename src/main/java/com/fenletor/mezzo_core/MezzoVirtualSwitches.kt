package com.fenletor.mezzo_core

import com.fenletor.mezzo_core.response.VirtualSwitchResponse

object MezzoVirtualSwitches {
    init {
        // Loading the native library here runs on first access to this object, so it always
        // happens before any external call below.
        System.loadLibrary("mezzo_core")
    }

    /**
     * virtual switch toggle
     *
     * @param context native app's context
     * @param id     id of virtual switch
     * @param value  value that set for virtual switch
     * @return status code
     */
    @JvmStatic
    external fun setVirtualSwitch(context: Long, id: Int, value: Int): Int

    /**
     * virtual switch get status
     *
     * @param context   native app's context
     * @param quantity  value that sets max quantity of requested switches
     * @return response with states of virtual switches
     */
    external fun getVirtualSwitchesWithQuantity(context: Long, quantity: Int): VirtualSwitchResponse
}

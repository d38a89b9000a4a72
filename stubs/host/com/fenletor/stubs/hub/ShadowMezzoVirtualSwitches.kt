/*
 * Part of the stand-in for the Mezzo hub and its native library (see StubHub.kt): MezzoVirtualSwitches's native methods.
 * The hub has virtual switches 1..16, each off (0) or on (1); all are off at first.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.MezzoVirtualSwitches
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.model.MezzoVirtualSwitch
import com.fenletor.mezzo_core.response.FailResponse
import com.fenletor.mezzo_core.response.SuccessResponse
import com.fenletor.mezzo_core.response.VirtualSwitchResponse
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** The values of the hub's virtual switches, switch n at index n - 1. */
class HubVirtualSwitches {
    val values = IntArray(16)
}

@Implements(MezzoVirtualSwitches::class)
class ShadowMezzoVirtualSwitches {

    /** The first [quantity] switches (at most all of them) with their values. */
    @Implementation
    protected fun getVirtualSwitchesWithQuantity(context: Long, quantity: Int): VirtualSwitchResponse =
        StubHubs.call<VirtualSwitchResponse>(context, FailResponse(ERR_NO_CONNECTION)) { hub ->
            val values = hub.part { HubVirtualSwitches() }.values
            if (quantity < 1) return@call FailResponse(ErrorCodes.ERROR_PRG_OPTION_PARAMETER_OUT_OF_RANGE)
            SuccessResponse((1..minOf(quantity, values.size)).map { MezzoVirtualSwitch(it, values[it - 1]) })
        }

    companion object {
        /** 1 once the switch holds [value]; a negative error code otherwise. */
        @Implementation
        @JvmStatic
        protected fun setVirtualSwitch(context: Long, id: Int, value: Int): Int =
            StubHubs.call(context, ERR_NO_CONNECTION) { hub ->
                val values = hub.part { HubVirtualSwitches() }.values
                when {
                    id !in 1..values.size -> ErrorCodes.ERROR_PRG_OPTION_PARAMETER_OUT_OF_RANGE
                    value !in 0..1 -> ErrorCodes.ERROR_PRG_OPTION_INVALID_PARAMETER_VALUE
                    else -> { values[id - 1] = value; 1 }
                }
            }
    }
}

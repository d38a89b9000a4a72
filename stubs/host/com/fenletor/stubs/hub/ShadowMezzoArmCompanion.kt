/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): MezzoArm.Companion's native methods.
 * A user code is good when a mobile user of the hub has it as pin (WirelessState.userByPin: the
 * master "12345678" until changed). A good code arms (away or home), disarms (which also clears the
 * alarms), or raises an alarm or the bell, and the hub reports the event to the app's callback:
 * id = the user's key, event = the EventConst code, data = the ArmType ordinal.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.constants.event.EventConst
import com.fenletor.mezzo_core.model.D8D16Timestamp
import com.fenletor.mezzo_core.utils.ArmStatus
import com.fenletor.mezzo_core.utils.ArmType
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Date

@Implements(className = "com.fenletor.mezzo_core.MezzoArm\$Companion")
class ShadowMezzoArmCompanion {

    /** 1 when done; ERROR_ARM_PIN_ERROR for a code no user has, ERROR_ARM_UNKNOWN_ERROR for an unknown arm type. */
    @Implementation
    protected fun arm(mezzoContext: Long, userCode: String, timeout: Int, armType: Int): Int =
        StubHubs.call(mezzoContext, ERR_NO_CONNECTION) { hub ->
            val type = ArmType.values().getOrNull(armType) ?: return@call ErrorCodes.ERROR_ARM_UNKNOWN_ERROR
            val user = hub.wireless().userByPin(userCode) ?: return@call ErrorCodes.ERROR_ARM_PIN_ERROR
            val state = hub.armState()
            val event = when (type) {
                ArmType.ARM, ArmType.HOME -> {
                    state.status = ArmStatus.ARMED.intCode!!
                    state.home = type == ArmType.HOME
                    if (state.home) EventConst.MZ_EVENT_ARMED_HOME else EventConst.MZ_EVENT_ARMED_AWAY
                }
                ArmType.DISARM -> {
                    state.reset()
                    EventConst.MZ_EVENT_DISARMED
                }
                ArmType.BELL -> EventConst.MZ_EVENT_OUTPUT_ON
                else -> {
                    state.alarms += type
                    EventConst.MZ_EVENT_ALARM
                }
            }
            hub.callback?.onEvent(user.key, event, type.ordinal, D8D16Timestamp(Date()),
                "%02X%02X%02X".format(event, user.key, type.ordinal))
            1
        }

    @Implementation
    protected fun statusArm(mezzoContext: Long): Int =
        StubHubs.call(mezzoContext, ERR_NO_CONNECTION) { hub -> hub.armState().status }
}

/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): MezzoArm. Its natives
 * live on the companion (ShadowMezzoArmCompanion); this empty shadow has the outer class instrumented.
 * The hub's arm state is kept here.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.MezzoArm
import com.fenletor.mezzo_core.utils.ArmStatus
import com.fenletor.mezzo_core.utils.ArmType
import org.robolectric.annotation.Implements

@Implements(MezzoArm::class)
class ShadowMezzoArm

/** Armed (away or home) or disarmed, and the alarms raised (panic, medical, duress, fire) since the last disarm. */
class ArmState {
    var status: Int = ArmStatus.DISARMED.intCode!!
    var home = false
    val alarms = mutableSetOf<ArmType>()

    fun reset() {
        status = ArmStatus.DISARMED.intCode!!
        home = false
        alarms.clear()
    }
}

fun Hub.armState() = part { ArmState() }

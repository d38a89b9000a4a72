/*
 * Wraps the native mezzo_core arming calls, loading the library when the companion initializes and
 * converting between the enum types and the integer codes the native side uses.
 */
package com.fenletor.mezzo_core

import com.fenletor.mezzo_core.utils.ArmStatus
import com.fenletor.mezzo_core.utils.ArmType

class MezzoArm {
    companion object {
        init {
            System.loadLibrary("mezzo_core")
        }

        private external fun arm(mezzoContext: Long, userCode: String, timeout: Int, armType: Int): Int
        private external fun statusArm(mezzoContext: Long): Int

        /**
         * Sends the enum's ordinal, so reordering the ArmType constants changes the code the
         * native side receives.
         */
        @JvmStatic
        fun arm(mezzoContext: Long, userCode: String, timeout: Int, armType: ArmType) =
            arm(mezzoContext, userCode, timeout, armType.ordinal)

        @JvmStatic
        fun getStatusArm(mezzoContext: Long) = ArmStatus.getByCode(statusArm(mezzoContext))
    }
}

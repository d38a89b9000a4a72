/*
 * Exposes the MezzoArm arming and arm-status calls, reading the inherited mezzoContext at each
 * call. arm passes the current armTimeoutSeconds, which is mutable and 5 by default, and returns
 * the code after ErrorValidatePolicy.DEFAULT has checked it.
 */
package com.fenletor.mezzo_core.endpoint

import com.fenletor.mezzo_core.MezzoArm
import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.utils.ArmStatus
import com.fenletor.mezzo_core.utils.ArmType
import com.fenletor.mezzo_core.utils.DEFAULT_ERROR_CODE
import com.fenletor.mezzo_core.utils.ErrorValidatePolicy

/**
 * Wrapper around [com.fenletor.mezzo_core.MezzoArm] functionality and [ErrorValidatePolicy].
 */
public class ArmEndpoint(var armTimeoutSeconds: Int = 5) : Endpoint() {

    fun arm(userCode: String, armType: ArmType) : Int {
        return ErrorValidatePolicy.DEFAULT.validate(MezzoArm.arm(
            mezzoContext,
            userCode,
            armTimeoutSeconds,
            armType
        ))
    }

    /**
     * A null status becomes a MezzoCoreError with DEFAULT_ERROR_CODE instead of being returned.
     */
    fun status() : ArmStatus {
        return MezzoArm.getStatusArm(mezzoContext) ?: throw MezzoCoreError(DEFAULT_ERROR_CODE, "Result is null")
    }
}

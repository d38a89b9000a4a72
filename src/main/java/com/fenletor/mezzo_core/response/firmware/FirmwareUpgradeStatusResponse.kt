/*
 * Carries a result code with an upgrade step and two progress values.
 */
package com.fenletor.mezzo_core.response.firmware

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse

class FirmwareUpgradeStatusResponse(
    result: Int,
    val step: Int,
    val stepProgress: Int,
    val totalProgress: Int,
) : BaseMezzoCoreResponse(result) {
    /**
     * Prints only the three progress fields, not the result code.
     */
    override fun toString(): String {
        return "UpgradeStatus -> step:$step stepProgress:$stepProgress totalProgress:$totalProgress"
    }
}

package com.fenletor.mezzo_core.response

import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse

import java.util.Locale

class ZWaveHomeIdResponse(
    result: Int,
    private val intIds: IntArray
) : BaseMezzoCoreResponse(result) {

    /**
     * Empty intIds yields an empty string; null is never returned.
     */
    fun getHomeId(): String? {
        val builder = StringBuilder()
        for (i in intIds) {
            // ROOT locale keeps uppercasing independent of device language settings; each element
            // takes two digits, so 0 gives "00".
            builder.append(Integer.toHexString(i).uppercase(Locale.ROOT).padStart(2, '0'))
        }
        return builder.toString()
    }

    override fun toString(): String {
        return "result: $result, intIds: ${intIds.contentToString()}, homeID: ${getHomeId()}"
    }
}

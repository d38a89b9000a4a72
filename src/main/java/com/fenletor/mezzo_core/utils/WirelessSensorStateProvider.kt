package com.fenletor.mezzo_core.utils

/**
 * Sensors have IDs starting from 1. Therefore groups are calculated with ID-1.
 * i.e. ids from 1 to 16 are in one group.
 */
class WirelessSensorStateProvider(
    private val stateGetter: (ctx: Long, group: Int) -> Int?
) {

    fun getFor(ids: List<Long>, ctx: Long): Map<Long, Boolean>? {
        // Float division, then toInt: id 17 gives group (16 / 16) = 1, and later bit (16 % 16) =
        // 0.
        val groups: Map<Int, List<Long>> = ids.groupBy(
            { ((it - 1) / GROUP_BASE).toInt() },
            { it }
        )
        val resultMap: MutableMap<Long, Boolean>? = mutableMapOf()
        for (baseId in groups.keys) {
            val stateData = stateGetter.invoke(ctx, baseId)
            // A missing or negative state for any group fails the whole lookup rather than
            // returning a partial map.
            if (stateData == null || stateData < 0) {
                return null
            }
            groups[baseId]?.forEach { inputId ->
                resultMap?.put(inputId, getBit(stateData, ((inputId - 1L) % GROUP_BASE).toInt()))
            }
        }
        return resultMap
    }

    private fun getBit(data: Int, bitNumber: Int): Boolean {
        // test a single bit of the group state
        val bits = data shr bitNumber and 0x1
        return bits == 1
    }

    companion object {
        private const val GROUP_BASE: Float = 16F
    }
}

/*
 * A contract for fetching the ZwaveData devices that belong to a context value.
 */
package com.fenletor.mezzo_core.endpoint.data

import com.fenletor.mezzo_core.model.zw.ZwaveData

interface IZwaveDevicesProvider {
    fun get(context: Long): List<ZwaveData>
}

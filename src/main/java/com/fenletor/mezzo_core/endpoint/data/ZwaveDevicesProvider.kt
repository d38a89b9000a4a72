/*
 * Copies the ZwaveData device collection from MezzoZwaveDevices into a list. A null result throws
 * a MezzoCoreError with DEFAULT_ERROR_CODE and no message.
 */
package com.fenletor.mezzo_core.endpoint.data

import com.fenletor.mezzo_core.MezzoZwaveDevices
import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.model.zw.ZwaveData
import com.fenletor.mezzo_core.utils.DEFAULT_ERROR_CODE

class ZwaveDevicesProvider: IZwaveDevicesProvider {
    override fun get(context: Long): List<ZwaveData> = MezzoZwaveDevices.getZwaveDeviceList(context)?.toList() ?: throw MezzoCoreError(DEFAULT_ERROR_CODE)

    companion object {
        // A single shared instance is built lazily on first access.
        val instance: ZwaveDevicesProvider by lazy { ZwaveDevicesProvider() }
    }
}

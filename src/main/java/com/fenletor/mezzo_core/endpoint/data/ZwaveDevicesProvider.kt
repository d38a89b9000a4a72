package com.fenletor.mezzo_core.endpoint.data

import com.fenletor.mezzo_core.MezzoZwaveDevices
import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.model.zw.ZwaveData

class ZwaveDevicesProvider: IZwaveDevicesProvider {
    /**
     * A null list becomes MezzoCoreError(-1) with no message. An empty list is returned.
     */
    override fun get(context: Long): List<ZwaveData> = MezzoZwaveDevices.getZwaveDeviceList(context)?.toList() ?: throw MezzoCoreError(-1)

    companion object {
        val instance: ZwaveDevicesProvider by lazy { ZwaveDevicesProvider() }
    }
}

@file:JvmName("ZwaveMockSystemKt")

package com.fenletor.mezzo_core.endpoint.zwave

import com.fenletor.mezzo_core.model.zw.CentralSceneInfo
import com.fenletor.mezzo_core.model.zw.SensorDesc
import com.fenletor.mezzo_core.model.zw.ZWaveMezzoAlarmSystemData
import com.fenletor.mezzo_core.model.zw.ZwColorCapabilities
import com.fenletor.mezzo_core.model.zw.ZwFirmware
import com.fenletor.mezzo_core.model.zw.ZwIdent
import com.fenletor.mezzo_core.model.zw.ZwType
import com.fenletor.mezzo_core.model.zw.ZwaveCapabilities
import com.fenletor.mezzo_core.model.zw.ZwaveData
import com.fenletor.mezzo_core.model.zw.ZwaveMultichannelEndpointInfo

/**
 * Test fixture for ZwaveData in which every argument has a default, so a test names only the
 * fields it needs. Every default device gets id 0, so pass distinct ids when creating more than
 * one. The arguments are passed by position and must follow ZwaveData's constructor order.
 */
internal fun createZwaveData(
    id: Int = 0,
    name: String = "Mock",
    icon: Int = 0,
    ecoMode: Boolean = false,
    secureMode: Int = 0,
    room: Int = 0,
    group: Int = 0,
    mezzoSupport: Boolean = true,
    type: ZwType = ZwType(0,0,0),
    capabilities: ZwaveCapabilities = ZwaveCapabilities(),
    ident: ZwIdent = ZwIdent(0,0,0, ZwFirmware(1,1,1,1,1,1)),
    interviewStatus: Int = 1,
    interviewStatusComplete: Int = 1,
    sensors: Array<SensorDesc> = arrayOf(),
    colorCapabilities: ZwColorCapabilities = ZwColorCapabilities(false, false, false, false, false, false, false, false, false),
    subdevices: Array<ZwaveMultichannelEndpointInfo> = arrayOf(),
    centralSceneInfo: CentralSceneInfo = CentralSceneInfo(0,0, arrayOf()),
    mezzoAlarmSystemData: ZWaveMezzoAlarmSystemData = ZWaveMezzoAlarmSystemData(false, false, 1, null)
) = ZwaveData(id, name, icon,
    ecoMode, secureMode, room, group,
    mezzoSupport, type, capabilities,
    ident, interviewStatus, interviewStatusComplete,
    sensors, colorCapabilities, subdevices,
    centralSceneInfo, mezzoAlarmSystemData, null
)

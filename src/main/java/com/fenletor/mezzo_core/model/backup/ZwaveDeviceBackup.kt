/*
 * Wraps one ZwaveData record as an entry of a backup's Z-Wave device list.
 */
package com.fenletor.mezzo_core.model.backup

import com.fenletor.mezzo_core.model.zw.ZwaveData

data class ZwaveDeviceBackup(
    val device: ZwaveData
)

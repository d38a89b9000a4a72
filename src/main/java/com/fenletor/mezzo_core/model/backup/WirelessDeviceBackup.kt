/*
 * Wraps one UserWirelessData record as an entry of a backup's wireless device list.
 */
package com.fenletor.mezzo_core.model.backup

import com.fenletor.mezzo_core.model.UserWirelessData

data class WirelessDeviceBackup(
        val device: UserWirelessData
)

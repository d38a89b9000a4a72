/*
 * Wraps a single HubRoom as one entry of a backup's room list.
 */
package com.fenletor.mezzo_core.model.backup

import com.fenletor.mezzo_core.model.HubRoom

data class RoomsBackup(
        val room: HubRoom
)

/*
 * Wraps a single HubGroup as one entry of a backup's group list.
 */
package com.fenletor.mezzo_core.model.backup

import com.fenletor.mezzo_core.model.HubGroup

data class GroupsBackup(
        val group: HubGroup
    )

/*
 * Holds one scene as a plain string for a backup's scene list.
 */
package com.fenletor.mezzo_core.model.backup

data class ScenesBackup(val scene: String
)

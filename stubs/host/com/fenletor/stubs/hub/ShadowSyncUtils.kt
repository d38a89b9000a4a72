/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): utils.SyncUtils's native methods.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.utils.SyncUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(SyncUtils::class)
class ShadowSyncUtils {
}

/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): MezzoCore's native methods.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.MezzoCore
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(MezzoCore::class)
class ShadowMezzoCore {
}

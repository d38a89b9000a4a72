/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): MezzoArm's native methods.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.MezzoArm
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(MezzoArm::class)
class ShadowMezzoArm {
}

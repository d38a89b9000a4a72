/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): MezzoArm.Companion's native methods.
 */
package com.fenletor.stubs.hub

import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(className = "com.fenletor.mezzo_core.MezzoArm\$Companion")
class ShadowMezzoArmCompanion {
}

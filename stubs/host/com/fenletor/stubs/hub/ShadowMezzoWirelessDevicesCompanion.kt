/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): MezzoWirelessDevices.Companion.
 * Its natives are @JvmStatic, so they are static natives on the outer class and are implemented in
 * ShadowMezzoWirelessDevices; the companion's own methods (the wrappers) run as written.
 */
package com.fenletor.stubs.hub

import org.robolectric.annotation.Implements

@Implements(className = "com.fenletor.mezzo_core.MezzoWirelessDevices\$Companion")
class ShadowMezzoWirelessDevicesCompanion {
}

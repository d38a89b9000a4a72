/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): MezzoProgramOptions's native methods.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.MezzoProgramOptions
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(MezzoProgramOptions::class)
class ShadowMezzoProgramOptions {
}

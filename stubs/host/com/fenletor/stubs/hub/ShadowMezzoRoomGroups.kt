/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): MezzoRoomGroups's native methods.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.MezzoRoomGroups
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(MezzoRoomGroups::class)
class ShadowMezzoRoomGroups {
}

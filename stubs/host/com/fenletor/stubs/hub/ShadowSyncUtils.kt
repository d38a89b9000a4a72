/*
 * Part of the stand-in for the Mezzo hub's native library (see StubHub.kt): utils.SyncUtils's native methods.
 * The hub's change counters (general, scene, Z-Wave) as the stand-in's parts move them.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.response.CountersCoreResponse
import com.fenletor.mezzo_core.utils.SyncUtils
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(SyncUtils::class)
class ShadowSyncUtils {
    companion object {
        @Implementation
        @JvmStatic
        protected fun getCountersValue(currentHubId: Long): CountersCoreResponse =
            StubHubs.call(currentHubId, CountersCoreResponse(ERR_NO_CONNECTION, 0, 0, 0)) { hub ->
                synchronized(hub.counters) {
                    CountersCoreResponse(1, hub.counters[0], hub.counters[1], hub.counters[2])
                }
            }
    }
}

/*
 * Builds the app's endpoint and provider objects from one shared factory instance. Each property
 * getter constructs a new object on every read, so callers that need one instance must keep the
 * reference themselves. getBackupEndpoint combines the shared provider instances with a newly
 * built SceneProvider.
 */
package com.fenletor.mezzo_core.endpoint.factory

import com.fenletor.mezzo_core.endpoint.ArmEndpoint
import com.fenletor.mezzo_core.endpoint.BackupEndpoint
import com.fenletor.mezzo_core.endpoint.UserEndpoint
import com.fenletor.mezzo_core.endpoint.WirelessEndpoint
import com.fenletor.mezzo_core.endpoint.data.GroupsProvider
import com.fenletor.mezzo_core.endpoint.data.ProgramOptionProvider
import com.fenletor.mezzo_core.endpoint.data.RoomsProvider
import com.fenletor.mezzo_core.endpoint.data.WirelessDevicesProvider
import com.fenletor.mezzo_core.endpoint.data.ZwaveDevicesProvider
import com.fenletor.mezzo_core.endpoint.scene.SceneProvider
import com.fenletor.mezzo_core.endpoint.zwave.ZwaveEndpoint
import com.fenletor.mezzo_core.endpoint.zwave.ZwaveMockSystem
import com.fenletor.mezzo_core.endpoint.zwave.ZwaveProxyEndpoint

class EndpointsFactory {
    companion object {
        @JvmStatic
        val instance by lazy {
            EndpointsFactory()
        }
    }

    fun getBackupEndpoint(): BackupEndpoint {
        // Every call builds a new BackupEndpoint; only the sceneEndpoint argument is a fresh
        // object, while the other arguments are shared instances.
        return BackupEndpoint(ProgramOptionProvider.instance,
                ZwaveDevicesProvider.instance,
                WirelessDevicesProvider.instance,
                sceneEndpoint,
                RoomsProvider.instance,
                GroupsProvider.instance)
    }

    /**
     * This is a custom getter, so each read returns a distinct SceneProvider rather than a cached
     * one.
     */
    val sceneEndpoint: SceneProvider
        get() = SceneProvider()

    val zwaveEndpoint: ZwaveEndpoint
        get() = ZwaveEndpoint()

    val wirelessEndpoint: WirelessEndpoint
        get() = WirelessEndpoint()

    fun getZwaveProxyEndpoint(zwaveMockSystem: ZwaveMockSystem): ZwaveEndpoint {
        // Returned under the ZwaveEndpoint type, so callers can swap it in wherever the regular
        // Z-Wave endpoint is expected.
        return ZwaveProxyEndpoint(zwaveMockSystem)
    }

    val armEndpoint: ArmEndpoint
        get() = ArmEndpoint()

    val usersEndpoint: UserEndpoint
        get() = UserEndpoint()
}

/*
 * Builds a Backup snapshot by querying six injected providers with the inherited mezzoContext and
 * wrapping each item in its backup model. getBackup is the single entry point. A Request chooses
 * which program options to read and which of the five list sections to fill, and a skipped section
 * becomes an empty list, not null. Program options are always read, with one provider call per
 * requested number. Each response must pass ErrorValidatePolicy.responseValidator before its msg
 * is stored.
 */
package com.fenletor.mezzo_core.endpoint

import com.fenletor.mezzo_core.endpoint.data.IGroupsProvider
import com.fenletor.mezzo_core.endpoint.data.IProgramOptionProvider
import com.fenletor.mezzo_core.endpoint.data.IRoomsProvider
import com.fenletor.mezzo_core.endpoint.data.IWirelessDevicesProvider
import com.fenletor.mezzo_core.endpoint.data.IZwaveDevicesProvider
import com.fenletor.mezzo_core.endpoint.scene.ISceneProvider
import com.fenletor.mezzo_core.model.backup.Backup
import com.fenletor.mezzo_core.model.backup.GroupsBackup
import com.fenletor.mezzo_core.model.backup.ProgramOptionBackup
import com.fenletor.mezzo_core.model.backup.RoomsBackup
import com.fenletor.mezzo_core.model.backup.ScenesBackup
import com.fenletor.mezzo_core.model.backup.WirelessDeviceBackup
import com.fenletor.mezzo_core.model.backup.ZwaveDeviceBackup
import com.fenletor.mezzo_core.utils.ErrorValidatePolicy

/**
 * Wrapper around all possible `getBackup` functionality with backup model
 */
public class BackupEndpoint(
    private val programOptionProvider: IProgramOptionProvider,
    private val zwaveDevicesProvider: IZwaveDevicesProvider,
    private val wirelessDevicesProvider: IWirelessDevicesProvider,
    private val scenesProvider: ISceneProvider,
    private val roomsProvider: IRoomsProvider,
    private val groupsProvider: IGroupsProvider
) : Endpoint() {

    /**
     * Program option numbers are required and every section flag defaults to true, so
     * Request(listOf(1, 2)) fills all five sections and also reads options 1 and 2.
     */
    public class Request(
        val programOptions: List<Int>,
        val backupWirelessDevices: Boolean = true,
        val backupZwaveDevices: Boolean = true,
        val backupScenes: Boolean = true,
        val roomsBackup: Boolean = true,
        val groupsBackup: Boolean = true
    )

    fun getBackup(request: Request) : Backup =
        Backup(
            programOptionsBackup = getProgramOptionsBackup(request.programOptions),
            zwaveDeviceBackup = if (request.backupZwaveDevices) getZwaveDevicesBackup() else listOf(),
            wirelessDeviceBackup = if (request.backupWirelessDevices) getWirelessDevicesBackup() else listOf(),
            scenesBackup = if (request.backupScenes) getScenesBackup() else listOf(),
            roomsBackup = if (request.roomsBackup) getRoomsBackup() else listOf(),
            groupsBackup = if (request.groupsBackup) getGroupsBackup() else listOf()
        )

    /**
     * Maps each requested option number to a ProgramOptionBackup that holds the validated
     * response's msg. An empty list gives an empty map, and a repeated number is fetched again and
     * overwrites the earlier entry.
     */
    private fun getProgramOptionsBackup(programOptions: List<Int>) : Map<Int, ProgramOptionBackup> =
        HashMap<Int, ProgramOptionBackup>().apply {
            programOptions.forEach { po ->
                put(po, ProgramOptionBackup(
                    po,
                    ErrorValidatePolicy.responseValidator.validate(
                        programOptionProvider.get(mezzoContext, po, true)
                    ).msg
                ))
            }
        }

    private fun getZwaveDevicesBackup() : List<ZwaveDeviceBackup> = zwaveDevicesProvider.get(mezzoContext).map {
        ZwaveDeviceBackup(it)
    }

    private fun getWirelessDevicesBackup() : List<WirelessDeviceBackup> = wirelessDevicesProvider.get(mezzoContext).map {
        WirelessDeviceBackup(it)
    }

    /**
     * Scenes come from the scenes field of the provider's scene list, while the other sections map
     * the provider's result directly.
     */
    private fun getScenesBackup(): List<ScenesBackup> = scenesProvider.getSceneList(mezzoContext)
        .scenes.map {
            ScenesBackup(it)
        }

    private fun getRoomsBackup() : List<RoomsBackup> = roomsProvider.get(mezzoContext).map {
        RoomsBackup(it)
    }

    private fun getGroupsBackup() : List<GroupsBackup> = groupsProvider.get(mezzoContext).map {
        GroupsBackup(it)
    }
}

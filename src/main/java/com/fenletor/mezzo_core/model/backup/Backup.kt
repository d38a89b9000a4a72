/*
 * Holds one backup: option entries keyed by number, plus device, scene, room and group lists.
 */
package com.fenletor.mezzo_core.model.backup

class Backup(
    val programOptionsBackup: Map<Int, ProgramOptionBackup>,
    val wirelessDeviceBackup: List<WirelessDeviceBackup>,
    val zwaveDeviceBackup: List<ZwaveDeviceBackup>,
    val scenesBackup: List<ScenesBackup>,
    val roomsBackup: List<RoomsBackup>,
    val groupsBackup: List<GroupsBackup>,
)

/*
 * Part of the stand-in for the Mezzo hub and its native library (see StubHub.kt): the group
 * program options 8001..8702, answered as the hub's text (fields split by the unit separator
 * 0x1F) built from the hub's state:
 * 8001..8032 user slots 4n-3..4n and 8101..8132 detectors 4n-3..4n (those programmed, each
 * txid(8) type(2) option(1) flags(1) name); 8201..8309 the single options they group;
 * 8401..8405 / 8501..8505 the last room/group added and the names of rooms/groups 1..30, six each;
 * 8601..8606 room and group (RRGG) of detectors 22(n-1)+1..22n; 8701 the detector count (hex)
 * and per 16 detectors their unsealed and in-alarm bits; 8702 the battery-low bits, then after
 * "M" the alarms, the arming state, the software version and the aux/radio id.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.constants.ProgramOptionsValues
import com.fenletor.mezzo_core.constants.wireless.WirelessIcon
import com.fenletor.mezzo_core.model.UserWirelessData
import com.fenletor.mezzo_core.utils.ArmStatus
import com.fenletor.mezzo_core.utils.ArmType
import java.util.SortedMap

/** A user slot or detector as the hub writes it: txid(8) type(2) option(1) flags(1: bit 0 door icon) name. */
fun radioText(device: UserWirelessData): String {
    val flags = if (device.icon == WirelessIcon.MEZZO_WD_ICON_DOOR_REED) 1 else 0
    return device.txid.take(8).padEnd(8) + "%02d".format(device.type % 100) + device.option % 10 + flags + device.name
}

object HubGroupProgramOptions {
    private const val US = "\u001F"
    private const val DETECTORS_PER_ASSOCIATION = 22
    private const val SENSORS = 127

    /** The hub's text for group option [po], or null when there is no such option. */
    fun text(hub: Hub, po: Int): String? {
        fun options(numbers: Iterable<Int>) = numbers.joinToString(US) { HubProgramOptions.get(hub, it) ?: "" }
        val wireless = hub.wireless()
        return when (po) {
            in 8001..8032 -> radioSlots(wireless.users, po - 8000)
            in 8101..8132 -> radioSlots(wireless.detectors, po - 8100)
            8201 -> options(listOf(1220, 1231, 1240, 1241))
            8301 -> options(1300..1317)
            8302 -> options(1318..1325)
            8303 -> options(1326..1336)
            8304 -> options(listOf(1337) + (1339..1344))
            8305 -> options(1345..1351)
            8306 -> options(1352..1360)
            8307 -> options(1361..1366)
            8308 -> options(listOf(1367, 1368, 1372, 1373))
            8309 -> options(listOf(1316, 1329, 1333, 1340, 1376))
            8401 -> options(listOf(1400) + (1401..1406))
            in 8402..8405 -> options((1401..1406).map { it + (po - 8401) * 6 })
            8501 -> options(listOf(1500) + (1501..1506))
            in 8502..8505 -> options((1501..1506).map { it + (po - 8501) * 6 })
            in 8601..8606 -> {
                val first = (po - 8601) * DETECTORS_PER_ASSOCIATION + 1
                (first..minOf(first + DETECTORS_PER_ASSOCIATION - 1, SENSORS)).joinToString(US) { key ->
                    wireless.detectors[key]?.let { "%02d%02d".format(it.room, it.group) } ?: "0000"
                }
            }
            8701 -> statuses(hub)
            8702 -> panelStatus(hub)
            else -> null
        }
    }

    private fun radioSlots(slots: SortedMap<Int, UserWirelessData>, n: Int): String =
        (4 * n - 3..4 * n).mapNotNull { slots[it]?.let(::radioText) }.joinToString(US)

    /** Two hex bytes per 16 detectors (keys 1..MAX_DETECTORS), bit i of a block = detector 16 * block + i + 1. */
    private fun detectorBits(set: (Int) -> Boolean): List<String> =
        (0 until WirelessState.MAX_DETECTORS / WirelessState.GROUP_SIZE).map { block ->
            val bits = (0 until WirelessState.GROUP_SIZE).fold(0) { acc, i ->
                if (set(block * WirelessState.GROUP_SIZE + i + 1)) acc or (1 shl i) else acc
            }
            "%02X%02X".format(bits and 0xFF, bits shr 8)
        }

    private fun statuses(hub: Hub): String {
        val wireless = hub.wireless()
        val armed = hub.armState().status == ArmStatus.ARMED.intCode
        val unsealed = detectorBits { it in wireless.unsealed }
        val alarm = detectorBits { armed && it in wireless.unsealed }
        return "%02X".format(WirelessState.MAX_DETECTORS) + unsealed.indices.joinToString("") { US + unsealed[it] + alarm[it] }
    }

    private fun panelStatus(hub: Hub): String {
        val arm = hub.armState()
        val batteryLow = detectorBits { false }
        val general = "%02X".format(WirelessState.MAX_DETECTORS) + batteryLow.joinToString("") { US + it }
        val alarms = listOf(ArmType.DURESS, ArmType.PANIC, ArmType.MEDICAL, ArmType.FIRE)
            .foldIndexed(0) { bit, acc, type -> if (type in arm.alarms) acc or (1 shl bit) else acc }
        val armed = arm.status == ArmStatus.ARMED.intCode
        // area one armed (bit 0), area one fully armed (bit 2, away), home armed (bit 4)
        val arming = (if (armed) 1 else 0) or (if (armed && !arm.home) 4 else 0) or (if (armed && arm.home) 16 else 0)
        val radioId = (hub.device.ssid ?: "").takeLast(2).takeIf { it.length == 2 && it.all { c -> c.isDigit() || c.uppercaseChar() in 'A'..'F' } } ?: "00"
        return general + "M" + "00%02X".format(alarms) + US + "00%02X".format(arming) + US + version(hub) + US + "00" + radioId
    }

    /** The firmware version "5.08" as the panel writes it: "00" + major (a..d for 10..13), then the minor's last digit. */
    private fun version(hub: Hub): String {
        val text = HubProgramOptions.get(hub, ProgramOptionsValues.MEZZO_PO_FIRMWARE_REV) ?: ""
        val major = text.substringBefore('.').toIntOrNull() ?: 0
        val minor = text.substringAfter('.', "0").lastOrNull { it.isDigit() } ?: '0'
        return if (major < 10) "00$major$minor" else "01${'a' + (major - 10)}$minor"
    }
}

/*
 * Part of the stand-in for the Mezzo hub and its native library (see StubHub.kt): MezzoFirmwareUpgrade's native methods.
 * The hub's firmware version is its program option 1340. An upgrade goes to a set hub by address:
 * the file must name a firmware image ("v508au" -> 508); each status call reports the current step
 * complete and moves on, and when the done step is reported the hubs at that address carry the new
 * version.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.MezzoFirmwareUpgrade
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.constants.ProgramOptionsValues
import com.fenletor.mezzo_core.endpoint.FirmwareUpgradeEndpoint.Companion as Fw
import com.fenletor.mezzo_core.firmware.Firmware
import com.fenletor.mezzo_core.model.HubDevice
import com.fenletor.mezzo_core.response.firmware.FirmwareUpgradeStatusResponse
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.File

@Implements(MezzoFirmwareUpgrade::class)
class ShadowMezzoFirmwareUpgrade {

    /**
     * 0 supported, 1 not supported yet, 2 support stopped: the library supports the line of its
     * newest bundled firmware (5.00..5.08); older lines are stopped, newer versions not yet known.
     */
    @Implementation
    protected fun checkFirmwareVersion(context: Long): Int = StubHubs.call(context, ERR_NO_CONNECTION) { hub ->
        HubProgramOptions.of(hub)
        val version = versionNumber(hub.programOptions[ProgramOptionsValues.MEZZO_PO_FIRMWARE_REV] ?: DEFAULT_VERSION)
            ?: return@call ErrorCodes.ERROR_PRG_OPTION_INVALID_OPTION_VALUE
        val bundled = Firmware.values().mapNotNull { versionNumber(it.name) }
        val newest = bundled.max()
        when {
            version > newest -> 1
            version / 100 < newest / 100 -> 2
            else -> 0
        }
    }

    /** Starts the upgrade: 0 when it runs, else a FIRMWARE_UPGRADE_* error code (and none runs). */
    @Implementation
    protected fun firmwareUpgrade(ip: String, port: Int, filePath: String): Int = synchronized(Companion) {
        upgrade = null
        val device = StubHubs.devices().find { it.ip == ip && it.port == port } ?: return Fw.FIRMWARE_UPGRADE_SOCKET_INVALID
        val file = File(filePath)
        if (!file.isFile) return Fw.FIRMWARE_UPGRADE_FILE_NOT_FOUND
        val version = IMAGE.find(file.readText(Charsets.ISO_8859_1))?.groupValues?.get(1)
            ?: return Fw.FIRMWARE_UPGRADE_FILE_INVALID
        upgrade = Upgrade(device, version.toInt())
        Fw.FIRMWARE_UPGRADE_DONE
    }

    @Implementation
    protected fun firmwareStatus(): FirmwareUpgradeStatusResponse = synchronized(Companion) {
        val current = upgrade ?: return FirmwareUpgradeStatusResponse(Fw.FIRMWARE_UPGRADE_SOCKET_INVALID, 0, 0, 0)
        val step = current.step
        if (step == Fw.FIRMWARE_UPGRADE_STATE_DONE && !current.installed) {
            current.installed = true
            for (hub in StubHubs.hubsAt(current.device)) synchronized(hub) {
                HubProgramOptions.of(hub) // the factory options first, then the new version over them
                hub.programOptions[ProgramOptionsValues.MEZZO_PO_FIRMWARE_REV] = versionText(current.version)
            }
        }
        if (step < Fw.FIRMWARE_UPGRADE_STATE_DONE) current.step++
        FirmwareUpgradeStatusResponse(Fw.FIRMWARE_IDENT_NORMAL, step, 100, (step + 1) * 100 / Fw.FIRMWARE_UPGRADE_TOTAL_STEPS)
    }

    private class Upgrade(val device: HubDevice, val version: Int) {
        var step = Fw.FIRMWARE_UPGRADE_STATE_STEP0_IDENT
        var installed = false
    }

    companion object {
        /** The upgrade of the last start; the library's, so it outlives connections. */
        private var upgrade: Upgrade? = null

        /** The version a hub reports until one is installed or set. */
        const val DEFAULT_VERSION = "5.08"

        private val IMAGE = Regex("""\bv(\d{3})[a-z]{2}\b""")

        /** "5.08", "508", "MEZZO_V508" -> 508; null without digits. */
        fun versionNumber(text: String): Int? = text.filter { it.isDigit() }.toIntOrNull()

        fun versionText(version: Int) = "${version / 100}.${(version % 100).toString().padStart(2, '0')}"
    }
}

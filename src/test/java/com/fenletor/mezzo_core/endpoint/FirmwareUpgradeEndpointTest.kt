package com.fenletor.mezzo_core.endpoint

import com.fenletor.mezzo_core.MezzoCore
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.firmware.Error
import com.fenletor.mezzo_core.firmware.NotSupportedYet
import com.fenletor.mezzo_core.firmware.SupportStopped
import com.fenletor.mezzo_core.firmware.Supported
import com.fenletor.mezzo_core.endpoint.FirmwareUpgradeEndpoint.Companion as Fw
import com.fenletor.stubs.hub.StubHubs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FirmwareUpgradeEndpointTest {
    private val hub = StubHubs.devices()[0]
    private val endpoint = FirmwareUpgradeEndpoint().apply { mezzoContext = MezzoCore.openDirectConnection(hub.ip, hub.port, 1, null) }

    private fun code(call: () -> Unit) = assertThrows(MezzoCoreError::class.java, call).codeRaw

    @Test
    fun upgradeNeedsASetHubAndAFirmwareImage() {
        val image = File.createTempFile("firmware", ".bin").apply { deleteOnExit(); writeText("firmware image v285au") }
        val other = File.createTempFile("firmware", ".bin").apply { deleteOnExit(); writeText("not a firmware") }
        assertEquals(Fw.FIRMWARE_UPGRADE_SOCKET_INVALID, code { endpoint.startUpgrade("127.0.0.9", hub.port, image.path) })
        assertEquals(Fw.FIRMWARE_UPGRADE_SOCKET_INVALID, code { endpoint.startUpgrade(hub.ip, hub.port + 1, image.path) })
        assertEquals(Fw.FIRMWARE_UPGRADE_FILE_NOT_FOUND, code { endpoint.startUpgrade(hub.ip, hub.port, image.path + "x") })
        assertEquals(Fw.FIRMWARE_UPGRADE_FILE_INVALID, code { endpoint.startUpgrade(hub.ip, hub.port, other.path) })
        assertEquals(Fw.FIRMWARE_UPGRADE_SOCKET_INVALID, code { endpoint.getFirmwareUpgradeStatus() }) // none runs

        endpoint.startUpgrade(hub.ip, hub.port, image.path)
        val steps = List(5) { endpoint.getFirmwareUpgradeStatus() }
        assertTrue(endpoint.checkVersion() is Supported) // installed only at the end
        val end = List(3) { endpoint.getFirmwareUpgradeStatus() }
        assertEquals(listOf(0, 1, 2, 3, 4, 5, 5, 5), (steps + end).map { it.step })
        assertEquals(listOf(16, 33, 50, 66, 83, 100, 100, 100), (steps + end).map { it.totalProgress })
        assertTrue(endpoint.checkVersion() is SupportStopped)
    }

    @Test
    fun versionIsCheckedAgainstTheBundledFirmwareLine() {
        val options = StubHubs.hub(endpoint.mezzoContext)!!.programOptions
        assertTrue(endpoint.checkVersion() is Supported)
        options[1340] = "5.09"
        assertTrue(endpoint.checkVersion() is NotSupportedYet)
        options[1340] = "2.85"
        assertTrue(endpoint.checkVersion() is SupportStopped)
        options[1340] = "5.00"
        assertTrue(endpoint.checkVersion() is Supported)
        options[1340] = "?"
        assertEquals(ErrorCodes.ERROR_PRG_OPTION_INVALID_OPTION_VALUE, (endpoint.checkVersion() as Error).code)
        endpoint.mezzoContext = -1
        assertEquals(-1, (endpoint.checkVersion() as Error).code)
    }
}

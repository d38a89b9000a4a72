/*
 * Drives checkVersion through each of its outcomes. It does this by rewriting the firmware
 * revision option directly in the StubHubs device behind the endpoint's context. A revision newer
 * than the bundled line gives NotSupportedYet, an old one gives SupportStopped, and one within the
 * line gives Supported. An unparseable value gives an Error with the invalid-value code, and a
 * dead context gives an Error carrying the context value.
 */
package com.fenletor.mezzo_core.endpoint

import com.fenletor.mezzo_core.MezzoCore
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.constants.ProgramOptionsValues
import com.fenletor.mezzo_core.firmware.Error
import com.fenletor.mezzo_core.firmware.NotSupportedYet
import com.fenletor.mezzo_core.firmware.SupportStopped
import com.fenletor.mezzo_core.firmware.Supported
import com.fenletor.stubs.hub.StubHubs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirmwareUpgradeEndpointTest {
    private val hub = StubHubs.devices()[0]
    private val endpoint = FirmwareUpgradeEndpoint().apply { mezzoContext = MezzoCore.openDirectConnection(hub.ip, hub.port, 1, null) }

    @Test
    fun versionIsCheckedAgainstTheBundledFirmwareLine() {
        // This is the hub's live map, so each write takes effect on the next checkVersion call.
        val options = StubHubs.hub(endpoint.mezzoContext)!!.programOptions
        assertTrue(endpoint.checkVersion() is Supported)
        options[ProgramOptionsValues.MEZZO_PO_FIRMWARE_REV] = "5.09"
        assertTrue(endpoint.checkVersion() is NotSupportedYet)
        options[ProgramOptionsValues.MEZZO_PO_FIRMWARE_REV] = "2.85"
        assertTrue(endpoint.checkVersion() is SupportStopped)
        options[ProgramOptionsValues.MEZZO_PO_FIRMWARE_REV] = "5.00"
        assertTrue(endpoint.checkVersion() is Supported)
        options[ProgramOptionsValues.MEZZO_PO_FIRMWARE_REV] = "?"
        // "?" cannot be read as a revision, so checkVersion returns an Error instead of throwing.
        assertEquals(ErrorCodes.ERROR_PRG_OPTION_INVALID_OPTION_VALUE, (endpoint.checkVersion() as Error).code)
        endpoint.mezzoContext = -1
        // With context -1, the Error carries -1 as its code.
        assertEquals(-1, (endpoint.checkVersion() as Error).code)
    }
}

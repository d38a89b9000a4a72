/*
 * Keeps the README's library example runnable. hubTour opens a direct connection, reads a program
 * option, then reads and parses a group program option. It arms and then disarms through the arm
 * endpoint, and its finally block always closes the connection. The test takes the first kotlin
 * block after the "## Library use" heading in README.md and requires this source file to contain
 * it verbatim. It then runs hubTour against the first StubHubs device.
 */
package com.fenletor.mezzo_core

import com.fenletor.mezzo.grouppoparser.GroupProgramOptionParserImpl
import com.fenletor.mezzo.grouppoparser.responses.ProgramOption8309Response
import com.fenletor.mezzo_core.MezzoCore
import com.fenletor.mezzo_core.MezzoProgramOptions
import com.fenletor.mezzo_core.endpoint.data.ProgramOptionProvider
import com.fenletor.mezzo_core.endpoint.factory.EndpointsFactory
import com.fenletor.mezzo_core.utils.ArmStatus
import com.fenletor.mezzo_core.utils.ArmType

/** Reads the hub's firmware version and SSID, then arms and disarms it with a user's code. */
fun hubTour(ip: String = "127.0.0.1", port: Int = 9469): List<Any?> {
    val context = MezzoCore.openDirectConnection(ip, port, 1, null)
    // check throws before the try starts, so a failed open never reaches closeDirectConnection.
    check(context > 0) { "No hub at $ip:$port: $context" }
    try {
        // A program option: 1340 holds the firmware version.
        val fwVersion = ProgramOptionProvider.instance.get(context, 1340, false).msg
        // A group program option (8309: SSID, boot loader, serial, firmware, default state), parsed.
        val raw = MezzoProgramOptions.getGroupPo(context, 8309, false).msg ?: ByteArray(0)
        // A null msg becomes an empty array before decoding with the platform charset. The cast
        // expects that id 8309 parses to ProgramOption8309Response.
        val info = GroupProgramOptionParserImpl().parseHubResponse(8309, String(raw)) as ProgramOption8309Response
        // An endpoint: arm, read the status, disarm.
        val arm = EndpointsFactory.instance.armEndpoint.apply { mezzoContext = context }
        // The status is read between arm and disarm, so the returned list holds ARMED even though
        // the hub ends disarmed.
        arm.arm("12345678", ArmType.ARM)
        val status: ArmStatus = arm.status()
        arm.arm("12345678", ArmType.DISARM)
        return listOf(fwVersion, info.deviceSsid, status)
    } finally {
        MezzoCore.closeDirectConnection(context)
    }
}

/** Runs the README's "Library use" example, which is the code above, verbatim. */
@org.junit.runner.RunWith(org.robolectric.RobolectricTestRunner::class)
class ReadmeExampleTest {
    @org.junit.Test
    fun readmeExampleRunsAgainstTheHub() {
        // If a marker is missing, substringAfter returns the whole text, which the length and
        // contains checks below then reject.
        val readme = java.io.File("README.md").readText().substringAfter("## Library use")
        val example = readme.substringAfter("```kotlin\n").substringBefore("```")
        val source = java.io.File("src/test/java/com/fenletor/mezzo_core/ReadmeExampleTest.kt").readText()
        // The floor of 100 characters stops an empty or tiny extraction from passing contains.
        org.junit.Assert.assertTrue("README example differs from the test's", example.length > 100 && source.contains(example))

        val hub = com.fenletor.stubs.hub.StubHubs.devices()[0]
        // Expects the first StubHubs device to report 5.08 for option 1340 and its own ssid in
        // group option 8309.
        org.junit.Assert.assertEquals(listOf("5.08", hub.ssid, ArmStatus.ARMED), hubTour(hub.ip, hub.port))
    }
}

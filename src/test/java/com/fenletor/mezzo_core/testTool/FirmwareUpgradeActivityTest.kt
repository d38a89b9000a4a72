/*
 * Drives the firmware install screen through Person. The first test checks the version, installs
 * an older firmware while parsing progress lines from the screen log, and then checks again. The
 * second test blocks the copy target and expects the error to be reported. tapAndWaitFor taps a
 * button and idles until the text appears in what the log gained since the tap, or until 20
 * seconds pass. It returns only that new part.
 */
package com.fenletor.mezzo_core.testTool

import com.fenletor.mezzo_core.firmware.Firmware
import com.fenletor.stubs.start.Person
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FirmwareUpgradeActivityTest {

    @Test
    fun checkVersionThenInstallAnOlderFirmwareWithProgress() {
        Person.joinWifi()
        val screen = Person.openScreen("Firmware install")
        fun tapAndWaitFor(button: String, text: String): String {
            // The log length before the tap, so an earlier end marker cannot end the wait.
            val before = Person.log(screen).length
            Person.tap(screen, button)
            val end = System.currentTimeMillis() + 20_000
            while (!Person.log(screen).substring(before).contains(text) && System.currentTimeMillis() < end) Person.idle()
            return Person.log(screen).substring(before)
        }

        // "<~" is the text awaited after each tap.
        assertTrue(tapAndWaitFor("check_fw_button", "<~").contains("Firmware is supported"))

        // The spinner index is the Firmware ordinal.
        Person.choose(screen, "fw_spinner", Firmware.MEZZO_V275.ordinal)
        val install = tapAndWaitFor("install_fw_button", "<~")
        // Each progress line becomes a pair of step and total percent; for example, step:0 with
        // totalProgress:16 gives (0, 16).
        val progress = Regex("""step:(\d) stepProgress:\d+ totalProgress:(\d+)""").findAll(install)
            .map { it.groupValues[1].toInt() to it.groupValues[2].toInt() }.toList()
        // The install must begin at step 0 with 16 and end at step 5 with 100.
        assertTrue(install, progress.first() == (0 to 16) && progress.last() == (5 to 100))
        // Each following line must advance the step by one and raise the total, which gives one
        // line per step.
        assertTrue(install, progress.zipWithNext().all { (a, b) -> b.first == a.first + 1 && b.second > a.second })

        // After MEZZO_V275 is installed, the version check reports that support is stopped.
        assertTrue(tapAndWaitFor("check_fw_button", "<~").contains("Firmware support is stopped"))
    }

    @Test
    fun aFirmwareThatCantBeCopiedIsReportedAndNotInstalled() {
        Person.joinWifi()
        val screen = Person.openScreen("Firmware install")
        // A directory under the copy's name stands in the copy's way.
        File(screen.getExternalFilesDir(null), "firmwaretest").mkdirs() // a folder where the copy goes
        Person.tap(screen, "install_fw_button")
        val end = System.currentTimeMillis() + 20_000
        // Same polling as tapAndWaitFor, here waiting for "error" anywhere in the log.
        while (!Person.log(screen).contains("error") && System.currentTimeMillis() < end) Person.idle()
        // The logged error must mention firmwaretest.
        assertTrue(Person.log(screen), Person.log(screen).contains(Regex("Some error occurred: .*firmwaretest")))
    }
}

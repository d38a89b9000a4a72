/*
 * Runs the Hub search test and Hlk search test screens and matches the whole log against a regular
 * expression that accepts any duration digits and clock times. The hub search is given the SSID of
 * the first hub from StubHubs.devices() and a number of attempts.
 */
package com.fenletor.mezzo_core.testTool

import com.fenletor.stubs.hub.StubHubs
import com.fenletor.stubs.start.Person
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchTestScreensTest {
    @Before
    fun wifi() = Person.joinWifi()

    private fun searchLog(ssid: String, attempts: String): String {
        val screen = Person.openScreen("Hub search test")
        Person.type(screen, "hub_ssid", ssid)
        Person.type(screen, "attemts", attempts)
        Person.tap(screen, "start_search_test")
        return Person.log(screen)
    }

    @Test
    fun hubSearchTestTimesEachOfTheSearchesThatFindTheHub() {
        val ssid = StubHubs.devices()[0].ssid
        val log = searchLog(ssid, "3")
        val found = (1..3).joinToString("") { "$it\\) hub $ssid has found in \\d+ milliseconds\n" }
        assertTrue(log, Regex("$found<< end >>").matches(log))
    }

    @Test
    fun hubSearchTestCountThatIsNotANumberBecomesOne() {
        val ssid = StubHubs.devices()[0].ssid
        val log = searchLog(ssid, "many")
        assertTrue(log, Regex("1\\) hub $ssid has found in \\d+ milliseconds\n<< end >>").matches(log))
    }

    @Test
    fun hubSearchTestEndsAtTheFirstMiss() {
        // An SSID no hub has stops the run at the first attempt, and no end marker is written.
        assertEquals("1) hub My-Mezzo_FFFF hasn't found", searchLog("My-Mezzo_FFFF", "3"))
    }

    @Test
    fun hlkSearchTestLogsTheSsidsFoundAndTheKnownHubItMissedUntilStopped() {
        System.setProperty("mezzo.hub2.ip", "192.168.0.100") // outside the phone's network: the search misses it
        System.setProperty("mezzo.hub2.ssid", "My-Mezzo_044B")
        try {
            val screen = Person.openScreen("Hlk search test")
            Person.tap(screen, "start")
            Person.tap(screen, "start") // one run at a time
            Person.tap(screen, "stop")
            Person.stay(11) // a running loop would search again after 10 s
            // Expects exactly one pass and nothing after it: the found SSID, then the line for the
            // second hub, each stamped with a time.
            val pass = "\\d\\d:\\d\\d:\\d\\d\t${StubHubs.devices()[0].ssid}\n\\d\\d:\\d\\d:\\d\\d\tConnected to My-Mezzo_044B\n"
            assertTrue(Person.log(screen), Regex(pass).matches(Person.log(screen)))
        } finally {
            System.clearProperty("mezzo.hub2.ip")
            System.clearProperty("mezzo.hub2.ssid")
        }
    }
}

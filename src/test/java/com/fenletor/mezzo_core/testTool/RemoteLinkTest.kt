/*
 * Switches the Program options screen between a direct and a remote link. A local unit server is
 * started for each test under a token, and link state is judged only from the screen's log and the
 * switch's label. Setup sets the server URL before any screen opens. Teardown shuts the server
 * down and clears both properties, so a later test never sees them.
 */
package com.fenletor.mezzo_core.testTool

import android.app.Activity
import android.widget.Button
import com.fenletor.mezzo_core.testTool.base.StubScheduler
import com.fenletor.stubs.start.Person
import com.fenletor.stubs.unit.UnitServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import java.util.concurrent.CompletableFuture
import java.util.concurrent.TimeUnit
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog

/** "to remote" / "to direct" on a test screen, over the unit server stand-in. */
@RunWith(RobolectricTestRunner::class)
class RemoteLinkTest {
    @Before
    fun start() {
        Person.joinWifi()
        System.setProperty("mezzo.unit.url", UnitServer.start("secret"))
    }

    @After
    fun stop() {
        UnitServer.shutdown()
        System.clearProperty("mezzo.unit.url")
        System.clearProperty("mezzo.unit.token")
    }

    /**
     * Lets Person.idle run pending work until done holds or 20 seconds pass. It returns quietly on
     * timeout, so every wait is followed by an assertion that carries the log as its message.
     */
    private fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) Person.idle()
    }

    /**
     * Counts direct links as the number of pieces the split yields minus one. For example, a log
     * with two direct "connected to" lines splits into three pieces, giving 2.
     */
    private fun directLinks(screen: Activity) = Person.log(screen).split("connected to -> 127.0.0.1").size - 1

    /**
     * Waits for the first direct link, so the switch is tapped only after the screen has
     * connected.
     */
    private fun openProgramOptions(): Activity =
        Person.openScreen("Program options").also { screen -> waitUntil { directLinks(screen) == 1 } }

    @Test
    fun toRemoteRunsTheScreenOverTheLinkAndToDirectSwitchesBack() {
        System.setProperty("mezzo.unit.token", "secret")
        val screen = openProgramOptions()
        val switch = Person.find(screen, "switchConnectionType") as Button

        switch.performClick()
        waitUntil { Person.log(screen).contains("connected to -> remote secret") }
        assertTrue(Person.log(screen), Person.log(screen).contains("connected to -> remote secret"))
        assertEquals("to direct", switch.text.toString())

        Person.choose(screen, "spinner", ProgramOptionsEnum.getListOfPO().indexOf("MEZZO_PO_ENTRY_DELAY"))
        Person.type(screen, "value", "45")
        Person.tap(screen, "set_po")
        Person.tap(screen, "get_po")
        val log = Person.log(screen)
        assertTrue(log, log.contains("MEZZO_PO_ENTRY_DELAY was set to 45"))
        assertTrue(log, log.contains("MEZZO_PO_ENTRY_DELAY = 45"))

        switch.performClick()
        // Going back to direct opens a second direct link, so the count rises from 1 to 2.
        waitUntil { directLinks(screen) == 2 }
        assertTrue(Person.log(screen), Person.log(screen).contains("disconnected from -> remote secret"))
        assertEquals(2, directLinks(screen))
        assertEquals("to remote", switch.text.toString())
    }

    @Test
    fun wrongTokenIsLoggedAsAFailedConnection() {
        // This token differs from the one the server was started with. The test expects only a
        // failure line in the log, with no alert dialog and no remote connection.
        System.setProperty("mezzo.unit.token", "wrong")
        val screen = openProgramOptions()
        Person.tap(screen, "switchConnectionType")
        waitUntil { Person.log(screen).contains("Connecting failed") }
        assertTrue(Person.log(screen), Person.log(screen).contains("Connecting failed: Unable to connect via unit connection"))
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertFalse(Person.log(screen).contains("connected to -> remote"))
    }

    @Test
    fun linkSchedulerGivesItsIoThreadsBackOnClear() {
        val scheduler = StubScheduler()
        val threads = List(20) {
            val ran = CompletableFuture<Thread>()
            scheduler.schedule({ ran.complete(Thread.currentThread()) }, 0)
            ran.get(5, TimeUnit.SECONDS).also { scheduler.clear(); Thread.sleep(50) }
        }
        // Over 20 rounds, fewer than 10 distinct threads shows that clear let threads be reused
        // rather than a new one being made each round.
        assertTrue(threads.toSet().size < threads.size / 2)
    }
}

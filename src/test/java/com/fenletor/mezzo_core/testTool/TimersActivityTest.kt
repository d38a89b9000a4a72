/*
 * Drives the Timers screen by typing into its five number fields and tapping its buttons. Each
 * check looks at what a tap adds to the log or at the latest toast. The tests cover set, get,
 * start, stop, reset and reset-all, the toasts for empty fields, and error codes returned by the
 * hub.
 */
package com.fenletor.mezzo_core.testTool

import com.fenletor.stubs.start.Person
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class TimersActivityTest {
    @Before
    fun wifi() = Person.joinWifi()

    private val screen by lazy { Person.openScreen("Timers") }

    /**
     * Fills every field. The defaults give 0 days, 1 hour, 2 minutes and 3 seconds, which is the
     * TimerTime the listing is expected to show for timer 3.
     */
    private fun timer(number: String, day: String = "0", hour: String = "1", minute: String = "2", second: String = "3") {
        Person.type(screen, "numberEditText", number)
        Person.type(screen, "dayEditText", day)
        Person.type(screen, "hourEditText", hour)
        Person.type(screen, "minuteEditText", minute)
        Person.type(screen, "secondEditText", second)
    }

    private fun tapAndLog(button: String): String {
        val before = Person.log(screen).length
        Person.tap(screen, button)
        return Person.log(screen).substring(before)
    }

    @Test
    fun setGetStartStopResetAndResetAll() {
        timer("3")
        // Type spinner index 1 appears as RETRIGGERABLE in the listing, and index 0 as ONE_SHOT.
        Person.choose(screen, "typeSpinner", 1)
        assertTrue(tapAndLog("setTimerButton").contains("Timer was set successfully"))
        timer("5", hour = "0", minute = "0", second = "30")
        Person.choose(screen, "typeSpinner", 0)
        tapAndLog("setTimerButton")

        val all = tapAndLog("getTimersButton")
        assertTrue(all, all.contains("MezzoTimer(number=3, timerType=RETRIGGERABLE, timerTime=TimerTime(day=0, hour=1, minute=2, second=3))"))
        assertTrue(all, all.contains("MezzoTimer(number=5, timerType=ONE_SHOT, timerTime=TimerTime(day=0, hour=0, minute=0, second=30))"))

        Person.type(screen, "numberEditText", "3")
        assertTrue(tapAndLog("startTimerButton").contains("Timer 3 was started"))
        assertTrue(tapAndLog("stopTimerButton").contains("Timer 3 was stopped"))
        assertTrue(tapAndLog("resetTimerButton").contains("Timer 3 was reset"))
        // Resetting one timer removes it from the listing, while timer 5 stays.
        val left = tapAndLog("getTimersButton")
        assertFalse(left, left.contains("number=3"))
        assertTrue(left, left.contains("number=5"))

        assertTrue(tapAndLog("resetAllTimersButton").contains("All timers were reset"))
        assertTrue(tapAndLog("getTimersButton").contains("No timer is set"))
    }

    @Test
    fun emptyFieldsShowToastsAndCallNothing() {
        // A single space in the minute field counts as unfilled, so set logs nothing and only the
        // toast appears.
        timer("2", minute = " ")
        assertEquals("", tapAndLog("setTimerButton"))
        assertEquals("Please fill in all the fields", ShadowToast.getTextOfLatestToast())
        // With the number cleared, each of the three ID-only buttons shows the ID toast.
        // ShadowToast.reset before each tap makes sure the toast being checked came from that tap.
        Person.type(screen, "numberEditText", "")
        for (button in listOf("resetTimerButton", "startTimerButton", "stopTimerButton")) {
            ShadowToast.reset()
            assertEquals("", tapAndLog(button))
            assertEquals(button, "Please fill in the ID field", ShadowToast.getTextOfLatestToast())
        }
        assertTrue(tapAndLog("getTimersButton").contains("No timer is set"))
    }

    /** The screen calls the hub without the endpoint's checks: the hub's own answers are logged. */
    @Test
    fun hubRefusalsAreLogged() {
        timer("9")
        assertTrue(tapAndLog("setTimerButton").contains("Could not set the timer.\nError code: -1015"))
        // A seconds value of 256 reaches the hub and comes back with the same error code that
        // timer 9 got.
        timer("4", second = "256")
        assertTrue(tapAndLog("setTimerButton").contains("Error code: -1015"))
        Person.type(screen, "numberEditText", "4")
        assertTrue(tapAndLog("startTimerButton").contains("Could not start the timer 4.\nError code: -1006"))
    }
}

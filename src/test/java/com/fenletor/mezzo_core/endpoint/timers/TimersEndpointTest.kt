/*
 * Tests the TimersEndpoint object. Its mezzoContext is set again before every test because the
 * object is shared. Valid timers round-trip through set, get, start, stop and reset. Timer numbers
 * outside 1 to 8 and time fields outside 0 to 255 throw IllegalStateException, and nothing gets
 * stored. Hub refusals and a dead context surface as MezzoCoreError codes.
 */
package com.fenletor.mezzo_core.endpoint.timers

import com.fenletor.mezzo_core.MezzoCore
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.model.timer.MezzoTimer
import com.fenletor.mezzo_core.model.timer.TimerTime
import com.fenletor.mezzo_core.model.timer.TimerType
import com.fenletor.stubs.hub.StubHubs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimersEndpointTest {
    private val time = TimerTime(1, 2, 3, 4)

    @Before
    fun connect() {
        val hub = StubHubs.devices()[0]
        TimersEndpoint.mezzoContext = MezzoCore.openDirectConnection(hub.ip, hub.port, 1, null)
    }

    /**
     * Returns the raw code of the MezzoCoreError that call must throw.
     */
    private fun code(call: () -> Unit) = assertThrows(MezzoCoreError::class.java, call).codeRaw

    @Test
    fun timerCallsRoundTrip() {
        val one = MezzoTimer(1, TimerType.ONE_SHOT, time)
        // Timer 8 uses 255, the top of the allowed range, for its last field.
        val eight = MezzoTimer(8, TimerType.DEVICE_TIME_OUT, TimerTime(0, 0, 0, 255))
        TimersEndpoint.setTimer(eight)
        TimersEndpoint.setTimer(one)
        // Set as 8 and then 1, but read back as 1 and then 8.
        assertEquals(listOf(one, eight), TimersEndpoint.getTimers().toList())
        TimersEndpoint.startTimer(1)
        TimersEndpoint.stopTimer(1)
        // Resetting timer 8 removes it. Starting and stopping timer 1 leaves it listed.
        TimersEndpoint.resetTimer(8)
        assertEquals(listOf(one), TimersEndpoint.getTimers().toList())
        TimersEndpoint.resetAllTimers()
        assertEquals(0, TimersEndpoint.getTimers().size)
    }

    @Test
    fun numbersOutsideOneToEightAndTimesOutside0To255NeverReachTheHub() {
        // Numbers 0 and 9 fall just outside 1 to 8, and 256 and -1 fall just outside 0 to 255.
        for (bad in listOf(MezzoTimer(0, TimerType.ONE_SHOT, time), MezzoTimer(9, TimerType.ONE_SHOT, time),
                MezzoTimer(1, TimerType.ONE_SHOT, TimerTime(256, 0, 0, 0)), MezzoTimer(1, TimerType.ONE_SHOT, TimerTime(0, 0, 0, -1)))) {
            assertThrows(IllegalStateException::class.java) { TimersEndpoint.setTimer(bad) }
        }
        assertThrows(IllegalStateException::class.java) { TimersEndpoint.resetTimer(9) }
        assertThrows(IllegalStateException::class.java) { TimersEndpoint.startTimer(0) }
        assertThrows(IllegalStateException::class.java) { TimersEndpoint.stopTimer(9) }
        // None of the rejected timers was stored.
        assertEquals(0, TimersEndpoint.getTimers().size)
    }

    @Test
    fun hubRefusalsBecomeErrors() {
        // Timer 2 was never set, so starting it is refused with ERROR_PRG_OPTION_NOT_PROGRAMMED.
        assertEquals(ErrorCodes.ERROR_PRG_OPTION_NOT_PROGRAMMED, code { TimersEndpoint.startTimer(2) })
        TimersEndpoint.mezzoContext = -1
        // With context -1, both calls throw carrying -1.
        assertEquals(-1, code { TimersEndpoint.getTimers() })
        assertEquals(-1, code { TimersEndpoint.resetAllTimers() })
    }
}

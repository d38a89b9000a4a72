/*
 * Sets and reads hub time and daylight-saving rules through TimeLocationEndpoint. The JVM default
 * zone is forced to Adelaide so the offset is not a whole number of hours. Before sets that zone,
 * and After restores the zone captured when the instance was built. The daylight test sets the
 * time before, inside and after a start–end window. It then checks which bound the hub stores, the
 * shift in minutes and the mode.
 */
package com.fenletor.mezzo_core.endpoint

import com.fenletor.mezzo_core.MezzoCore
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.model.D8D16Timestamp
import com.fenletor.mezzo_core.model.DaylightMode
import com.fenletor.mezzo_core.model.MezzoTime
import com.fenletor.stubs.hub.StubHubs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Date
import java.util.TimeZone

@RunWith(RobolectricTestRunner::class)
class TimeLocationEndpointTest {
    private val endpoint = TimeLocationEndpoint().apply {
        val hub = StubHubs.devices()[0]
        mezzoContext = MezzoCore.openDirectConnection(hub.ip, hub.port, 1, null)
    }

    /**
     * Milliseconds per hour. Dividing an offset by it gives fractional hours, for example
     * 37_800_000 ms gives 10.5.
     */
    private val hour = 3_600_000L
    private val date = Date(1_710_072_000_000L) // 2024-03-10 12:00 GMT

    /**
     * Captured during construction, before Before changes the default, so After puts the real zone
     * back.
     */
    private val phoneZone = TimeZone.getDefault()

    @Before
    fun phoneInAdelaide() = TimeZone.setDefault(TimeZone.getTimeZone("Australia/Adelaide")) // +10:30 in March

    @After
    fun phoneBack() = TimeZone.setDefault(phoneZone)

    /** The hub's time carries the phone's local time and its offset then. */
    private fun local(at: Date) = MezzoTime(at, TimeZone.getDefault().getOffset(at.time) / hour.toDouble())

    @Test
    fun setAndGetHubTime() {
        endpoint.set(local(date))
        val read = endpoint.get()
        // The read time may run up to three seconds ahead of the time that was set.
        assertTrue("${read.date} vs $date", read.date.time - date.time in 0..3000)
        // The hub keeps whole seconds only.
        assertEquals("whole seconds", 0L, read.date.time % 1000)
        // The offset, including its half hour, must survive the round trip exactly.
        assertEquals(local(date).offset, read.offset, 0.0)

        assertEquals(ErrorCodes.ERROR_TIMELOC_PARAMS_ERROR,
            assertThrows(MezzoCoreError::class.java) { endpoint.set(MezzoTime(date, 15.0)) }.codeRaw)
    }

    @Test
    fun daylightStartStopAndOffByWhereTheTimeFalls() {
        // start is one day after date and end is 200 days after it.
        val start = Date(date.time + 24 * hour)
        val end = Date(date.time + 200 * 24 * hour)

        // before the period, with a shift: the start is written, not yet in force
        endpoint.set(local(date), start, end, 5400)
        // A shift of 5400 seconds reads back as 90 minutes. tz holds the start because the current
        // time falls before it.
        endpoint.daylight().run {
            assertEquals(D8D16Timestamp(start), tz)
            assertEquals(90, minutes)
            assertEquals(DaylightMode.DISABLED, daylightMode)
        }

        // inside the period: the stop is written, in force; the shift stays
        endpoint.set(local(Date(start.time + hour)), start, end, 5400)
        // One hour into the period, the stored bound switches to the end and the mode to ENABLED.
        endpoint.daylight().run {
            assertEquals(D8D16Timestamp(end), tz)
            assertEquals(90, minutes)
            assertEquals(DaylightMode.ENABLED, daylightMode)
        }

        // after the period without a shift: the rule is left as it is
        endpoint.set(local(Date(end.time + hour)), start, end)
        // Setting a time after the period with no shift leaves the end stored earlier in place.
        assertEquals(D8D16Timestamp(end), endpoint.daylight().tz)

        // one bound only: no period, daylight saving is off
        endpoint.set(local(date), endDaylight = end)
        // Giving only endDaylight is treated as no period.
        assertEquals(DaylightMode.UNUSED_IN_THAT_AREA, endpoint.daylight().daylightMode)

        // no period: daylight saving is off
        endpoint.set(local(date))
        endpoint.daylight().run {
            assertEquals(DaylightMode.UNUSED_IN_THAT_AREA, daylightMode)
            assertEquals(0, minutes)
        }
        // daylightOff returns 1 here.
        assertEquals(1, endpoint.daylightOff())
    }
}

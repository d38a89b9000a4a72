/*
 * Part of the stand-in for the Mezzo hub and its native library (see StubHub.kt): MezzoTimeLocation's native methods.
 * The hub keeps a running clock (local time at an offset of hours from GMT), one daylight-saving
 * rule (the next change, its shift in minutes and its mode) and a location kept to the precision of
 * TimeLocation.COORDINATE_FORMAT. Success is 1, failure a negative ERROR_TIMELOC_* code.
 */
package com.fenletor.stubs.hub

import com.fenletor.mezzo_core.MezzoTimeLocation
import com.fenletor.mezzo_core.constants.ErrorCodes
import com.fenletor.mezzo_core.constants.TimeLocation
import com.fenletor.mezzo_core.model.D8D16MezzoTime
import com.fenletor.mezzo_core.model.D8D16Timestamp
import com.fenletor.mezzo_core.model.DaylightMode
import com.fenletor.mezzo_core.response.DaylightResponse
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/** The hub's clock, daylight rule and location. Until set, the clock shows GMT. */
class HubTimeLocation {
    /** GMT instant the clock showed at host time [setAt]. */
    var instant = System.currentTimeMillis()
    var setAt = instant
    var offset = 0.0

    var daylightChange = D8D16Timestamp()
    var daylightMinutes = 0
    var daylightMode = DaylightMode.UNUSED_IN_THAT_AREA

    var longitude = 0.0
    var latitude = 0.0
}

@Implements(MezzoTimeLocation::class)
class ShadowMezzoTimeLocation {
    companion object {
        private const val OK = 1
        private const val HOUR = 3_600_000L

        private fun gmt() = Calendar.getInstance(TimeZone.getTimeZone("GMT"))

        private fun valid(t: D8D16Timestamp): Boolean {
            if (t.year.code > 99 || t.month.code !in 1..12 || t.hours.code > 23 || t.minutes.code > 59 || t.seconds.code > 59) return false
            val month = gmt().apply { clear(); set(2000 + t.year.code, t.month.code - 1, 1) }
            return t.day.code in 1..month.getActualMaximum(Calendar.DAY_OF_MONTH)
        }

        /** Validates [t] and runs [block], answering its code. */
        private fun timestamped(context: Long, t: D8D16Timestamp?, block: HubTimeLocation.() -> Int): Int =
            StubHubs.call(context, ERR_NO_CONNECTION) { hub ->
                when {
                    t == null -> ErrorCodes.ERROR_TIMELOC_INPUT_PARAMS_NULL
                    !valid(t) -> ErrorCodes.ERROR_TIMELOC_PARAMS_ERROR
                    else -> hub.part { HubTimeLocation() }.block()
                }
            }

        private fun copy(t: D8D16Timestamp) = D8D16Timestamp(t.year, t.month, t.day, t.hours, t.minutes, t.seconds)

        private fun place(value: Double) =
            DecimalFormat(TimeLocation.COORDINATE_FORMAT, DecimalFormatSymbols(Locale.US)).run { parse(format(value)).toDouble() }

        @Implementation
        @JvmStatic
        protected fun setTime(unitHandle: Long, mezzoTime: D8D16MezzoTime?): Int =
            timestamped(unitHandle, mezzoTime?.timestamp) {
                val time = mezzoTime!!
                if (time.offset !in -12.0..14.0) return@timestamped ErrorCodes.ERROR_TIMELOC_PARAMS_ERROR
                val t = time.timestamp
                val local = gmt().apply {
                    clear()
                    set(2000 + t.year.code, t.month.code - 1, t.day.code, t.hours.code, t.minutes.code, t.seconds.code)
                }.timeInMillis
                instant = local - (time.offset * HOUR).toLong()
                setAt = System.currentTimeMillis()
                offset = time.offset
                OK
            }

        /** Fills [mezzoTime] with the clock's local time now and its offset. */
        @Implementation
        @JvmStatic
        protected fun getTime(unitHandle: Long, mezzoTime: D8D16MezzoTime?): Int =
            StubHubs.call(unitHandle, ERR_NO_CONNECTION) { hub ->
                if (mezzoTime == null) return@call ErrorCodes.ERROR_TIMELOC_INPUT_PARAMS_NULL
                val clock = hub.part { HubTimeLocation() }
                val now = clock.instant + (System.currentTimeMillis() - clock.setAt) + (clock.offset * HOUR).toLong()
                val c = gmt().apply { timeInMillis = now }
                mezzoTime.timestamp = D8D16Timestamp(
                    Char(c.get(Calendar.YEAR) % D8D16Timestamp.ROUND_YEAR_FACTOR), Char(c.get(Calendar.MONTH) + 1),
                    Char(c.get(Calendar.DAY_OF_MONTH)), Char(c.get(Calendar.HOUR_OF_DAY)), Char(c.get(Calendar.MINUTE)),
                    Char(c.get(Calendar.SECOND))
                )
                mezzoTime.offset = clock.offset
                OK
            }

        @Implementation
        @JvmStatic
        protected fun setDaylightStart(unitHandle: Long, from: D8D16Timestamp?, delta: Long, mode: Int): Int =
            timestamped(unitHandle, from) {
                if (delta !in 0..24 * 60 || mode !in DaylightMode.values().indices) return@timestamped ErrorCodes.ERROR_TIMELOC_PARAMS_ERROR
                daylightChange = copy(from!!)
                daylightMinutes = delta.toInt()
                daylightMode = DaylightMode.values()[mode]
                OK
            }

        /** The rule's change becomes the stop; the shift of the last start stays. */
        @Implementation
        @JvmStatic
        protected fun setDaylightStop(unitHandle: Long, to: D8D16Timestamp?, mode: Int): Int =
            timestamped(unitHandle, to) {
                if (mode !in DaylightMode.values().indices) return@timestamped ErrorCodes.ERROR_TIMELOC_PARAMS_ERROR
                daylightChange = copy(to!!)
                daylightMode = DaylightMode.values()[mode]
                OK
            }

        @Implementation
        @JvmStatic
        protected fun setDaylightOff(unitHandle: Long): Int =
            StubHubs.call(unitHandle, ERR_NO_CONNECTION) { hub ->
                hub.part { HubTimeLocation() }.run {
                    daylightChange = D8D16Timestamp()
                    daylightMinutes = 0
                    daylightMode = DaylightMode.UNUSED_IN_THAT_AREA
                }
                OK
            }

        @Implementation
        @JvmStatic
        protected fun getDaylight(handle: Long): DaylightResponse =
            StubHubs.call(handle, DaylightResponse(ERR_NO_CONNECTION, null, 0, 0)) { hub ->
                hub.part { HubTimeLocation() }.run {
                    DaylightResponse(OK, copy(daylightChange), daylightMinutes, daylightMode.ordinal)
                }
            }

        /** Fills data[0] with the longitude and data[1] with the latitude, as setLocation takes them. */
        @Implementation
        @JvmStatic
        protected fun getLocation(handle: Long, data: DoubleArray?): Int =
            StubHubs.call(handle, ERR_NO_CONNECTION) { hub ->
                if (data == null || data.size < 2) return@call ErrorCodes.ERROR_TIMELOC_INPUT_PARAMS_NULL
                hub.part { HubTimeLocation() }.run {
                    data[0] = longitude
                    data[1] = latitude
                }
                OK
            }

        @Implementation
        @JvmStatic
        protected fun setLocation(handle: Long, longitude: Double, latitude: Double): Int =
            StubHubs.call(handle, ERR_NO_CONNECTION) { hub ->
                if (longitude !in -180.0..180.0 || latitude !in -90.0..90.0) return@call ErrorCodes.ERROR_TIMELOC_PARAMS_ERROR
                hub.part { HubTimeLocation() }.run {
                    this.longitude = place(longitude)
                    this.latitude = place(latitude)
                }
                OK
            }
    }
}

/*
 * Sets and reads the hub clock and daylight saving state through MezzoTimeLocation, using the
 * mezzoContext inherited from Endpoint. Integer results go through ErrorValidatePolicy.DEFAULT,
 * and a null daylight result becomes a MezzoCoreError with DEFAULT_ERROR_CODE. set writes the time
 * before it makes one daylight call chosen from the bounds it was given, and get reads into a
 * mutable D8D16MezzoTime before converting it back to MezzoTime.
 */
package com.fenletor.mezzo_core.endpoint

import com.fenletor.mezzo_core.MezzoTimeLocation
import com.fenletor.mezzo_core.errors.MezzoCoreError
import com.fenletor.mezzo_core.model.D8D16MezzoTime
import com.fenletor.mezzo_core.model.D8D16Timestamp
import com.fenletor.mezzo_core.model.MezzoTime
import com.fenletor.mezzo_core.response.DaylightResponse
import com.fenletor.mezzo_core.utils.DEFAULT_ERROR_CODE
import com.fenletor.mezzo_core.utils.ErrorValidatePolicy
import java.util.Date

class TimeLocationEndpoint : Endpoint() {
    /**
     * Generates overloads so Java callers can leave out the trailing daylight arguments.
     */
    @JvmOverloads
    fun set(
        dateTime: MezzoTime,
        startDaylight: Date? = null,
        endDaylight: Date? = null,
        offsetDaylight: Long? = null
    ) {
        ErrorValidatePolicy.DEFAULT.validate(
            MezzoTimeLocation.setTime(mezzoContext, D8D16MezzoTime(D8D16Timestamp(dateTime.date), dateTime.offset))
        )
        // Unless both bounds are given, daylight saving is switched off.
        if (startDaylight != null && endDaylight != null) {
            // Both comparisons are strict, so a time equal to either bound takes the else branch.
            // A time later than start and earlier than end sends only the stop date.
            if (dateTime.date > startDaylight && dateTime.date < endDaylight) {
                ErrorValidatePolicy.DEFAULT.validate(
                    MezzoTimeLocation.setDaylightStop(mezzoContext, endDaylight, true)
                )
            } else if (offsetDaylight != null) {
                ErrorValidatePolicy.DEFAULT.validate(
                    MezzoTimeLocation.setDaylightStart(mezzoContext, startDaylight, offsetDaylight, false)
                )
            }
        } else {
            ErrorValidatePolicy.DEFAULT.validate(
                MezzoTimeLocation.setDaylightOff(mezzoContext)
            )
        }
    }

    fun get() : MezzoTime {
        // getTime fills this empty holder in place, so it must exist before the call.
        val time = D8D16MezzoTime()
        ErrorValidatePolicy.DEFAULT.validate(
            MezzoTimeLocation.getTime(mezzoContext, time)
        )
        return MezzoTime(time.toDate(), time.offset)
    }

    fun daylight() : DaylightResponse {
        // Turns a null result into an exception, so callers always get a DaylightResponse or an
        // exception.
        return MezzoTimeLocation.getDaylight(mezzoContext) ?: throw MezzoCoreError(DEFAULT_ERROR_CODE, "Result is null")
    }

    fun daylightOff() : Int {
        val result = MezzoTimeLocation.setDaylightOff(mezzoContext)
        ErrorValidatePolicy.DEFAULT.validate(result)
        // The raw code is still returned after validation, so callers can inspect it.
        return result
    }
}

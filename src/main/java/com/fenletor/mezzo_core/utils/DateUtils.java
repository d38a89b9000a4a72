/*
 * Returns the default time zone's current UTC offset in hours, daylight saving included.
 */
package com.fenletor.mezzo_core.utils;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

public class DateUtils
{
    public static double getCurrentTimezoneOffsetInDouble() {
        TimeZone tz = TimeZone.getDefault();
        Calendar cal = GregorianCalendar.getInstance(tz);
        int offsetInMillis = tz.getOffset(cal.getTimeInMillis());
        // Truncates to whole minutes first, so a +5:30 offset gives 330 minutes, then 5.5.
        return (offsetInMillis / 60000) / 60.0;
    }
}

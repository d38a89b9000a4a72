package com.fenletor.mezzo_core.model;

import java.util.Calendar;
import java.util.Date;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

//
// Mezzo uses this date
//
public class D8D16MezzoTime {
    /***
     * timestamp is local time.
     * offset tells about local offset to GMT in hours. Can be positive (Europe etc) or negative (US)
     */
    public D8D16Timestamp timestamp;
    public double offset;


    /**
     * Offset is in hours and may be fractional or negative, such as 5.5 or -5.0.
     */
    public D8D16MezzoTime(D8D16Timestamp timestamp, double offset) {
        this.timestamp = timestamp;
        this.offset = offset;
    }

    /**
     * The offset stays 0 and the timestamp is built from epoch zero read in the default time zone.
     */
    public D8D16MezzoTime() {
        this.timestamp = new D8D16Timestamp(new Date(0));
    }

    // D8D16 timestamp presents local time of ness.
    // we should specify time offset to recover the absolute time
    // TODO: does order of time and timezone change something?
    public Date toDate() {
        Calendar c = timestamp.toCalendar();
        // SimpleTimeZone with only a raw offset applies no daylight saving.
        TimeZone tz = new SimpleTimeZone(offsetInMillisecs(), "D8D16MezzoTime");
        // Fields set by toCalendar are not resolved to an instant until getTime, so switching the
        // zone here makes them read as local time at the offset. Example: 10:00 with offset 2.0
        // gives 08:00 GMT.
        c.setTimeZone(tz);
        return c.getTime();
    }

    @Override
    public String toString() {
        return timestamp.toString() + ", offset = " + offset;
    }

    private int offsetInMillisecs() {
        // Example: 5.5 hours gives 5.5 * 3,600,000 = 19,800,000 ms; any fractional millisecond is
        // truncated.
        return (int) (offset * 60 * 60 * 1000);
    }
}

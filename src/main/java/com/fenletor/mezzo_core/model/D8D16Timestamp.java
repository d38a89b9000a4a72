/*
 * Stores a date and time as six small fields with a two-digit year counted from 2000 and a 1-based
 * month, read from a Date in the default time zone. getMillis and toCalendar rebuild the instant
 * by adding CURRENT_EPOCH back and turning the month into Calendar's 0-based form, with
 * milliseconds zeroed. equals and hashCode compare all six fields.
 */
package com.fenletor.mezzo_core.model;

import java.util.Calendar;
import java.util.Date;

public class D8D16Timestamp {
    // yy ranges from 0 to 99
    public static final int CURRENT_EPOCH = 2000; // 2000-2099

    /**
     * Modulus that keeps the last two digits of the year, e.g. 2024 % 100 = 24.
     */
    public static final int ROUND_YEAR_FACTOR = 100;
    /**
     * Calendar months run 0 to 11, while the stored month runs 1 to 12.
     */
    private static final int MONTH_OFFSET = 1;

    public char year;
    public char month;
    public char day;
    public char hours;
    public char minutes;
    public char seconds;

    /**
     * Milliseconds are dropped; e.g. 15 March 2024 14:05:09 gives year 24, month 3 (Calendar's 2
     * plus MONTH_OFFSET), day 15, hours 14, minutes 5, seconds 9.
     */
    public D8D16Timestamp(Date date) {
        Calendar c = Calendar.getInstance();
        c.setTime(date);

        year = (char) (c.get(Calendar.YEAR) % ROUND_YEAR_FACTOR);
        month = (char) (c.get(Calendar.MONTH) + MONTH_OFFSET);
        day = (char) c.get(Calendar.DAY_OF_MONTH);

        hours = (char) c.get(Calendar.HOUR_OF_DAY);
        minutes = (char) c.get(Calendar.MINUTE);
        seconds = (char) c.get(Calendar.SECOND);
    }

    /**
     * Every field keeps the char default of zero until the caller sets it.
     */
    public D8D16Timestamp() {

    }

    public D8D16Timestamp(char year, char month, char day, char hours, char minutes, char seconds) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.hours = hours;
        this.minutes = minutes;
        this.seconds = seconds;

    }

    public long getMillis() {
        Calendar c = Calendar.getInstance();
        // Calendar.set keeps MILLISECOND from the current time, so it is zeroed; fields are read
        // in the default time zone.
        c.set(year + CURRENT_EPOCH, month - MONTH_OFFSET, day, hours, minutes, seconds);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /**
     * Uses the same field mapping as getMillis but returns the Calendar, still in the default time
     * zone; D8D16MezzoTime.toDate takes it and sets its own zone on it.
     */
    public Calendar toCalendar() {
        Calendar c = Calendar.getInstance();
        c.set(year + CURRENT_EPOCH, month - MONTH_OFFSET, day, hours, minutes, seconds);
        c.set(Calendar.MILLISECOND, 0);
        return c;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null before the cast.
        if (!(o instanceof D8D16Timestamp)) return false;
        D8D16Timestamp ts = (D8D16Timestamp) o;
        if (ts == this) return true;
        return (ts.year == year) && (ts.month == month) && (ts.day == day) && (ts.hours == hours) && (ts.minutes == minutes)
                && (ts.seconds == seconds);
    }

    /**
     * Uses the same six fields as equals, so equal timestamps give equal hashes.
     */
    @Override
    public int hashCode() {
        int result = year;
        result = 31 * result + month;
        result = 31 * result + day;
        result = 31 * result + hours;
        result = 31 * result + minutes;
        result = 31 * result + seconds;
        return result;
    }

    @Override
    public String toString() {
        // Prints plain numbers without zero padding, e.g. 24-3-15 | 14:5:9.
        StringBuilder sb = new StringBuilder();
        sb.append((int) year);
        sb.append("-");
        sb.append((int) month);
        sb.append("-");
        sb.append((int) day);
        sb.append(" | ");
        sb.append((int) hours);
        sb.append(":");
        sb.append((int) minutes);
        sb.append(":");
        sb.append((int) seconds);
        return sb.toString();
    }
}

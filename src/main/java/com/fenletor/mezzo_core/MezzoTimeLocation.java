package com.fenletor.mezzo_core;

import com.fenletor.mezzo_core.model.D8D16MezzoTime;
import com.fenletor.mezzo_core.model.D8D16Timestamp;
import com.fenletor.mezzo_core.model.DaylightMode;
import com.fenletor.mezzo_core.response.DaylightResponse;

import java.util.Date;
import java.util.concurrent.TimeUnit;

/***
 * Mezzo Location
 *
 */
public class MezzoTimeLocation {
    static {
        // This loads the native library on class initialization, before any of the native methods
        // below can run.
        System.loadLibrary("mezzo_core");
    }

    /**
     * get Mezzo time
     *
     * @param unitHandle Mezzo unit handle
     * @param mezzoTime  uninitialized DTO object
     * @return response status
     */
    public static native int getTime(long unitHandle, D8D16MezzoTime mezzoTime);

    /**
     * set Mezzo time
     *
     * @param unitHandle Mezzo unit handle
     * @param mezzoTime  DTO object
     * @return response status
     */
    public static native int setTime(long unitHandle, D8D16MezzoTime mezzoTime);

    /**
     * set Mezzo time and timeZone
     *
     * @param unitHandle Mezzo unit handle
     * @return response status
     */
    public static int setTime(long unitHandle, Date date, double timeZone) {
        // The Date is wrapped in a D8D16Timestamp and paired with the double timeZone, then passed
        // to the native overload.
        D8D16MezzoTime mezzoTime = new D8D16MezzoTime(new D8D16Timestamp(date), timeZone);
        return setTime(unitHandle, mezzoTime);
    }

    /**
     * get Daylight Saving Time
     *
     * @param handle Mezzo unit handle
     * @return response object
     */
    public static native DaylightResponse getDaylight(long handle);

    /**
     * get location
     *
     * @param handle Mezzo unit handle
     * @param data   array to be filled with the location
     * @return response status
     */
    public static native int getLocation(long handle, double[] data);

    /**
     * set location
     *
     * @param handle    Mezzo unit handle
     * @param longitude
     * @param latitude
     * @return response status
     */
    public static native int setLocation(long handle, double longitude, double latitude);

    /**
     * set daylight start date and time
     *
     * @param unitHandle Mezzo unit handle
     * @param from       util.Date
     * @param delta      tDelta (sec)
     * @param mode       DaylightMode {@link DaylightMode}
     * @return response status
     */
    public static int setDaylightStart(long unitHandle, Date from, long delta, boolean mode) {
        // The mode goes to native code as the DaylightMode enum ordinal. Reordering ENABLED and
        // DISABLED in that enum would change the number sent.
        int daylightMode = mode ? DaylightMode.ENABLED.ordinal() : DaylightMode.DISABLED.ordinal();
        D8D16Timestamp start = new D8D16Timestamp(from);
        // delta is given in seconds and converted to whole minutes, with truncation. For example,
        // 5400 s becomes 90, 90 s becomes 1, and 59 s becomes 0.
        return setDaylightStart(unitHandle, start, TimeUnit.SECONDS.toMinutes(delta), daylightMode);
    }

    /**
     * This native overload expects delta already in minutes and the mode as an ordinal.
     */
    public static native int setDaylightStart(long unitHandle, D8D16Timestamp from, long delta, int mode);

    /**
     * set daylight finish date and time
     *
     * @param unitHandle Mezzo unit handle
     * @param to         util.Date
     * @param mode       DaylightMode {@link DaylightMode}
     * @return response status
     */
    public static int setDaylightStop(long unitHandle, Date to, boolean mode) {
        // This uses the same ordinal mapping as setDaylightStart. The stop call carries no delta.
        int daylightMode = mode ? DaylightMode.ENABLED.ordinal() : DaylightMode.DISABLED.ordinal();
        D8D16Timestamp stop = new D8D16Timestamp(to);
        return setDaylightStop(unitHandle, stop, daylightMode);
    }

    public static native int setDaylightStop(long unitHandle, D8D16Timestamp to, int mode);

    /**
     * deactivate daylight
     *
     * @param unitHandle Mezzo unit handle
     * @return response status
     */
    public static native int setDaylightOff(long unitHandle);
}

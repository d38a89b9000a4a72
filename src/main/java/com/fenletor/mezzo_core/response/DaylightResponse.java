/*
 * Result of a daylight query: a D8D16Timestamp, a minute count and a DaylightMode. The constructor
 * turns the raw mode number into the enum by position. daylightModeOrdinal must therefore lie
 * within DaylightMode.values(), or an ArrayIndexOutOfBoundsException is thrown.
 */
package com.fenletor.mezzo_core.response;

import com.fenletor.mezzo_core.model.D8D16Timestamp;
import com.fenletor.mezzo_core.model.DaylightMode;
import com.fenletor.mezzo_core.response.base.BaseMezzoCoreResponse;

public class DaylightResponse extends BaseMezzoCoreResponse {
    public D8D16Timestamp tz;
    public int minutes;
    public DaylightMode daylightMode;

    public DaylightResponse(int result, D8D16Timestamp tz, int minutes, int daylightModeOrdinal) {
        super(result);
        this.tz = tz;
        this.minutes = minutes;
        this.daylightMode = DaylightMode.values()[daylightModeOrdinal];
    }

    @Override
    public String toString() {
        return "DaylightResponse{" +
                "tz=" + tz +
                ", minutes=" + minutes +
                ", daylightMode=" + daylightMode +
                '}';
    }
}

/*
 * String constants for time and location data: a coordinate pattern, two templates with %s slots,
 * and two-letter response codes.
 */
package com.fenletor.mezzo_core.constants;

public interface TimeLocation {
    String COORDINATE_FORMAT = "#000.000";
    String DATE_TIME_DATA_FORMAT = "1%s%s";
    String LOCATION_DATA_FORMAT = "2%sS%sE";
    String RESP_TIME_SET = "TS";
    String RESP_LOCATION_SET = "LS";
    String RESP_DAYLIGHT_SET = "DS";
}

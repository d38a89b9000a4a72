/*
 * The three daylight-saving states: not used in the area, disabled or enabled.
 */
package com.fenletor.mezzo_core.model;

public enum DaylightMode {
    UNUSED_IN_THAT_AREA,
    DISABLED,
    ENABLED
}

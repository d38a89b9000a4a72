/*
 * Value object for a device's basic, specific and generic type numbers, with named constants for
 * the generic values. equals compares all three numbers and hashCode mixes them with the usual 31
 * multiplier. Instances can serve as map keys only while their public fields stay unchanged.
 */
package com.fenletor.mezzo_core.model.zw;

import java.io.Serializable;

public class ZwType implements Serializable {
    /**
     * Generic type codes form a sparse set: 0x00 to 0x18 with gaps, then 0x20, 0x21, 0x31, 0x40,
     * 0x50 and 0xFF. Values in the gaps have no constant here.
     */
    public static final int GENERIC_TYPE_GENERIC_CONTROLLER = 0x01;
    public static final int GENERIC_TYPE_STATIC_CONTROLLER = 0x02;
    public static final int GENERIC_TYPE_AV_CONTROL_POINT = 0x03;
    public static final int GENERIC_TYPE_DISPLAY = 0x04;
    public static final int GENERIC_TYPE_NETWORK_EXTENDER = 0x05;
    public static final int GENERIC_TYPE_APPLIANCE = 0x06;
    public static final int GENERIC_TYPE_SENSOR_NOTIFICATION = 0x07;
    public static final int GENERIC_TYPE_THERMOSTAT = 0x08;
    public static final int GENERIC_TYPE_WINDOW_COVERING = 0x09;
    public static final int GENERIC_TYPE_REPEATER = 0x0F;
    public static final int GENERIC_TYPE_BINARY_SWITCH = 0x10;
    public static final int GENERIC_TYPE_MULTILEVEL_SWITCH = 0x11;
    public static final int GENERIC_TYPE_SWITCH_REMOTE = 0x12;
    public static final int GENERIC_TYPE_SWITCH_TOGGLE = 0x13;
    public static final int GENERIC_TYPE_ZIP_NODE = 0x15;
    public static final int GENERIC_TYPE_VENTILATION = 0x16;
    public static final int GENERIC_TYPE_SECURITY_PANEL = 0x17;
    public static final int GENERIC_TYPE_WALL_CONTROLLER = 0x18;
    public static final int GENERIC_TYPE_UNKNOWN_DEVICE = (0x00);
    public static final int GENERIC_TYPE_BINARY_SENSOR = (0x20);
    public static final int GENERIC_TYPE_MULTILEVEL_SENSOR = (0x21);
    public static final int GENERIC_TYPE_METER = (0x31);
    public static final int GENERIC_TYPE_ENTRY_CONTROL = (0x40);
    public static final int GENERIC_TYPE_SEMI_INTEROPERABLE = (0x50);
    public static final int GENERIC_TYPE_INTEROPERABLE = (0xFF);
    public int basic;
    public int specific;
    public int generic;

    /**
     * Arguments come in basic, specific, generic order; generic is the value comparable to the
     * GENERIC_TYPE_ constants.
     */
    public ZwType(int basic, int specific, int generic) {
        this.basic = basic;
        this.specific = specific;
        this.generic = generic;
    }

    @Override
    public String toString() {
        return "ZwType[basic=" + basic + ", specific=" + specific + ", generic=" + generic + "]";
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ZwType zwType = (ZwType) o;

        if (basic != zwType.basic) return false;
        if (specific != zwType.specific) return false;
        return generic == zwType.generic;
    }

    @Override
    public int hashCode() {
        // Example: basic 4, specific 1, generic 0x10 gives (4*31+1)*31+16 = 3891.
        int result = basic;
        result = 31 * result + specific;
        result = 31 * result + generic;
        return result;
    }
}

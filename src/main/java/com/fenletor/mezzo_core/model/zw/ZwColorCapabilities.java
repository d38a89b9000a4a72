/*
 * Describes which colour components a colour-switch device offers, as nine public flags, and
 * derives from them the list of component ordinals in colorChannels. The constructor stores the
 * flags and then calls setupColorChannels, so colorChannels reflects the flags as they were at
 * construction. equals and hashCode use only the flags.
 */
package com.fenletor.mezzo_core.model.zw;

import com.fenletor.mezzo_core.model.ColorSwitchComponentEnum;

import java.io.Serializable;
import java.util.ArrayList;

public class ZwColorCapabilities implements Serializable {
    public boolean whiteWarm;
    public boolean whiteCold;
    public boolean red;
    public boolean green;
    public boolean blue;
    public boolean amber;
    public boolean cyan;
    public boolean purple;
    public boolean index;
    /**
     * Holds the ColorSwitchComponentEnum ordinals of every flag that is true, in the fixed order
     * of the checks below. It is null, not an empty array, when all nine flags are false, and it
     * is not recomputed if a public flag is changed later.
     */
    public Integer[] colorChannels;

    public ZwColorCapabilities(boolean whiteWarm, boolean whiteCold, boolean red, boolean green, boolean blue, boolean amber, boolean cyan, boolean purple, boolean index) {
        this.whiteWarm = whiteWarm;
        this.whiteCold = whiteCold;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.amber = amber;
        this.cyan = cyan;
        this.purple = purple;
        this.index = index;

        setupColorChannels();
    }

    /**
     * Walks the flags from whiteWarm to index and appends each enabled component's enum ordinal.
     * With only red and blue set, the array is the RED ordinal followed by the BLUE ordinal.
     */
    private void setupColorChannels(){
        ArrayList<Integer> channels = new ArrayList<>();
        if(whiteWarm)
            channels.add(ColorSwitchComponentEnum.MZ_ZWAVE_COLOR_WHITE_WARM.ordinal());
        if(whiteCold)
            channels.add(ColorSwitchComponentEnum.MZ_ZWAVE_COLOR_WHITE_COLD.ordinal());
        if(red)
            channels.add(ColorSwitchComponentEnum.MZ_ZWAVE_COLOR_RED.ordinal());
        if(green)
            channels.add(ColorSwitchComponentEnum.MZ_ZWAVE_COLOR_GREEN.ordinal());
        if(blue)
            channels.add(ColorSwitchComponentEnum.MZ_ZWAVE_COLOR_BLUE.ordinal());
        if(amber)
            channels.add(ColorSwitchComponentEnum.MZ_ZWAVE_COLOR_AMBER.ordinal());
        if(cyan)
            channels.add(ColorSwitchComponentEnum.MZ_ZWAVE_COLOR_CYAN.ordinal());
        if(purple)
            channels.add(ColorSwitchComponentEnum.MZ_ZWAVE_COLOR_PURPLE.ordinal());
        if(index)
            channels.add(ColorSwitchComponentEnum.MZ_ZWAVE_COLOR_INDEX.ordinal());

        // Skipping the assignment when nothing is enabled leaves colorChannels null, so callers
        // must check for null before reading it.
        if (!channels.isEmpty()) {
            colorChannels = new Integer[channels.size()];
            channels.toArray(colorChannels);
        }
    }

    @Override
    public String toString() {
        return "ZwIdent: whiteWarm=" + whiteWarm
                + ", whiteCold=" + whiteCold
                + ", red=" + red
                + ", green=" + green
                + ", blue=" + blue
                + ", amber=" + amber
                + ", cyan=" + cyan
                + ", purple=" + purple
                + ", index=" + index;
    }

    /**
     * Compares the nine flags; colorChannels follows from them.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ZwColorCapabilities that = (ZwColorCapabilities) o;

        return whiteWarm == that.whiteWarm && whiteCold == that.whiteCold && red == that.red
                && green == that.green && blue == that.blue && amber == that.amber && cyan == that.cyan
                && purple == that.purple && index == that.index;
    }

    @Override
    public int hashCode() {
        // Hashes the same nine flags in the same order that equals compares them, so equal objects
        // share a hash code.
        return java.util.Arrays.hashCode(new boolean[]{whiteWarm, whiteCold, red, green, blue, amber, cyan, purple, index});
    }
}

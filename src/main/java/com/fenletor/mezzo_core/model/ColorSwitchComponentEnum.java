/*
 * Lists the colour components of a colour switch and maps between component names and their
 * positions.
 */
package com.fenletor.mezzo_core.model;

import java.util.ArrayList;
import java.util.List;

public enum ColorSwitchComponentEnum {
    MZ_ZWAVE_COLOR_WHITE_WARM,
    MZ_ZWAVE_COLOR_WHITE_COLD,
    MZ_ZWAVE_COLOR_RED,
    MZ_ZWAVE_COLOR_GREEN,
    MZ_ZWAVE_COLOR_BLUE,
    MZ_ZWAVE_COLOR_AMBER,
    MZ_ZWAVE_COLOR_CYAN,
    MZ_ZWAVE_COLOR_PURPLE,
    MZ_ZWAVE_COLOR_INDEX;

    /**
     * Returns the constant names in declaration order, so index i in the array is the same number
     * that getByTitle returns for that name.
     */
    public static String[] getListOfComponents() {
        List<String> result = new ArrayList<>();
        for (ColorSwitchComponentEnum colorSwitchComponent : ColorSwitchComponentEnum.values()) {
            result.add(colorSwitchComponent.toString());
        }
        return result.toArray(new String[result.size()]);
    }

    /**
     * Compares the title exactly and case-sensitively with each constant name and returns its
     * ordinal, e.g. "MZ_ZWAVE_COLOR_RED" gives 2; an unknown or null title gives -1.
     */
    public static int getByTitle(String title) {
        for (ColorSwitchComponentEnum colorSwitchComponent : ColorSwitchComponentEnum.values()) {
            if (colorSwitchComponent.toString().equals(title)) {
                return colorSwitchComponent.ordinal();
            }
        }
        return -1;
    }

}

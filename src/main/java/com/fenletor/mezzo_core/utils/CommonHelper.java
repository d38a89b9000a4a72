/*
 * Tests equality where null matches only null; otherwise item1.equals decides.
 */
package com.fenletor.mezzo_core.utils;

public class CommonHelper {

    public static boolean equalsNullSafety(Object item1, Object item2){
        return (item1 == null) ? item2 == null : item1.equals(item2);
    }
}

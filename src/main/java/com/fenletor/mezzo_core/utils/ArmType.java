/*
 * Enumerates eight arming and alarm modes; constants carry no data.
 */
package com.fenletor.mezzo_core.utils;

public enum ArmType {
    ARM,
    DISARM,
    HOME,
    PANIC,
    MEDICAL,
    DURESS,
    FIRE,
    BELL
}

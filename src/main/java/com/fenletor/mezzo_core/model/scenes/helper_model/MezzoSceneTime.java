/*
 * Holds a day, hour, minute and second. The no-argument constructor leaves all four at -1, while
 * the other stores them exactly as given, with no range checks.
 */
package com.fenletor.mezzo_core.model.scenes.helper_model;

/**
 * A scene delay or duration. -1 marks a field as unset, as in Color.
 */
public class MezzoSceneTime {
    public int day = -1;
    public int hour = -1;
    public int minute = -1;
    public int second = -1;

    public MezzoSceneTime() {
    }

    public MezzoSceneTime(int day, int hour, int minute, int second) {
        this.day = day;
        this.hour = hour;
        this.minute = minute;
        this.second = second;
    }
}

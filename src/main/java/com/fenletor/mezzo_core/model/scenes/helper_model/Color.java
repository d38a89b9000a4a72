/*
 * Holds a colour made of nine optional components (warm white, cold white, red, green, blue, cyan,
 * magenta, yellow and an index), where -1 marks a component as not set. The is* queries report
 * which groups are set: RGB and CMY need all three of their parts to be non-negative, and the
 * others need one. Setters replace a whole group at once, and equals and hashCode compare all nine
 * fields, unset ones included.
 */
package com.fenletor.mezzo_core.model.scenes.helper_model;

public class Color {

    /**
     * -1 is the unset marker, and any value of 0 or more counts as set; no upper bound is checked
     * anywhere in the class.
     */
    private int whiteWarm = -1;
    private int whiteCold = -1;
    private int red = -1;
    private int green = -1;
    private int blue = -1;
    private int cyan = -1;
    private int magenta = -1;
    private int yellow = -1;
    private int index = -1;

    /**
     * All nine components stay -1, so every is* query returns false.
     */
    public Color() {
    }

    /**
     * Only the RGB group is set, e.g. new Color(10, 20, 30) gives isRgb true and isCmy false.
     */
    public Color(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    /**
     * Components are given in the order they are declared; passing 0 sets a component, and passing
     * -1 leaves it unset.
     */
    public Color(int whiteWarm,
                 int whiteCold,
                 int red,
                 int green,
                 int blue,
                 int cyan,
                 int magenta,
                 int yellow,
                 int index) {
        this.whiteWarm = whiteWarm;
        this.whiteCold = whiteCold;
        this.red = red;
        this.green = green;
        this.blue = blue;
        this.cyan = cyan;
        this.magenta = magenta;
        this.yellow = yellow;
        this.index = index;
    }

    /**
     * No range check is made here, so passing -1 marks warm white as unset again.
     */
    public void setWhiteWarm(int whiteWarm) {
        this.whiteWarm = whiteWarm;
    }

    public void setWhiteCold(int whiteCold) {
        this.whiteCold = whiteCold;
    }

    public int getRed() {
        return red;
    }

    public int getGreen() {
        return green;
    }

    public int getBlue() {
        return blue;
    }

    public int getWhiteWarm() {
        return whiteWarm;
    }

    public int getWhiteCold() {
        return whiteCold;
    }

    public int getCyan() {
        return cyan;
    }

    public int getMagenta() {
        return magenta;
    }

    public int getYellow() {
        return yellow;
    }

    public int getIndex() {
        return index;
    }

    /**
     * All three must be set: (0, 0, 255) counts as RGB, but (-1, 0, 255) does not.
     */
    public boolean isRgb() {
        return red >= 0
                && green >= 0
                && blue >= 0;
    }

    public boolean isCmy() {
        return cyan >= 0
                && magenta >= 0
                && yellow >= 0;
    }

    public boolean isWhiteWarm() {
        return whiteWarm >= 0;
    }

    public boolean isWhiteCold() {
        return whiteCold >= 0;
    }

    public boolean isIndex() {
        return index >= 0;
    }

    /**
     * A single -1 among the three makes isRgb false.
     */
    public void setRgb(int red, int green, int blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }

    public void setCmy(int cyan, int magenta, int yellow) {
        this.cyan = cyan;
        this.magenta = magenta;
        this.yellow = yellow;

    }

    /**
     * Passing -1 makes isIndex false.
     */
    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an instance of a subclass never equals a plain Color.
        if (o == null || getClass() != o.getClass()) return false;

        Color color = (Color) o;

        if (whiteWarm != color.whiteWarm) return false;
        if (whiteCold != color.whiteCold) return false;
        if (red != color.red) return false;
        if (green != color.green) return false;
        if (blue != color.blue) return false;
        if (cyan != color.cyan) return false;
        if (magenta != color.magenta) return false;
        if (yellow != color.yellow) return false;
        return index == color.index;

    }

    /**
     * Uses the same nine components as equals, so equal colors give equal hashes.
     */
    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new int[]{whiteWarm, whiteCold, red, green, blue, cyan, magenta, yellow, index});
    }

    @Override
    public String toString() {
        // Unset components print as -1.
        return "Color{" +
                "whiteWarm=" + whiteWarm +
                ", whiteCold=" + whiteCold +
                ", red=" + red +
                ", green=" + green +
                ", blue=" + blue +
                ", cyan=" + cyan +
                ", magenta=" + magenta +
                ", yellow=" + yellow +
                ", index=" + index +
                '}';
    }
}

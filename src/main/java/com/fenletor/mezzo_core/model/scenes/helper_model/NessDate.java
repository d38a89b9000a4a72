/*
 * Holds a year, month and day with a two-digit year, checks them against simple ranges and
 * converts years between two and four digits.
 */
package com.fenletor.mezzo_core.model.scenes.helper_model;

public class NessDate {
    public int year;
    public int month;
    public int day;

    public NessDate(int aYear, int aMonth, int aDay) {
        year = aYear;
        month = aMonth;
        day = aDay;
    }

    /**
     * The array order is year, month, day.
     */
    public int[] asArray() {
        return new int[]{this.year, this.month, this.day};
    }

    /**
     * Accepts years 0 to 98, since 99 fails the strict < 99, months 1 to 12 and days 1 to 31; the
     * day is not checked against the month, so 31 February passes.
     */
    public boolean validate() {
        boolean yearIsValid = this.year >= 0 && this.year < 99;
        boolean monthIsValid = this.month > 0 && this.month <= 12;
        boolean dayIsValid = this.day > 0 && this.day <= 31;
        return yearIsValid && monthIsValid && dayIsValid;
    }

    /**
     * Keeps the last three digits, e.g. 2024 gives 24, while 2124 gives 124, which validate
     * rejects.
     */
    public static int yyyyToYy(int yyyy) {
        return yyyy % 1000;
    }

    /**
     * Adds 2000, e.g. 24 gives 2024.
     */
    public static int yyToYyyy(int yy) {
        return yy + 2000;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        NessDate nessDate = (NessDate) o;

        if (year != nessDate.year) return false;
        if (month != nessDate.month) return false;
        return day == nessDate.day;

    }

    @Override
    public int hashCode() {
        int result = year;
        result = 31 * result + month;
        result = 31 * result + day;
        return result;
    }
}

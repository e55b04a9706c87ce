/*
 * Value object for one date, compared by year, month and day, so the grids can match cells against
 * the selection and today.
 */
package com.lanrizo.app.view.calendarview;

/**
 * One day shown by the calendar views; month is 1-based.
 */
public class Calendar {

    private final int year;
    private final int month;
    private final int day;

    /**
     * Package-private, so only the calendar view classes create days.
     */
    Calendar(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public int getYear() {
        return year;
    }

    public int getMonth() {
        return month;
    }

    public int getDay() {
        return day;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Calendar)) {
            return false;
        }
        Calendar c = (Calendar) o;
        return c.year == year && c.month == month && c.day == day;
    }

    @Override
    public int hashCode() {
        // Packs year, month and day into decimal digits, so days that are equal give equal hashes.
        return (year * 100 + month) * 100 + day;
    }
}

// Stand-in for material-calendarview 2.x (served only as 1.4.3 with another API): one day of the calendar.
package com.prolificinteractive.materialcalendarview;

import org.threeten.bp.LocalDate;

public final class CalendarDay {

    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    public static CalendarDay today() {
        return from(LocalDate.now());
    }

    public static CalendarDay from(int year, int month, int day) {
        return from(LocalDate.of(year, month, day));
    }

    /** Answers null for a null date. */
    public static CalendarDay from(LocalDate date) {
        return date == null ? null : new CalendarDay(date);
    }

    public LocalDate getDate() {
        return date;
    }

    public int getYear() {
        return date.getYear();
    }

    /** The month, 1 to 12. */
    public int getMonth() {
        return date.getMonthValue();
    }

    public int getDay() {
        return date.getDayOfMonth();
    }

    public boolean isBefore(CalendarDay other) {
        return date.isBefore(other.date);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CalendarDay && date.equals(((CalendarDay) o).date);
    }

    @Override
    public int hashCode() {
        return date.hashCode();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + date + "}";
    }
}

// Stand-in for material-calendarview 2.x (served only as 1.4.3 with another API): told when the shown month changes.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}

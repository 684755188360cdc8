// Stand-in for material-calendarview 2.x (served only as 1.4.3 with another API): styles the days it chooses.
package com.prolificinteractive.materialcalendarview;

public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}

// Stand-in for material-calendarview 2.x (served only as 1.4.3 with another API): what decorators set on a day cell.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class DayViewFacade {

    final List<Object> spans = new ArrayList<>();
    boolean daysDisabled;
    Drawable selectionDrawable;

    DayViewFacade() {
    }

    public void addSpan(Object span) {
        spans.add(span);
    }

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }

    /** The drawable shown behind the day while it is selected. */
    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }

    public boolean areDaysDisabled() {
        return daysDisabled;
    }
}

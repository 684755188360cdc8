// Stand-in for material-calendarview 2.x (served only as 1.4.3 with another API): a month calendar with a title
// row (previous/next arrows), week-day labels and a grid of day cells. Taps toggle days (multiple selection);
// decorators style the cells; days outside the minimum/maximum dates or disabled by a decorator can't be tapped.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.TextStyle;
import org.threeten.bp.temporal.WeekFields;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    private final TextView title;
    private final TextView previous;
    private final TextView next;
    private final TextView[] labels = new TextView[7];
    private final TextView[] cells = new TextView[42];
    private final LinearLayout[] weeks = new LinearLayout[6];
    private final GradientDrawable defaultSelection = new GradientDrawable();
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final List<CalendarDay> selectedDates = new ArrayList<>();
    private LocalDate month = LocalDate.now().withDayOfMonth(1);
    private CalendarDay minDate;
    private CalendarDay maxDate;
    private DayOfWeek firstDayOfWeek = WeekFields.of(Locale.getDefault()).getFirstDayOfWeek();
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;
    private CharSequence[] weekDayLabels;
    private CharSequence[] titleMonths;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    /**
     * The attribute set goes only to LinearLayout: the library reads its mcv_ attributes
     * (selection mode, colours, first day of week and others) from it, but this stub reads none of
     * them.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray accent = context.obtainStyledAttributes(new int[]{android.R.attr.colorAccent});
        defaultSelection.setShape(GradientDrawable.OVAL);
        defaultSelection.setColor(accent.getColor(0, 0xFF808080));
        accent.recycle();

        LinearLayout header = row();
        previous = cell(header);
        previous.setText("\u2039");
        previous.setOnClickListener(v -> showMonth(month.minusMonths(1)));
        title = cell(header);
        ((LayoutParams) title.getLayoutParams()).weight = 5;
        next = cell(header);
        next.setText("\u203A");
        next.setOnClickListener(v -> goToNext());
        LinearLayout labelRow = row();
        for (int i = 0; i < 7; i++) labels[i] = cell(labelRow);
        for (int w = 0; w < 6; w++) {
            weeks[w] = row();
            for (int d = 0; d < 7; d++) {
                TextView day = cell(weeks[w]);
                day.setOnClickListener(v -> {
                    if (v.isEnabled()) onDayTapped((CalendarDay) v.getTag());
                });
                cells[w * 7 + d] = day;
            }
        }
        render();
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, Math.round(40 * getResources().getDisplayMetrics().density)));
        return row;
    }

    private TextView cell(LinearLayout row) {
        TextView cell = new TextView(getContext());
        cell.setGravity(Gravity.CENTER);
        row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        return cell;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    public void removeDecorators() {
        decorators.clear();
        render();
    }

    public void invalidateDecorators() {
        render();
    }

    /** The selected days, earliest first. */
    public List<CalendarDay> getSelectedDates() {
        List<CalendarDay> dates = new ArrayList<>(selectedDates);
        dates.sort((a, b) -> a.getDate().compareTo(b.getDate()));
        return dates;
    }

    public void setDateSelected(CalendarDay day, boolean selected) {
        if (day == null) return;
        selectedDates.remove(day);
        if (selected) selectedDates.add(day);
        render();
    }

    public void clearSelection() {
        selectedDates.clear();
        render();
    }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() {
        return CalendarDay.from(month);
    }

    /** Shows the month of the given day; null is ignored. */
    public void setCurrentDate(CalendarDay day) {
        if (day != null) showMonth(day.getDate());
    }

    public void setCurrentDate(LocalDate date) {
        if (date != null) showMonth(date);
    }

    public void goToNext() {
        showMonth(month.plusMonths(1));
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public State state() {
        return new State();
    }

    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarDay min = minDate;
        private CalendarDay max = maxDate;
        private DayOfWeek first = firstDayOfWeek;

        public StateBuilder setMinimumDate(CalendarDay date) {
            min = date;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay date) {
            max = date;
            return this;
        }

        public StateBuilder setFirstDayOfWeek(DayOfWeek day) {
            first = day;
            return this;
        }

        public void commit() {
            minDate = min;
            maxDate = max;
            firstDayOfWeek = first;
            showMonth(month);
            render();
        }
    }

    /** Moves to the month of date, kept between the months of the minimum and maximum dates. */
    private void showMonth(LocalDate date) {
        LocalDate target = date.withDayOfMonth(1);
        if (maxDate != null && target.isAfter(maxDate.getDate())) target = maxDate.getDate().withDayOfMonth(1);
        if (minDate != null && target.isBefore(minDate.getDate().withDayOfMonth(1))) target = minDate.getDate().withDayOfMonth(1);
        if (target.equals(month)) return;
        month = target;
        render();
        if (monthListener != null) monthListener.onMonthChanged(this, getCurrentDate());
    }

    /**
     * Each tap toggles its day and leaves any other selected days as they are, like
     * multiple-selection mode, whereas the library starts in single-selection mode, where a tap
     * replaces the earlier choice.
     */
    private void onDayTapped(CalendarDay day) {
        boolean selected = !selectedDates.contains(day);
        setDateSelected(day, selected);
        if (dateListener != null) dateListener.onDateSelected(this, day, selected);
    }

    private boolean inRange(LocalDate date) {
        return (minDate == null || !date.isBefore(minDate.getDate())) && (maxDate == null || !date.isAfter(maxDate.getDate()));
    }

    /** Week-day labels, Monday first. */
    public void setWeekDayLabels(CharSequence[] labels) {
        weekDayLabels = labels;
        render();
    }

    /** Month names, January first. */
    public void setTitleMonths(CharSequence[] months) {
        titleMonths = months;
        render();
    }

    private void render() {
        Locale locale = Locale.getDefault();
        title.setText(titleMonths != null ? titleMonths[month.getMonthValue() - 1] + " " + month.getYear()
                : new SimpleDateFormat("LLLL yyyy", locale)
                .format(new GregorianCalendar(month.getYear(), month.getMonthValue() - 1, 1).getTime()));
        previous.setEnabled(minDate == null || month.isAfter(minDate.getDate()));
        next.setEnabled(maxDate == null || !month.plusMonths(1).isAfter(maxDate.getDate()));
        for (int i = 0; i < 7; i++) {
            DayOfWeek day = firstDayOfWeek.plus(i);
            labels[i].setText(weekDayLabels != null ? weekDayLabels[day.getValue() - 1] : day.getDisplayName(TextStyle.SHORT, locale));
        }
        LocalDate start = month.minusDays((month.getDayOfWeek().getValue() - firstDayOfWeek.getValue() + 7) % 7);
        for (int i = 0; i < cells.length; i++) {
            LocalDate date = start.plusDays(i);
            TextView cell = cells[i];
            // Weeks that start after the month's last day are hidden, so a month takes four to six
            // rows; the library keeps six rows unless dynamic height is enabled.
            if (i % 7 == 0) weeks[i / 7].setVisibility(date.isAfter(month.plusMonths(1).minusDays(1)) ? GONE : VISIBLE);
            if (date.getMonthValue() != month.getMonthValue()) {
                cell.setTag(null);
                cell.setText(null);
                cell.setBackground(null);
                cell.setEnabled(false);
                continue;
            }
            CalendarDay day = CalendarDay.from(date);
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) decorator.decorate(facade);
            }
            SpannableString text = new SpannableString(String.valueOf(date.getDayOfMonth()));
            for (Object span : facade.spans) text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            Drawable selection = facade.selectionDrawable != null ? facade.selectionDrawable : defaultSelection;
            cell.setTag(day);
            cell.setText(text);
            cell.setEnabled(inRange(date) && !facade.daysDisabled);
            cell.setBackground(selectedDates.contains(day) ? selection : null);
        }
    }
}

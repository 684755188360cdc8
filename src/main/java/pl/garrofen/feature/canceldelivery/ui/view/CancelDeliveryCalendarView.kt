/*
 * Provides a ConstraintLayout that wraps a paged month calendar and marks which dates can be
 * picked when cancelling a delivery. Callers set the month range, first weekday and accent colour
 * through the public initCalendar. They then push the available dates and two highlighted dates
 * through updateCalendar, which makes the day binder restyle every visible cell through bindDate.
 * A cell click reaches calendarDayClicked only when validateClickedDay finds the date in the
 * available set. The previous and next buttons step from currentDisplayMonth, and the month scroll
 * listener keeps that month and the month-year title up to date.
 */
package pl.garrofen.feature.canceldelivery.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.InsetDrawable
import android.graphics.drawable.LayerDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import pl.garrofen.R
import pl.garrofen.databinding.CalendarDayContainerBinding
import pl.garrofen.databinding.ViewDietDetailsCalendarBinding

class CancelDeliveryCalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the inflated layout becomes this view's own
     * child.
     */
    val binding = ViewDietDetailsCalendarBinding.inflate(LayoutInflater.from(context), this, true)
    internal val calendarView get() = binding.dietConfigCalendar
    /**
     * Stays empty until updateCalendar runs, so every day draws as disabled and every click is
     * rejected.
     */
    private var availableDaysForDeliveryCancel = emptySet<LocalDate>()
    private var fromDate = LocalDate.now()
    /**
     * The range is inclusive by month, so the defaults cover the current month through the same
     * month a year later, which is thirteen pages.
     */
    private var toDate = LocalDate.now().plusMonths(12)
    /**
     * The navigation buttons step from this value rather than asking the calendar which month is
     * visible.
     */
    private var currentDisplayMonth = fromDate.yearMonth
    /**
     * Together with selectedMoveTo, these dates are drawn as selected whether or not they are in
     * the available set.
     */
    private var selectedMoveFrom: LocalDate? = null
    private var selectedMoveTo: LocalDate? = null
    /**
     * Kept as a var because the public initCalendar replaces it and restyles the icons with the
     * new colour.
     */
    private var appMainColor = ContextCompat.getColor(context, R.color.appMainColor)
    private val disabledDaysTextColor =
        ContextCompat.getColor(context, R.color.disabledViewTextColor)
    private val selectedDaysTextColor =
        ContextCompat.getColor(context, R.color.white)
    private val unselectedDatesTextColor = ContextCompat.getColor(context, R.color.calendar_day_selected_text_color)
    private val calendarDayDisabledDrawable =
        ContextCompat.getDrawable(context, R.drawable.calendar_day_disabled)
    /**
     * Receives only dates that pass validateClickedDay.
     */
    var calendarDayClicked: ((day: LocalDate) -> Unit)? = null

    init {
        // Builds the calendar with the default range and Monday as the first day, before any
        // caller configures it.
        initCalendar(fromDate.yearMonth, toDate.yearMonth)
    }

    /**
     * The arrows get the accent colour, and their round backgrounds get the not-selected day
     * colour. This must run again whenever appMainColor changes.
     */
    private fun styleMonthClickIcons() {
        binding.clickPreviousMonth.setImageDrawable(
            styledDrawable(
                R.drawable.ic_toolbar_back_filled,
                appMainColor
            )
        )
        binding.clickPreviousMonth.background =
            styledDrawable(
                R.drawable.round_shape,
                ContextCompat.getColor(context, R.color.calendar_day_not_selected_background)
            )
        binding.clickNextMonth.setImageDrawable(
            styledDrawable(
                R.drawable.ic_arrow_right,
                appMainColor
            )
        )
        binding.clickNextMonth.background =
            styledDrawable(
                R.drawable.round_shape,
                ContextCompat.getColor(context, R.color.calendar_day_not_selected_background)
            )
    }

    private fun setCalendarLabels(week: DayOfWeek) {
        // Weekday labels in Monday-first order, taken from the seven weekday resources.
        val pl = arrayOf(
            context.getString(R.string.globalweekdays1),
            context.getString(R.string.globalweekdays2),
            context.getString(R.string.globalweekdays3),
            context.getString(R.string.globalweekdays4),
            context.getString(R.string.globalweekdays5),
            context.getString(R.string.globalweekdays6),
            context.getString(R.string.globalweekdays7)
        )
        // The same labels rotated so that the seventh resource comes first.
        val nd = arrayOf(
            context.getString(R.string.globalweekdays7),
            context.getString(R.string.globalweekdays1),
            context.getString(R.string.globalweekdays2),
            context.getString(R.string.globalweekdays3),
            context.getString(R.string.globalweekdays4),
            context.getString(R.string.globalweekdays5),
            context.getString(R.string.globalweekdays6)
        )
        // Only MONDAY selects the Monday-first array, and any other start day uses the rotated
        // one. Each label gets a trailing "." and is uppercased.
        val daysOfWeek = (if (week == DayOfWeek.MONDAY) pl else nd).toList()
            .map { it.plus(".").uppercase() }

        // Every legend child must be a TextView, and there can be at most seven of them, or the
        // cast or the index lookup fails.
        binding.legendLayout.root.children.map { it as TextView }
            .forEachIndexed(action = { index, textView ->
                textView.text = daysOfWeek[index]
            })
    }

    private fun initCalendar(month: YearMonth, month1: YearMonth) {
        setCalendarLabels(DayOfWeek.MONDAY)
        styleMonthClickIcons()
        // The binder stores each cell's day for the click handler and styles the cell. Days from
        // adjacent months are made INVISIBLE, so they keep their grid space without showing.
        calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(this@CancelDeliveryCalendarView, view)
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data
                bindDate(data.date, container.dayLayout)
                container.dayLayout.root.visibility = if (data.position == DayPosition.MonthDate) VISIBLE else INVISIBLE
            }
        }
        // The calendar is set up first and then scrolled to the first month of the range.
        calendarView.setup(month, month1, DayOfWeek.MONDAY)
        calendarView.scrollToMonth(month)
    }

    internal fun setupListeners() {
        binding.clickNextMonth.setOnClickListener {
            calendarView.scrollToMonth(currentDisplayMonth.nextMonth)
        }

        binding.clickPreviousMonth.setOnClickListener {
            calendarView.scrollToMonth(currentDisplayMonth.previousMonth)
        }

        // The title is read from the calendar's first visible month. Then currentDisplayMonth is
        // synced so that the next button press steps from the right month.
        calendarView.monthScrollListener = {
            updateTitle()
            currentDisplayMonth = it.yearMonth
        }
    }

    /**
     * Holds one cell's binding and its current day. The lateinit day is assigned in bind before
     * the cell is shown.
     */
    class DayViewContainer(calendarView: CancelDeliveryCalendarView, view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay
        val dayLayout = CalendarDayContainerBinding.bind(view)

        init {
            view.setOnClickListener {
                when (day.position) {
                    // For a date that belongs to a neighbouring month, a valid click also scrolls
                    // the calendar to that date's month.
                    DayPosition.InDate,
                    DayPosition.OutDate, -> {
                        if (calendarView.validateClickedDay(day.date)) {
                            calendarView.calendarDayClicked?.invoke(day.date)
                            calendarView.calendarView.scrollToMonth(day.date.yearMonth)
                        }
                    }
                    DayPosition.MonthDate -> {
                        val clickedDate = day.date
                        if (calendarView.validateClickedDay(clickedDate)) {
                            calendarView.calendarDayClicked?.invoke(clickedDate)
                        }
                    }
                }
            }
            // Every container that is created calls setupListeners again, so the navigation and
            // scroll listeners are reassigned to the same handlers once per cell.
            calendarView.setupListeners()
        }
    }

    /**
     * Selection takes precedence over availability when styling a cell.
     */
    private fun bindDate(date: LocalDate, binding: CalendarDayContainerBinding) {
        binding.dayTextView.text = date.dayOfMonth.toString()
        if (date == selectedMoveFrom || date == selectedMoveTo) {
            styleSelectedDate(binding)
        } else {
            // The two conditions are complementary, so every date that is not selected ends up
            // either disabled or available.
            when {
                !availableDaysForDeliveryCancel.contains(date) -> {
                    styleDisabledDays(binding)
                }
                availableDaysForDeliveryCancel.contains(date) -> {
                    styleAvailableDays(binding)
                }
            }
        }

        // This runs after the styling, so today's text always uses the accent colour, even when
        // today is selected or disabled.
        if (date == LocalDate.now()) binding.dayTextView.setTextColor(appMainColor)
    }

    private fun styleDisabledDays(dayLayout: CalendarDayContainerBinding) {
        dayLayout.dayTextView.setTextColor(disabledDaysTextColor)
        // Every disabled cell shares this single drawable instance.
        dayLayout.root.background = calendarDayDisabledDrawable
    }

    private fun styleAvailableDays(dayLayout: CalendarDayContainerBinding) {
        dayLayout.dayTextView.setTextColor(unselectedDatesTextColor)
        // Builds a fresh stroke drawable on each bind, using the current appMainColor.
        dayLayout.root.background =
            styledStrokeDrawable(R.drawable.calendar_day_enabled_stroke)
    }

    private fun styleSelectedDate(dayLayout: CalendarDayContainerBinding) {
        dayLayout.dayTextView.setTextColor(selectedDaysTextColor)
        dayLayout.root.background =
            styledDrawable(R.drawable.calendar_day_selected, appMainColor)
    }

    /**
     * A null month is ignored. A non-null month is scrolled to even when it equals the current
     * one.
     */
    fun setCurrentMonth(currentDisplayMonth: YearMonth?) {
        if (currentDisplayMonth != null) {
            if (currentDisplayMonth != this.currentDisplayMonth) {
                this.currentDisplayMonth = currentDisplayMonth
            }
            calendarView.scrollToMonth(currentDisplayMonth)
        }
    }

    /**
     * A null bound keeps the earlier value. This call only sets up the range and restyles, without
     * scrolling, and it leaves the day binder as the init block installed it.
     */
    fun initCalendar(fromDate: LocalDate?, toDate: LocalDate?, firstDayOfWeek: DayOfWeek, appMainColor: Int) {
        if (fromDate != null) this.fromDate = fromDate
        if (toDate != null) this.toDate = toDate
        this.appMainColor = appMainColor
        setCalendarLabels(firstDayOfWeek)
        styleMonthClickIcons()
        calendarView.setup(this.fromDate.yearMonth, this.toDate.yearMonth, firstDayOfWeek)
    }

    /**
     * Replaces all three pieces of state, then notifyCalendarChanged rebinds the cells so that
     * bindDate applies the new styles.
     */
    fun updateCalendar(
        availableDaysForDeliveryCancel: Set<LocalDate>,
        selectedMoveFrom: LocalDate?,
        selectedMoveTo: LocalDate?
    ) {
        this.availableDaysForDeliveryCancel = availableDaysForDeliveryCancel
        this.selectedMoveFrom = selectedMoveFrom
        this.selectedMoveTo = selectedMoveTo
        calendarView.notifyCalendarChanged()
    }

    private fun updateTitle() {
        // Returns without changing the title when no month is visible yet.
        val month = calendarView.findFirstVisibleMonth() ?: return
        val weekends = month.yearMonth
        val translatedMonth = weekends.let {
            val civilMonthsName = arrayOf(
                context.getString(R.string.globalmonths1),
                context.getString(R.string.globalmonths2),
                context.getString(R.string.globalmonths3),
                context.getString(R.string.globalmonths4),
                context.getString(R.string.globalmonths5),
                context.getString(R.string.globalmonths6),
                context.getString(R.string.globalmonths7),
                context.getString(R.string.globalmonths8),
                context.getString(R.string.globalmonths9),
                context.getString(R.string.globalmonths10),
                context.getString(R.string.globalmonths11),
                context.getString(R.string.globalmonths12)
            )
            // monthValue runs from 1 to 12, so it is shifted by one; for example, month 1 reads
            // index 0, the first month resource.
            return@let civilMonthsName[it.monthValue - 1]
        }
        // Fills the pattern with the month name followed by the year.
        binding.monthYear.text = CURRENT_MONTH_FORMATTER.format(translatedMonth, weekends.year)
    }

    /**
     * Checks only membership in the available set, so a selected date that is not in the set is
     * still rejected.
     */
    internal fun validateClickedDay(day: LocalDate): Boolean {
        return availableDaysForDeliveryCancel.contains(day)
    }

    private fun styledDrawable(drawableRes: Int, color: Int): Drawable {
        // The !! throws if the resource cannot be loaded.
        val drawable = ContextCompat.getDrawable(context, drawableRes)!!
        // The drawable is mutated before tinting so the tint does not spread to other users of the
        // same resource.
        val wrapped = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTint(wrapped, color)
        // A SRC_ATOP colour filter in the same colour is applied on top of the tint.
        wrapped.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        return wrapped
    }

    private fun styledStrokeDrawable(drawableRes: Int): Drawable {
        // Expects a LayerDrawable holding a GradientDrawable layer with the id rectangleDrawable.
        // Otherwise stroke is null and the inset wraps null.
        val layer = ContextCompat.getDrawable(context, drawableRes) as? LayerDrawable
        val stroke = (layer?.findDrawableByLayerId(R.id.rectangleDrawable) as? GradientDrawable)?.also {
            it.setStroke(4, appMainColor)
        }
        // Insets the stroked shape by 4 pixels on each side, matching the 4-pixel stroke width.
        return InsetDrawable(stroke, 4, 4, 4, 4)
    }

    companion object {
        /**
         * Pattern for the month-year title: the month name, a space, then the year.
         */
        private const val CURRENT_MONTH_FORMATTER = "%s %s"
        private const val SELECTED_DAY_ALPHA = 150
    }
}

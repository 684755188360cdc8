/*
 * Shows a month-paged calendar inside a ConstraintLayout and colours each day cell from state sets
 * that the host supplies. The host configures the range, first weekday and accent colour through
 * the public initCalendar, then pushes day sets through updateCalendar, which stores them and
 * triggers a rebind. Every rebind runs each cell through bindDate, which picks one style. Taps on
 * a cell pass through validateClickedDay before reaching calendarDayClicked. The previous and next
 * buttons scroll relative to currentDisplayMonth, which the month scroll listener keeps in step
 * with the visible month.
 */
package pl.garrofen.feature.dietconfiguration.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.kizitonwose.calendar.core.CalendarDay
import com.kizitonwose.calendar.core.DayPosition
import com.kizitonwose.calendar.core.nextMonth
import com.kizitonwose.calendar.core.previousMonth
import com.kizitonwose.calendar.core.yearMonth
import com.kizitonwose.calendar.view.CalendarView
import com.kizitonwose.calendar.view.MonthDayBinder
import com.kizitonwose.calendar.view.ViewContainer
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth
import pl.garrofen.R
import pl.garrofen.databinding.CalendarDayContainerBinding
import pl.garrofen.databinding.ViewDietConfigurationCalendarBinding

class DietConfigurationCalendarView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    companion object {
        /**
         * Filled with the localized month name first, then the year.
         */
        private const val CURRENT_MONTH_FORMATTER = "%s %s"
        /**
         * Drawable alpha runs from 0 to 255, so 65 draws the renewal-day fill at roughly a quarter
         * of full opacity.
         */
        private const val DELIVERY_DAY_ALPHA = 65
    }

    /**
     * Invoked only for taps that pass validateClickedDay; while it is null, taps do nothing.
     */
    var calendarDayClicked: ((LocalDate) -> Unit)? = null

    val binding: ViewDietConfigurationCalendarBinding =
        ViewDietConfigurationCalendarBinding.inflate(LayoutInflater.from(context), this, true)

    private val calendarView: CalendarView
        get() = binding.dietConfigCalendar

    private var selectedDays = setOf<LocalDate>()
    /**
     * Holds DayOfWeek.value numbers, 1 for Monday through 7 for Sunday, and is compared against
     * date.dayOfWeek.value.
     */
    private var deliveryDaysOfWeek = setOf<Int>()
    private var subscriptionRenewalDays = setOf<LocalDate>()
    private var daysExcluded = setOf<LocalDate>()
    private var disabledDaysOfWeek = setOf<Int>()
    private var interactionBlocked: Boolean = false
    private var showCarIcon: Boolean = false
    /**
     * An empty set means no restriction; once it holds any date, every other date is styled
     * disabled and rejected on tap.
     */
    private var firstOrderDayAvailableDates = setOf<LocalDate>()
    /**
     * Defaults cover today through twelve months ahead until the public initCalendar replaces
     * them.
     */
    private var fromDate: LocalDate = LocalDate.now()
    private var toDate: LocalDate = LocalDate.now().plusMonths(12)
    /**
     * The next and previous buttons step from this month, so it must track the month actually on
     * screen.
     */
    private var currentDisplayMonth: YearMonth = fromDate.yearMonth
    /**
     * Mutable because the public initCalendar replaces it; the month arrow icons and selected or
     * renewal fills read it when they are built.
     */
    private var appMainColor = ContextCompat.getColor(context, R.color.appMainColor)
    private var styleCurrentDay = true

    private val subscriptionRenewalDayTextColor =
        ContextCompat.getColor(context, R.color.calendar_subscription_renewal_text_color)
    private val disabledDaysTextColor = ContextCompat.getColor(context, R.color.calendar_day_disabled_text_color)
    private val selectedDaysTextColor = ContextCompat.getColor(context, R.color.white)
    private val unselectedDatesTextColor = ContextCompat.getColor(context, R.color.calendar_day_selected_text_color)

    private val calendarDayDisabledDrawable = ContextCompat.getDrawable(context, R.drawable.calendar_day_disabled)
    private val calendarDayEnabledDrawable = ContextCompat.getDrawable(context, R.drawable.calendar_day_enabled)
    /**
     * Each icon is tinted once here and reused by every cell; styledDrawable mutates each one, so
     * their tints stay separate.
     */
    private val deliveryDayDisabledDrawable =
        styledDrawable(R.drawable.ic_calendar_delivery_day, disabledDaysTextColor)
    private val deliveryDaySelectedDrawable =
        styledDrawable(R.drawable.ic_calendar_delivery_day, selectedDaysTextColor)
    private val deliveryDayUnselectedDrawable =
        styledDrawable(R.drawable.ic_calendar_delivery_day, unselectedDatesTextColor)
    private val subscriptionRenewalDrawable =
        styledDrawable(R.drawable.ic_calendar_delivery_day, subscriptionRenewalDayTextColor)

    /**
     * Uses the default range with Monday first until the host calls the public initCalendar.
     */
    init {
        initCalendar(fromDate.yearMonth, toDate.yearMonth)
    }

    /**
     * Called from every DayViewContainer init, so the listeners exist only after the first cell is
     * created; each call replaces the same three listeners rather than adding more.
     */
    private fun setupListeners() {
        binding.clickNextMonth.setOnClickListener {
            calendarView.scrollToMonth(currentDisplayMonth.nextMonth)
        }
        binding.clickPreviousMonth.setOnClickListener {
            calendarView.scrollToMonth(currentDisplayMonth.previousMonth)
        }
        // updateTitle reads the first visible month from the view itself, so it does not depend on
        // currentDisplayMonth being updated first.
        calendarView.monthScrollListener = {
            updateTitle()
            currentDisplayMonth = it.yearMonth
        }
    }

    private fun initCalendar(fromMonth: YearMonth, toMonth: YearMonth) {
        setCalendarLabels(DayOfWeek.MONDAY)
        styleMonthClickIcons()
        calendarView.apply {
            dayBinder = object : MonthDayBinder<DayViewContainer> {
                override fun create(view: View): DayViewContainer {
                    return DayViewContainer(this@DietConfigurationCalendarView, view)
                }

                // The library calls this for every cell, including leading and trailing days of
                // neighbouring months, and again after notifyCalendarChanged.
                override fun bind(container: DayViewContainer, data: CalendarDay) {
                    container.day = data
                    val date = data.date
                    bindDate(date, container.dayLayout)
                    // Days outside the current month are styled but hidden; invisible rather than
                    // gone keeps the seven-column grid aligned.
                    container.dayLayout.root.isInvisible = data.position != DayPosition.MonthDate
                }
            }
            setup(fromMonth, toMonth, DayOfWeek.MONDAY)
            scrollToMonth(fromMonth)
        }
    }

    private fun styleMonthClickIcons() {
        binding.apply {
            clickPreviousMonth.apply {
                setImageDrawable(styledDrawable(R.drawable.ic_toolbar_back_filled, appMainColor))
                background = styledDrawable(
                    R.drawable.round_shape,
                    ContextCompat.getColor(context, R.color.calendar_day_not_selected_background)
                )
            }
            clickNextMonth.apply {
                setImageDrawable(styledDrawable(R.drawable.ic_arrow_right, appMainColor))
                background = styledDrawable(
                    R.drawable.round_shape,
                    ContextCompat.getColor(context, R.color.calendar_day_not_selected_background)
                )
            }
        }
    }

    private fun setCalendarLabels(firstDayOfWeek: DayOfWeek) {
        val weekdaysMondayFirst = arrayOf(
            context.getString(R.string.globalweekdays1),
            context.getString(R.string.globalweekdays2),
            context.getString(R.string.globalweekdays3),
            context.getString(R.string.globalweekdays4),
            context.getString(R.string.globalweekdays5),
            context.getString(R.string.globalweekdays6),
            context.getString(R.string.globalweekdays7)
        )
        val weekdaysSundayFirst = arrayOf(
            context.getString(R.string.globalweekdays7),
            context.getString(R.string.globalweekdays1),
            context.getString(R.string.globalweekdays2),
            context.getString(R.string.globalweekdays3),
            context.getString(R.string.globalweekdays4),
            context.getString(R.string.globalweekdays5),
            context.getString(R.string.globalweekdays6)
        )
        // Only MONDAY selects the Monday-first labels; every other value, even SATURDAY, falls
        // back to the Sunday-first order.
        val days = when (firstDayOfWeek) {
            DayOfWeek.MONDAY -> weekdaysMondayFirst
            else -> weekdaysSundayFirst
        }.map { "$it." }.map { it.uppercase() }

        // Every child of the legend layout must be a TextView, or the cast throws; more than seven
        // children would index past the end of days.
        binding.legendLayout.root.children.map { it as TextView }.forEachIndexed { index, textView ->
            textView.text = days[index]
        }
    }

    private fun bindDate(date: LocalDate, binding: CalendarDayContainerBinding) {
        binding.dayTextView.text = date.dayOfMonth.toString()
        val firstOrderDayDateNotAvailable =
            firstOrderDayAvailableDates.isNotEmpty() && !firstOrderDayAvailableDates.contains(date)

        // Branch order is the priority. An unselected renewal day wins even outside the range. A
        // selected date that is excluded still shows as disabled. interactionBlocked greys only
        // dates that are neither disabled nor selected.
        when {
            subscriptionRenewalDays.contains(date) && !selectedDays.contains(date) -> {
                styleSubscriptionRenewalDays(date, binding)
            }
            date < fromDate ||
                    date > toDate ||
                    daysExcluded.contains(date) ||
                    disabledDaysOfWeek.contains(date.dayOfWeek.value) ||
                    firstOrderDayDateNotAvailable -> {
                styleDisabledDays(date, binding)
            }
            selectedDays.contains(date) -> {
                styleSelectedDays(date, binding)
            }
            interactionBlocked -> {
                styleDisabledDays(date, binding)
            }
            else -> {
                styleUnselectedDays(date, binding)
            }
        }

        // Runs after the main style, so today's text takes the accent colour over whatever colour
        // that style set, unless today is selected.
        if (date == LocalDate.now() && styleCurrentDay) styleCurrentDay(date, binding)
    }

    private fun styleCurrentDay(date: LocalDate, binding: CalendarDayContainerBinding) {
        when {
            !selectedDays.contains(date) -> binding.dayTextView.setTextColor(appMainColor)
        }
    }

    private fun styleSubscriptionRenewalDays(date: LocalDate, binding: CalendarDayContainerBinding) {
        binding.dayTextView.setTextColor(subscriptionRenewalDayTextColor)
        // A new tinted drawable is built on each bind, so setting its alpha affects only this
        // cell.
        binding.root.background = styledDrawable(R.drawable.calendar_day_selected, appMainColor)
            .apply { this.alpha = DELIVERY_DAY_ALPHA }
        // The car icon shows only when showCarIcon is set and the weekday is a delivery weekday;
        // each style method repeats this rule with its own icon tint.
        binding.deliveryIcon.isVisible = deliveryDaysOfWeek.contains(date.dayOfWeek.value) && showCarIcon
        binding.deliveryIcon.setImageDrawable(subscriptionRenewalDrawable)
    }

    private fun styleDisabledDays(date: LocalDate, binding: CalendarDayContainerBinding) {
        binding.dayTextView.setTextColor(disabledDaysTextColor)
        // The same disabled and enabled background instances are shared by every cell using them.
        binding.root.background = calendarDayDisabledDrawable
        binding.deliveryIcon.isVisible = deliveryDaysOfWeek.contains(date.dayOfWeek.value) && showCarIcon
        binding.deliveryIcon.setImageDrawable(deliveryDayDisabledDrawable)
    }

    private fun styleSelectedDays(date: LocalDate, binding: CalendarDayContainerBinding) {
        binding.dayTextView.setTextColor(selectedDaysTextColor)
        binding.root.background = styledDrawable(R.drawable.calendar_day_selected, appMainColor)
        binding.deliveryIcon.isVisible = deliveryDaysOfWeek.contains(date.dayOfWeek.value) && showCarIcon
        binding.deliveryIcon.setImageDrawable(deliveryDaySelectedDrawable)
    }

    private fun styleUnselectedDays(date: LocalDate, binding: CalendarDayContainerBinding) {
        binding.dayTextView.setTextColor(unselectedDatesTextColor)
        binding.root.background = calendarDayEnabledDrawable
        binding.deliveryIcon.isVisible = deliveryDaysOfWeek.contains(date.dayOfWeek.value) && showCarIcon
        binding.deliveryIcon.setImageDrawable(deliveryDayUnselectedDrawable)
    }

    fun setCurrentMonth(month: YearMonth) {
        // Returning early skips a redundant scroll when the month is already shown.
        if (month == currentDisplayMonth) return
        currentDisplayMonth = month
        calendarView.scrollToMonth(month)
    }

    /**
     * A null fromDate keeps the current start. A toDate earlier than the resulting start is
     * ignored and the old end is kept. For example, with the start staying at today, an end of
     * yesterday leaves the previous end in place.
     */
    fun initCalendar(
        fromDate: LocalDate?,
        toDate: LocalDate,
        firstDayOfWeek: DayOfWeek,
        appMainColor: Int,
        styleCurrentDay: Boolean
    ) {
        this.fromDate = fromDate ?: this.fromDate
        // Compared with the start already updated on the line above, not the start from before
        // this call.
        this.toDate = if (toDate >= this.fromDate) toDate else this.toDate
        this.appMainColor = appMainColor
        this.styleCurrentDay = styleCurrentDay

        setCalendarLabels(firstDayOfWeek)
        styleMonthClickIcons()
        // Rebuilds the months for the new range and week start; this call neither scrolls nor
        // changes currentDisplayMonth.
        calendarView.setup(this.fromDate.yearMonth, this.toDate.yearMonth, firstDayOfWeek)
    }

    /**
     * Every set is replaced as a whole, and notifyCalendarChanged rebinds all cells, so a single
     * call restyles the calendar.
     */
    fun updateCalendar(
        selectedDays: Set<LocalDate>,
        deliveryDaysOfWeek: Set<Int>,
        subscriptionRenewalDays: Set<LocalDate>,
        daysExcluded: Set<LocalDate>,
        disabledDaysOfWeek: Set<Int>,
        interactionBlocked: Boolean,
        showCarIcon: Boolean,
        firstOrderDayAvailableDates: Set<LocalDate>
    ) {
        this.selectedDays = selectedDays
        this.deliveryDaysOfWeek = deliveryDaysOfWeek
        this.subscriptionRenewalDays = subscriptionRenewalDays
        this.daysExcluded = daysExcluded
        this.disabledDaysOfWeek = disabledDaysOfWeek
        this.interactionBlocked = interactionBlocked
        this.showCarIcon = showCarIcon
        this.firstOrderDayAvailableDates = firstOrderDayAvailableDates
        calendarView.notifyCalendarChanged()
    }

    private fun updateTitle() {
        // When no month is visible, the title is left unchanged.
        calendarView.findFirstVisibleMonth()?.yearMonth?.run {
            // monthValue runs 1 to 12, so subtracting one gives the array index; for March,
            // monthValue 3 selects index 2, which is globalmonths3.
            val monthName = arrayOf(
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
            )[monthValue - 1]
            binding.monthYear.text = String.format(CURRENT_MONTH_FORMATTER, monthName, year)
        }
    }

    /**
     * Applies the same range, exclusion, weekday and first-order checks that bindDate uses for its
     * disabled style, plus interactionBlocked. Subscription renewal days get no special treatment
     * here.
     */
    private fun validateClickedDay(date: LocalDate): Boolean {
        val dayNotExcluded = !daysExcluded.contains(date)
        val dayOfWeekNotDisabled = !disabledDaysOfWeek.contains(date.dayOfWeek.value)
        val dateInRange = date >= fromDate && date <= toDate
        return dayNotExcluded && dayOfWeekNotDisabled && dateInRange && !interactionBlocked &&
                (firstOrderDayAvailableDates.isEmpty() || firstOrderDayAvailableDates.contains(date))
    }

    // Loads the drawable and tints it with the given color.
    private fun styledDrawable(drawableRes: Int, color: Int): Drawable {
        // The drawable is mutated before wrapping so the tint does not leak into other users of
        // the same resource; the !! throws if the resource cannot be loaded.
        val drawable = DrawableCompat.wrap(ContextCompat.getDrawable(context, drawableRes)!!.mutate())
        DrawableCompat.setTint(drawable, color)
        // A SRC_ATOP colour filter of the same colour is applied on top of the tint.
        drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        return drawable
    }

    /**
     * Holds one day cell's binding and routes taps on it to the parent's validation and callback.
     */
    class DayViewContainer(
        parent: DietConfigurationCalendarView,
        view: View
    ) : ViewContainer(view) {
        /**
         * Assigned in bind before the cell is shown, so the click listener reads the day currently
         * bound to this reused view.
         */
        lateinit var day: CalendarDay
        val dayLayout = CalendarDayContainerBinding.bind(view)

        init {
            view.setOnClickListener {
                when (day.position) {
                    DayPosition.MonthDate -> if (parent.validateClickedDay(day.date)) {
                        parent.calendarDayClicked?.invoke(day.date)
                    }
                    // A valid tap on a leading or trailing day also scrolls to that day's month,
                    // after the callback has run.
                    DayPosition.InDate, DayPosition.OutDate -> {
                        if (parent.validateClickedDay(day.date)) {
                            parent.calendarDayClicked?.invoke(day.date)
                            parent.calendarView.scrollToMonth(day.date.yearMonth)
                        }
                    }
                }
            }
            // Installs the parent's month navigation listeners; see setupListeners for why
            // repeating this per cell is harmless.
            parent.setupListeners()
        }
    }
}

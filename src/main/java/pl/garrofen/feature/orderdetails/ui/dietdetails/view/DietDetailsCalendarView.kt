/*
 * Draws a paged month calendar and gives each day a look based on diet-day state, the selected
 * date, delivery weekdays and a renewal date. The constructor sets it up for today through twelve
 * months ahead with Monday first. The public initCalendar resets the range, the first weekday and
 * the accent color. updateCalendar swaps the day state and triggers a rebind, and each cell's
 * style is then chosen in bindDate. Day clicks reach calendarDayClicked only for dates in
 * dietDays, and currentDisplayMonth is shared by the arrow buttons, the scroll listener and
 * setCurrentMonth.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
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
import pl.garrofen.databinding.ViewDietDetailsCalendarBinding
import pl.garrofen.feature.orderdetails.ui.dietdetails.model.DietDayState

class DietDetailsCalendarView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0,
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToParent true so the calendar, legend and arrow views exist before the
     * init block calls initCalendar.
     */
    val binding = ViewDietDetailsCalendarBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    internal val calendarView: CalendarView get() = binding.dietConfigCalendar

    /**
     * A var because the public initCalendar replaces it; the arrow icons and the fallback diet-day
     * color read it at call time, so later binds use the new value.
     */
    private var appMainColor: Int = ContextCompat.getColor(context, R.color.appMainColor)
    private val disabledDaysTextColor = ContextCompat.getColor(context, R.color.disabledViewTextColor)
    private val selectedDaysTextColor = ContextCompat.getColor(context, R.color.white)
    /**
     * These drawables are built once and the same instances are set on every day cell;
     * styledDrawable mutates them so their tint stays off other users of the resource.
     */
    private val calendarDayDisabledDrawable =
        ContextCompat.getDrawable(context, R.drawable.calendar_day_disabled)
    private val deliveryDayDisabledDrawable =
        context.styledDrawable(R.drawable.ic_calendar_delivery_day, disabledDaysTextColor)
    private val deliveryDaySelectedDrawable =
        context.styledDrawable(R.drawable.ic_calendar_delivery_day, selectedDaysTextColor)
    private val subscriptionRenewDisabledDayDrawable =
        context.styledDrawable(R.drawable.ic_refresh, disabledDaysTextColor)
    private val subscriptionRenewEnabledDayDrawable =
        context.styledDrawable(R.drawable.ic_refresh, selectedDaysTextColor)

    /**
     * Default range used until initCalendar gets non-null dates.
     */
    private var fromDate = LocalDate.now()
    private var toDate = LocalDate.now().plusMonths(12)
    private var currentDisplayMonth = fromDate.yearMonth
    private var dietDays = setOf<DietDayState>()
    /**
     * Holds java.time DayOfWeek numbers (1 is Monday, 7 is Sunday), matched against
     * date.dayOfWeek.value.
     */
    private var deliveryDaysOfWeek = setOf<Int>()
    private var selectedDate: LocalDate? = null
    private var subscriptionRenewDate: LocalDate? = null

    /**
     * Called only with dates that pass validateClickedDay.
     */
    var calendarDayClicked: ((LocalDate) -> Unit)? = null

    init {
        initCalendar(fromDate.yearMonth, toDate.yearMonth)
    }

    /**
     * Used only from init, with the default range and a Monday start.
     */
    private fun initCalendar(startMonth: YearMonth, endMonth: YearMonth) {
        // A local class so cells can read the view's current state and callback when clicked.
        class DayViewContainer(view: View) : ViewContainer(view) {
            /**
             * Set by the binder in bind before a cell is shown.
             */
            lateinit var day: CalendarDay
            val dayLayout = CalendarDayContainerBinding.bind(view)

            init {
                view.setOnClickListener {
                    when (day.position) {
                        // In and out dates belong to a neighbouring month, so after the callback
                        // the calendar also scrolls to that month.
                        DayPosition.InDate, DayPosition.OutDate -> {
                            if (validateClickedDay(day.date)) {
                                calendarDayClicked?.invoke(day.date)
                                calendarView.scrollToMonth(day.date.yearMonth)
                            }
                        }

                        DayPosition.MonthDate -> {
                            if (validateClickedDay(day.date)) {
                                calendarDayClicked?.invoke(day.date)
                            }
                        }
                    }
                }

                // Runs for each cell created, so the arrow and scroll listeners are assigned again
                // each time; each assignment replaces the last.
                setupListeners()
            }
        }

        setCalendarLabels(DayOfWeek.MONDAY)
        styleMonthClickIcons()
        calendarView.dayBinder = object : MonthDayBinder<DayViewContainer> {
            override fun create(view: View) = DayViewContainer(view)
            override fun bind(container: DayViewContainer, data: CalendarDay) {
                container.day = data
                bindDate(data.date, container.dayLayout)
                // Neighbouring-month cells stay in the grid but are hidden, which keeps the week
                // rows aligned.
                container.dayLayout.root.isInvisible = data.position != DayPosition.MonthDate
            }
        }

        calendarView.setup(startMonth, endMonth, DayOfWeek.MONDAY)
        calendarView.scrollToMonth(startMonth)
    }

    internal fun setupListeners() {
        binding.clickNextMonth.setOnClickListener { calendarView.scrollToMonth(currentDisplayMonth.nextMonth) }
        binding.clickPreviousMonth.setOnClickListener { calendarView.scrollToMonth(currentDisplayMonth.previousMonth) }

        // The title comes from the first visible month, not from currentDisplayMonth, so this
        // order doesn't change it; the arrows then step from the month stored here, for example
        // from March to April.
        calendarView.monthScrollListener = {
            updateTitle()
            currentDisplayMonth = it.yearMonth
        }
    }

    private fun bindDate(date: LocalDate, binding: CalendarDayContainerBinding) {
        binding.dayTextView.text = date.dayOfMonth.toString()

        // The first matching branch wins, so the selected date beats diet and disabled styling;
        // the last two branches between them cover every other date.
        when {
            date == selectedDate -> styleSelectedDate(date, binding)
            date !in dietDays.map { dietDay -> dietDay.date } -> styleDisabledDays(date, binding)
            date in dietDays.map { dietDay -> dietDay.date } -> styleDietDays(date, binding)
        }
        // Today's number is recolored after styling, even on a selected or diet day.
        if (date == LocalDate.now()) {
            binding.dayTextView.setTextColor(appMainColor)
        }
    }

    private fun setCalendarLabels(week: DayOfWeek) {
        // Only MONDAY gives Monday-first labels; any other day gives the Sunday-first order 7, 1
        // to 6.
        val daysOfWeekToUpperCase = if (week == DayOfWeek.MONDAY) {
            arrayOf(
                context.getString(R.string.globalweekdays1),
                context.getString(R.string.globalweekdays2),
                context.getString(R.string.globalweekdays3),
                context.getString(R.string.globalweekdays4),
                context.getString(R.string.globalweekdays5),
                context.getString(R.string.globalweekdays6),
                context.getString(R.string.globalweekdays7)
            )
        } else {
            arrayOf(
                context.getString(R.string.globalweekdays7),
                context.getString(R.string.globalweekdays1),
                context.getString(R.string.globalweekdays2),
                context.getString(R.string.globalweekdays3),
                context.getString(R.string.globalweekdays4),
                context.getString(R.string.globalweekdays5),
                context.getString(R.string.globalweekdays6)
            )
        }.map { dayOfWeek -> (dayOfWeek + ".").uppercase() }
        // Every legend child must be a TextView and there can be at most seven, or the cast or the
        // array index throws.
        with(binding.legendLayout.root) {
            children.map { it as TextView }.toList().forEachIndexed { index, textView ->
                textView.text = daysOfWeekToUpperCase[index]
            }
        }
    }

    /**
     * Days with no diet entry get gray text and background, with gray variants of the delivery and
     * renewal icons.
     */
    private fun styleDisabledDays(date: LocalDate, binding: CalendarDayContainerBinding) {
        binding.dayTextView.setTextColor(disabledDaysTextColor)
        binding.root.background = calendarDayDisabledDrawable
        binding.deliveryIcon.isVisible = date.dayOfWeek.value in deliveryDaysOfWeek
        binding.deliveryIcon.setImageDrawable(deliveryDayDisabledDrawable)
        binding.subscriptionRenewIcon.isVisible = date == subscriptionRenewDate
        binding.subscriptionRenewIcon.setImageDrawable(subscriptionRenewDisabledDayDrawable)
    }

    private fun styleDietDays(date: LocalDate, binding: CalendarDayContainerBinding) {
        // The first DietDayState for the date supplies a color resource id; a null state or color
        // falls back to appMainColor.
        val color = dietDays.firstOrNull { date == it.date }?.state?.color?.let {
            context.getColor(it)
        } ?: appMainColor
        binding.dayTextView.setTextColor(selectedDaysTextColor)
        // A new drawable is built on each bind because the tint differs per day.
        binding.root.background = context.styledDrawable(R.drawable.calendar_day_selected, color)
        binding.deliveryIcon.isVisible = date.dayOfWeek.value in deliveryDaysOfWeek
        binding.deliveryIcon.setImageDrawable(deliveryDaySelectedDrawable)
        binding.subscriptionRenewIcon.isVisible = date == subscriptionRenewDate
        binding.subscriptionRenewIcon.setImageDrawable(subscriptionRenewEnabledDayDrawable)
    }

    private fun styleSelectedDate(date: LocalDate, binding: CalendarDayContainerBinding) {
        val color = dietDays.firstOrNull { date == it.date }?.state?.color?.let {
            context.getColor(it)
        } ?: appMainColor
        binding.dayTextView.setTextColor(selectedDaysTextColor)

        // Alpha 150 out of 255 makes the selected background about 59 percent opaque, so the day's
        // state color still shows.
        binding.root.background =
            context.styledDrawable(R.drawable.calendar_day_selected, color).apply {
                alpha = SELECTED_DAY_ALPHA
            }
        binding.deliveryIcon.isVisible = date.dayOfWeek.value in deliveryDaysOfWeek
        binding.deliveryIcon.setImageDrawable(deliveryDaySelectedDrawable)
        binding.subscriptionRenewIcon.isVisible = date == subscriptionRenewDate
        binding.subscriptionRenewIcon.setImageDrawable(subscriptionRenewEnabledDayDrawable)
    }

    fun setCurrentMonth(currentDisplayMonth: YearMonth?) {
        // Null or the already shown month does nothing; the field is set before the scroll.
        if (currentDisplayMonth != null && currentDisplayMonth != this.currentDisplayMonth) {
            this.currentDisplayMonth = currentDisplayMonth
            calendarView.scrollToMonth(currentDisplayMonth)
        }
    }

    /**
     * Null dates keep the previous range. appMainColor is set before styleMonthClickIcons so the
     * arrows pick up the new color, and the labels follow firstDayOfWeek so they match the grid
     * that setup builds.
     */
    fun initCalendar(
        fromDate: LocalDate?,
        toDate: LocalDate?,
        firstDayOfWeek: DayOfWeek,
        appMainColor: Int,
    ) {
        fromDate?.let { this.fromDate = it }
        toDate?.let { this.toDate = it }
        this.appMainColor = appMainColor
        setCalendarLabels(firstDayOfWeek)
        styleMonthClickIcons()
        calendarView.setup(this.fromDate.yearMonth, this.toDate.yearMonth, firstDayOfWeek)
    }

    /**
     * Replaces all day state together, then notifyCalendarChanged rebinds cells through bindDate.
     */
    fun updateCalendar(
        dietDays: Set<DietDayState>,
        deliveryDaysOfWeek: Set<Int>,
        selectedDate: LocalDate?,
        subscriptionRenewDate: LocalDate?,
    ) {
        this.dietDays = dietDays
        this.deliveryDaysOfWeek = deliveryDaysOfWeek
        this.selectedDate = selectedDate
        this.subscriptionRenewDate = subscriptionRenewDate
        calendarView.notifyCalendarChanged()
    }

    private fun updateTitle() {
        // Nothing happens when no month is visible.
        calendarView.findFirstVisibleMonth()?.yearMonth?.let { month ->
            val months = arrayOf(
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
                context.getString(R.string.globalmonths12),
            )
            // monthValue is 1 to 12, so March (3) reads index 2, which is globalmonths3; the title
            // is then the month name, a space and the year.
            val pattern = arrayOf(months[month.monthValue - 1], month.year)
            binding.monthYear.text = String.format(CURRENT_MONTH_FORMATTER, pattern[0], pattern[1])
        }
    }

    /**
     * Tints both arrows with appMainColor on a round neutral background.
     */
    private fun styleMonthClickIcons() {
        binding.clickPreviousMonth.setImageDrawable(
            context.styledDrawable(
                R.drawable.ic_toolbar_back_filled,
                appMainColor
            )
        )
        binding.clickPreviousMonth.background = context.styledDrawable(
            R.drawable.round_shape,
            ContextCompat.getColor(context, R.color.calendar_day_not_selected_background)
        )

        binding.clickNextMonth.setImageDrawable(
            context.styledDrawable(
                R.drawable.ic_arrow_right,
                appMainColor
            )
        )
        binding.clickNextMonth.background = context.styledDrawable(
            R.drawable.round_shape,
            ContextCompat.getColor(context, R.color.calendar_day_not_selected_background)
        )
    }

    /**
     * Builds a list of diet dates on each call; with empty dietDays no click passes.
     */
    internal fun validateClickedDay(date: LocalDate) = date in dietDays.map { it.date }

    /**
     * Both a tint and an SRC_ATOP color filter are applied. getDrawable must not return null, or
     * the !! throws.
     */
    private fun Context.styledDrawable(
        @DrawableRes drawableRes: Int, @ColorInt tintColor: Int,
    ): Drawable = ContextCompat.getDrawable(context, drawableRes)!!.let { drawable ->
        DrawableCompat.wrap(drawable.mutate()).also {
            DrawableCompat.setTint(it, tintColor)
            it.mutate().setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP)
        }
    }

    companion object {
        /**
         * Drawable alpha runs from 0, fully transparent, to 255, fully opaque.
         */
        private const val SELECTED_DAY_ALPHA = 150
        private const val CURRENT_MONTH_FORMATTER = "%s %s"
    }
}

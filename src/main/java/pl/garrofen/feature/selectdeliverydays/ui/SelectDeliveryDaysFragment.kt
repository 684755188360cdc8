/*
 * Shows a delivery-day picker: a calendar, an order-period spinner and a list of extra rows,
 * followed by a continue step that picks the next screen. onViewCreated builds the views and
 * calendar decorators, subscribes to the view model's streams, and only then calls
 * onScreenStarted. Fetched data is handed to the view model once. The view model then emits
 * OrderAndUi snapshots, which renderItemChanges splits between the spinner, the calendar and the
 * recycler adapter. User actions are forwarded to the view model. Its validation result comes back
 * through renderFormValidation, which either shows an error dialog or routes by order path to
 * meals, additions or the summary.
 */
package pl.garrofen.feature.selectdeliverydays.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.binaryfork.spanny.Spanny
import com.google.firebase.analytics.FirebaseAnalytics
import com.prolificinteractive.materialcalendarview.CalendarDay
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import pl.garrofen.R
import pl.garrofen.base.navigateUpWithActivityHandling
import pl.garrofen.base.ui.data.DocumentType
import pl.garrofen.base.ui.data.WeekMode
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.view.webview.UrlHelper
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentSelectDeliveryDaysBinding
import pl.garrofen.databinding.ItemCalendarBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysFeature
import pl.garrofen.feature.selectdeliverydays.ui.SelectDeliveryDaysViewModel.SelectDeliveryDaysEvent
import pl.garrofen.feature.selectdeliverydays.ui.adapter.SelectDeliveryDaysRecyclerViewAdapter
import pl.garrofen.feature.selectdeliverydays.ui.adapter.SpinnerOrderPeriodsAdapter
import pl.garrofen.feature.selectdeliverydays.ui.decorator.CalendarDaysDecorator
import pl.garrofen.feature.selectdeliverydays.ui.decorator.DayDisableCalendarDecorator
import pl.garrofen.feature.selectdeliverydays.ui.decorator.SelectionDayActionDisabledDecorator
import pl.garrofen.feature.selectdeliverydays.ui.decorator.SelectionDayDecorator
import pl.garrofen.feature.selectdeliverydays.ui.decorator.UnselectedDatesDisableDecorator
import pl.garrofen.feature.selectdeliverydays.ui.model.ContinueButtonContext
import pl.garrofen.feature.selectdeliverydays.ui.model.SelectDeliveryDaysFragmentArgs
import pl.garrofen.feature.selectdeliverydays.ui.model.SelectDeliveryDaysValidationErrorType
import pl.garrofen.feature.selectdeliverydays.ui.model.UiCalendar
import pl.garrofen.feature.selectdeliverydays.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.selectdeliverydays.ui.model.UiPeriodSpinner
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.CalendarHelper
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.SpinnerHelperFeature
import pl.garrofen.utils.WebViewHelperFeature

/**
 * Serves as the recycler adapter's listener for calendar clicks, clear-all, add-week and period
 * selection, and forwards each one to the view model. The injected fields are assigned by Hilt
 * before onViewCreated uses them.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SelectDeliveryDaysFragment : Hilt_SelectDeliveryDaysFragment(), ViewLifecycleOwner,
    SelectDeliveryDaysRecyclerViewAdapter.CalendarClickListener,
    SelectDeliveryDaysRecyclerViewAdapter.ClearAllClickListener,
    SelectDeliveryDaysRecyclerViewAdapter.AddWeekClickListener,
    SelectDeliveryDaysRecyclerViewAdapter.DeliveryPeriodSelectedListener {

    /**
     * Read for companyStorage: the week mode, the test-order limits and the document list used for
     * the loyalty regulations link.
     */
    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Draws the discount ranges bar, the diet cost texts, the bottom info and the current-day
     * decorator onto this fragment's bindings.
     */
    @Inject
    lateinit var selectDeliveryDaysFeature: SelectDeliveryDaysFeature

    /**
     * Receives errors from the event flow and from failed discount fetches.
     */
    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * Used only by logOrderDeliveryDaysSelectedEvent, once per successful continue.
     */
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Passed to the period spinner adapter, and also used to style the spinner and its open icon.
     */
    @Inject
    lateinit var spinnerHelperFeature: SpinnerHelperFeature

    /**
     * Used only to set the background of the info boxes in initCalendar and styleViews.
     */
    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    /**
     * onCreateView returns this binding's root, so every later binding access refers to that same
     * inflated view.
     */
    private val binding by viewBinding(FragmentSelectDeliveryDaysBinding::inflate)
    /**
     * Scoped to this fragment, so the view model outlives view recreation while the fragment
     * instance lives.
     */
    private val viewModel by viewModels<SelectDeliveryDaysViewModel>()

    /**
     * The four decorators are created in initCalendar and added to the calendar once.
     * updateUiCalendar then only changes their contents and calls invalidateDecorators. Reading
     * them before initCalendar runs throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedDayDecorator: SelectionDayDecorator
    private lateinit var selectedDayDecoratorActionDisabled: SelectionDayActionDisabledDecorator
    private lateinit var dayDisableCalendarDecorator: DayDisableCalendarDecorator
    private lateinit var unselectedDatesDisableDecorator: UnselectedDatesDisableDecorator
    /**
     * Caches the last minimum date committed to the calendar state, so the state is edited only
     * when the bound actually changes.
     */
    private var fromDate: CalendarDay? = null
    /**
     * Caches the last maximum date committed. Both caches are reset to null in initCalendar, so a
     * new view commits its bounds on the first render.
     */
    private var toDate: CalendarDay? = null

    /**
     * One-shot guard: only the first Success fetch pushes data into the view model, and later ones
     * only hide the progress bar. It is not reset in initCalendar, so it holds across view
     * recreation.
     */
    private var repeatOrderDataSet = false

    /**
     * Seven localized day labels in Monday-to-Sunday order. The list is lazy because resources
     * need an attached fragment. showFirstDayDialog passes it to viewModel.getAvailableFirstDays.
     */
    private val firstDaysStringsList by lazy {
        arrayListOf(
            resources.getString(R.string.globaldaysOfWeekmondayfrom),
            resources.getString(R.string.globaldaysOfWeektuesdayfrom),
            resources.getString(R.string.globaldaysOfWeekwednesdayfrom),
            resources.getString(R.string.globaldaysOfWeekthursdayfrom),
            resources.getString(R.string.globaldaysOfWeekfridayfrom),
            resources.getString(R.string.globaldaysOfWeeksaturdayfrom),
            resources.getString(R.string.globaldaysOfWeeksundayfrom)
        )
    }

    private val lastDaysStringsList by lazy {
        arrayListOf(
            resources.getString(R.string.globaldaysOfWeekmondayend),
            resources.getString(R.string.globaldaysOfWeektuesdayend),
            resources.getString(R.string.globaldaysOfWeekwednesdayend),
            resources.getString(R.string.globaldaysOfWeekthursdayend),
            resources.getString(R.string.globaldaysOfWeekfridayend),
            resources.getString(R.string.globaldaysOfWeeksaturdayend),
            resources.getString(R.string.globaldaysOfWeeksundayend)
        )
    }

    /**
     * Created on first access in initRecyclerView. The loyalty-regulations navigation is passed in
     * as a callback, so the adapter's rows can open that screen.
     */
    private val delegatesAdapter by lazy {
        SelectDeliveryDaysRecyclerViewAdapter(requireContext(), styleProvider, appPreferences, ::navigateToLoyaltyProgramRegulations)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    /**
     * The order matters. Views and decorators must exist before observers start, because an
     * emission can call updateUiCalendar, which uses the lateinit decorators. onScreenStarted
     * comes last so its results find collectors attached.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initToolbar()
        initRecyclerView()
        initCalendar()

        observeDiscountDetails()
        observeEvents()
        observeItemChanges()
        observeFormValidation()
        observeDietDetails()

        styleViews()
        setupListeners()

        viewModel.onScreenStarted()
    }

    /**
     * Collection runs in the view lifecycle scope, so it stops when the view is destroyed. For the
     * two discount events, a missing fragment args object or delivery method makes return@onEach
     * drop that event entirely.
     */
    private fun observeEvents() {
        viewModel.eventFlow.onEach { event ->
            when(event) {
                is SelectDeliveryDaysEvent.MakeError -> errorHandler.makeError(event.error)
                is SelectDeliveryDaysEvent.RenderProgressBar -> binding.progressBar.isVisible = event.isVisible
                // Both navigation events go through safeNavigate on this fragment's NavController,
                // with no arguments in the directions.
                SelectDeliveryDaysEvent.NavigateToSelectDeliveryMealsFragment -> navigateToSelectDeliveryMealsFragment()
                SelectDeliveryDaysEvent.NavigateToOrderSummaryFragment -> navigateToOrderSummaryFragment()
                is SelectDeliveryDaysEvent.UpdateDiscountRangesBar -> selectDeliveryDaysFeature.updateDiscountsRangesBar(
                    numberOfSelectedDays = event.numberOfSelectedDays,
                    discounts = event.discounts,
                    normalPrice = event.normalPrice,
                    discountsRangesView = binding.calendar.discountsRangesView,
                    deliveryMethod = viewModel.selectDeliveryDaysFragmentArgs?.deliveryMethod ?: return@onEach,
                )
                is SelectDeliveryDaysEvent.InitDiscountsRangesView -> selectDeliveryDaysFeature.initDiscountsRangesView(
                    uiDiscounts = event.uiDiscounts,
                    normalPrice = event.normalPrice,
                    discountsRangesView = binding.calendar.discountsRangesView,
                    deliveryMethod = viewModel.selectDeliveryDaysFragmentArgs?.deliveryMethod ?: return@onEach,
                )
                is SelectDeliveryDaysEvent.SetDiscountRangesViewVisibility -> binding.calendar.discountsRangesView.isVisible = event.isVisible
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * days is the number of currently selected dates, as gathered by the calendar's date-changed
     * listener in initCalendar.
     */
    override fun onCalendarClicked(selectedDays: List<CalendarDay>, days: Int, day: CalendarDay) {
        viewModel.onCalendarClicked(selectedDays, days, day)
    }

    override fun onClearAllClicked() {
        viewModel.clearSelectedDays()
    }

    /**
     * Uses the fragment's lifecycleScope because addWeek is suspending. A false result means the
     * week was not added, and the user gets a close-only dialog.
     */
    override fun onAddWeekClicked() {
        lifecycleScope.launch {
            val isAddedSuccess = viewModel.addWeek()

            if (!isAddedSuccess) {
                // Reuses the invalid-number-of-days title and the days-exceeded message, the same
                // texts showDaysRequiredDialog uses for its max case.
                AppDialog.closeOnlyPopup(
                    context = requireContext(),
                    title = requireContext().getString(R.string.ordererrorsinvalidNumberOfDays),
                    message = Spanny(requireContext().getString(R.string.ordererrorsdaysExceeded)).toString(),
                    buttonBackgroundColor = styleProvider.mainColor
                )
            }
        }
    }

    /**
     * Called from the spinner listener built in updatePeriodSpinner.
     */
    override fun onDeliveryPeriodSelected(item: UiCalendarOrderPeriod) {
        viewModel.selectDeliveryPeriod(item)
    }

    private fun observeDiscountDetails() {
        viewModel.fetchSelectDeliveryDays.observeBy(::renderFetchStatus)
    }

    @VisibleForTesting
    internal fun renderFetchStatus(status: FetchState<List<SelectDeliveryDaysProvider.OrderAndUi>>): Unit =
        with(binding) {
            when (status) {
                is FetchState.Progress -> {
                    progressBar.isVisible = true
                }
                is FetchState.Success -> {
                    progressBar.isVisible = false

                    // The guard is set before the args check below, so it is consumed even when
                    // the args are null.
                    if (repeatOrderDataSet) return@with
                    repeatOrderDataSet = true

                    val selectDeliveryDaysFragmentArgs = viewModel.selectDeliveryDaysFragmentArgs ?: return@with
                    when (selectDeliveryDaysFragmentArgs.orderPath) {
                        // A retried order passes the whole list. The other paths use only the
                        // first element, and first() throws NoSuchElementException if the list is
                        // empty.
                        OrderPath.RETRY_ORDER -> viewModel.setRepeatOrderData(status.result)
                        else -> {
                            viewModel.setItems(status.result.first(), selectDeliveryDaysFragmentArgs)
                            // Edit-diet calendar mode is on exactly when the args carry an edited
                            // order diet id.
                            viewModel.setCalendarEditDietMode(selectDeliveryDaysFragmentArgs.editedOrderDietId != null)
                            viewModel.updateNumberOfOrders(selectDeliveryDaysFragmentArgs)
                        }
                    }
                }
                is FetchState.Error -> {
                    progressBar.isVisible = false
                    errorHandler.makeError(status.cause)
                    errorView.setMessage(R.string.globalerrorsunexpected, ErrorViewIcon.ERROR)
                }
            }
        }

    private fun observeDietDetails() {
        viewModel.fetchDiets.observeBy(::renderDietsFetchStatus)
    }

    /**
     * Only a successful diet fetch matters here: its list is stored in the view model. Progress
     * and failure are ignored.
     */
    @VisibleForTesting
    internal fun renderDietsFetchStatus(status: FetchState<List<UiChoseADiet>>) {
        when (status) {
            is FetchState.Progress -> Unit
            is FetchState.Success -> viewModel.setDietList(status.result)
            is FetchState.Error -> Unit
        }
    }

    /**
     * Each emitted OrderAndUi snapshot is rendered in full, and collection stops with the view
     * lifecycle.
     */
    private fun observeItemChanges() = viewModel
        .items
        .onEach(::renderItemChanges)
        .launchIn(viewLifecycleOwner.lifecycleScope)

    private fun renderItemChanges(items: SelectDeliveryDaysProvider.OrderAndUi) {
        // A snapshot can arrive when there is no view; binding and requireContext must not be
        // touched then.
        if (view == null) return

        // Spinner and calendar items are drawn into fixed views outside the list, so they are
        // handled here instead of by the adapter.
        items.uiItems.forEach { item ->
            when (item) {
                is UiPeriodSpinner -> updatePeriodSpinner(item)
                is UiCalendar -> updateUiCalendar(item)
            }
        }

        selectDeliveryDaysFeature.updateDietCostText(requireContext(), binding, items.dietCostInfo)

        // The adapter gets only the remaining item types and is refreshed completely. With the
        // item animator turned off in initRecyclerView, this redraws without animation.
        delegatesAdapter.items = items.uiItems.filter { it !is UiPeriodSpinner && it !is UiCalendar }.toMutableList()
        delegatesAdapter.notifyDataSetChanged()
    }

    /**
     * Applies one calendar model to the calendar and the views around it, in this order: info
     * texts, date bounds, disabled weekdays and dates, selection decorators, the rebuilt
     * selection, cost texts, the weekend checkboxes and the visible month. Several steps write
     * back into item itself: fridaysIsSelected, sundaysIsSelected, goToFirstMonth and the checkbox
     * listeners.
     */
    private fun updateUiCalendar(item: UiCalendar) {
        binding.calendar.dietCost.isVisible = item.costSectionIsVisible
        binding.calendar.textDaysAndPrice.isVisible = item.costSectionIsVisible

        if (item.selectFirstDayInfo != null) {
            binding.calendar.selectFirstDayInfo.isVisible = true
            binding.calendar.selectFirstDayInfo.setContentCenter(requireContext().getString(item.selectFirstDayInfo!!))
            binding.calendar.selectFirstDayInfo.stopLoading()
        } else {
            binding.calendar.selectFirstDayInfo.isVisible = false
        }

        selectDeliveryDaysFeature.setupBottomInfo(binding, item.bottomInfoDescription)

        // Selection is dropped here and rebuilt from item.selectedDates further down, once the
        // bounds and decorators are updated.
        binding.calendar.calendarView.clearSelection()

        // monthValue is 1-based, which matches the month argument of CalendarDay.from.
        val newMaximumDate = CalendarDay.from(
            item.dateTo.year,
            item.dateTo.monthValue,
            item.dateTo.dayOfMonth
        )
        // Committing calendar state on every render is skipped when the maximum is unchanged.
        if (newMaximumDate != toDate) {
            binding.calendar.calendarView.state().edit()
                .setMaximumDate(newMaximumDate)
                .commit()
        }

        toDate = newMaximumDate

        // The minimum date depends on which of the two dates is present. If only the range start
        // exists, it is used. If only the first available order date exists, that one is used. If
        // both exist, the later one wins. If neither exists, the previous minimum and fromDate
        // stay as they were.
        val startOfRange = item.dateFrom
        val firstAvailableOrderDate = item.firstAvailableOrderDate

        if (startOfRange != null && firstAvailableOrderDate == null) {
            val newMinDate = CalendarDay.from(
                startOfRange.year,
                startOfRange.monthValue,
                startOfRange.dayOfMonth
            )

            if (newMinDate != this.fromDate) {
                binding.calendar.calendarView.state().edit()
                    .setMinimumDate(newMinDate)
                    .commit()
            }
            fromDate = newMinDate
        }

        if (startOfRange == null && firstAvailableOrderDate != null) {
            val minAvailableOrderDate = CalendarDay.from(
                firstAvailableOrderDate.year,
                firstAvailableOrderDate.monthValue,
                firstAvailableOrderDate.dayOfMonth
            )

            if (minAvailableOrderDate != fromDate) {
                binding.calendar.calendarView.state().edit()
                    .setMinimumDate(minAvailableOrderDate)
                    .commit()
            }
            fromDate = minAvailableOrderDate
        }

        // The minimum date is the later of the range start and the first available order date
        if (startOfRange != null && firstAvailableOrderDate != null) {
            // With a range start on a Monday and a first available date on the following
            // Wednesday, the comparison is false and the minimum becomes that Wednesday. On equal
            // dates the range start is taken, which is the same day.
            val minAvailableOrderDate: CalendarDay =  if(startOfRange >= firstAvailableOrderDate) {
                CalendarDay.from(
                    startOfRange.year,
                    startOfRange.monthValue,
                    startOfRange.dayOfMonth
                )
            } else {
                CalendarDay.from(
                    firstAvailableOrderDate.year,
                    firstAvailableOrderDate.monthValue,
                    firstAvailableOrderDate.dayOfMonth
                )
            }

            if (minAvailableOrderDate != fromDate) {
                binding.calendar.calendarView.state().edit()
                    .setMinimumDate(minAvailableOrderDate)
                    .commit()
            }
            fromDate = minAvailableOrderDate
        }

        // Holds DayOfWeek.value numbers (Monday is 1, Sunday is 7). The sets collapse duplicates,
        // so the rules below can add the same day more than once.
        val disabledDaysOfWeek = LinkedHashSet<Int>()
        val disabledDays = LinkedHashSet<CalendarDay>()

        // Friday, Saturday or Sunday orders that are unavailable disable that whole weekday
        // column.
        if (!item.fridayOrdersAvailable) disabledDaysOfWeek.add(DayOfWeek.FRIDAY.value)
        if (!item.saturdayOrdersAvailable) disabledDaysOfWeek.add(DayOfWeek.SATURDAY.value)
        if (!item.sundayOrdersAvailable) disabledDaysOfWeek.add(DayOfWeek.SUNDAY.value)
        // allDaysDisabled adds all seven weekdays, which disables every day-of-week column
        // whatever the other flags say.
        if (item.allDaysDisabled) disabledDaysOfWeek.addAll(
            arrayListOf(
                DayOfWeek.MONDAY.value,
                DayOfWeek.TUESDAY.value,
                DayOfWeek.WEDNESDAY.value,
                DayOfWeek.THURSDAY.value,
                DayOfWeek.FRIDAY.value,
                DayOfWeek.SATURDAY.value,
                DayOfWeek.SUNDAY.value
            )
        )

        // When interaction is blocked, this decorator is enabled and given the current selection.
        // Otherwise it is switched off and keeps its last dates.
        unselectedDatesDisableDecorator.apply {
            if (item.interactionBlocked) {
                setEnabled(true)
                setSelectedDates(item.selectedDates)
            } else {
                setEnabled(false)
            }
        }

        // A day that is not allowed as a start day is added to the same weekday set, so the whole
        // column is disabled, not just the first date. For example, startOnMonday false adds 1.
        item.startDays.apply {
            if (!startOnMonday) disabledDaysOfWeek.add(DayOfWeek.MONDAY.value)
            if (!startOnTuesday) disabledDaysOfWeek.add(DayOfWeek.TUESDAY.value)
            if (!startOnWednesday) disabledDaysOfWeek.add(DayOfWeek.WEDNESDAY.value)
            if (!startOnThursday) disabledDaysOfWeek.add(DayOfWeek.THURSDAY.value)
            if (!startOnFriday) disabledDaysOfWeek.add(DayOfWeek.FRIDAY.value)
            if (!startOnSaturday) disabledDaysOfWeek.add(DayOfWeek.SATURDAY.value)
            if (!startOnSunday) disabledDaysOfWeek.add(DayOfWeek.SUNDAY.value)
        }

        // Unchecked weekdays are locked only when lockUncheckedDays is set. Otherwise they stay
        // selectable.
        item.selectDays.apply {
            if (!selectMonday && item.lockUncheckedDays) disabledDaysOfWeek.add(DayOfWeek.MONDAY.value)
            if (!selectTuesday && item.lockUncheckedDays) disabledDaysOfWeek.add(DayOfWeek.TUESDAY.value)
            if (!selectWednesday && item.lockUncheckedDays) disabledDaysOfWeek.add(DayOfWeek.WEDNESDAY.value)
            if (!selectThursday && item.lockUncheckedDays) disabledDaysOfWeek.add(DayOfWeek.THURSDAY.value)
            if (!selectFriday && item.lockUncheckedDays) disabledDaysOfWeek.add(DayOfWeek.FRIDAY.value)
            if (!selectSaturday && item.lockUncheckedDays) disabledDaysOfWeek.add(DayOfWeek.SATURDAY.value)
            if (!selectSunday && item.lockUncheckedDays) disabledDaysOfWeek.add(DayOfWeek.SUNDAY.value)
        }

        // Individual excluded dates go into a separate set, next to the whole-weekday rules.
        item.daysExcluded.forEach {
            disabledDays.add(it)
        }

        // Both sets replace the decorator's previous contents, so rules from an earlier render do
        // not carry over.
        dayDisableCalendarDecorator.selectedDaysOfWeek = disabledDaysOfWeek
        dayDisableCalendarDecorator.selectedDays = disabledDays

        // The selected dates go to exactly one of the two selection decorators, and the other gets
        // an empty set. With interactionBlocked true, this one gets an empty set and the
        // action-disabled decorator gets the dates.
        val enabledDateSelectionDecoratorDates = item.selectedDates
            .toSet()
            .takeUnless { item.interactionBlocked }
        selectedDayDecorator.selectedDays = enabledDateSelectionDecoratorDates ?: emptySet()

        val disabledDateSelectionDecoratorDates = item.selectedDates
            .toSet()
            .takeIf { item.interactionBlocked }
        selectedDayDecoratorActionDisabled.selectedDays = disabledDateSelectionDecoratorDates ?: emptySet()

        // The decorators were changed in place, so the calendar has to be told to re-run them.
        binding.calendar.calendarView.invalidateDecorators()
        // The item's selectedDates is the source of the selection shown, so any taps the calendar
        // still holds are replaced by it.
        binding.calendar.calendarView.clearSelection()
        item.selectedDates.forEach {
            binding.calendar.calendarView.setDateSelected(it, true)
        }

        // Despite the name, this is true whenever at least one date is selected. With nothing
        // selected, the choose-days prompt is shown and discount counting is hidden.
        val isCalendarBottomInfoHidden = item.selectedDates.isNotEmpty()
        if (!isCalendarBottomInfoHidden) {
            chooseCalendarDeliveryDaysDisplay(binding.calendar, requireContext())
        }

        // anyDatesSelected reuses the flag above. Discount display is marked available whenever
        // the item carries at least one discount.
        viewModel.pricingModelFromArgs.let {
            selectDeliveryDaysFeature.calendarDietCostDisplay(
                context = context,
                binding = binding.calendar,
                uiCalendar = item,
                pricingModel = it,
                anyDatesSelected = isCalendarBottomInfoHidden,
                isAnyDiscountAvailable = item.discount.isNotEmpty()
            )
        }

        // In Monday week mode, the Fridays checkbox is hidden. If Friday orders are available,
        // fridaysIsSelected is forced to true on the item itself.
        val isWeekModeMonday = appPreferences.companyStorage.weekMode == WeekMode.START_MONDAY
        binding.calendar.fridays.apply {
            isVisible = !isWeekModeMonday && item.fridayOrdersAvailable && item.selectionType == "MANUAL" && item.selectionType != "DISABLED"
            if (isWeekModeMonday && item.fridayOrdersAvailable) item.fridaysIsSelected = true
            isChecked = item.fridaysIsSelected
            // The checkbox writes straight into this item object, not through the view model.
            // isChecked is set before this listener is attached, so the assignment above does not
            // reach this item through it.
            setOnCheckedChangeListener { _, isChecked ->
                item.fridaysIsSelected = isChecked
            }
        }
        // Saturdays does not depend on week mode. It shows only for manual selection with Saturday
        // orders available.
        binding.calendar.saturdays.apply {
            isVisible = item.selectionType == "MANUAL" && item.selectionType != "DISABLED" && item.saturdayOrdersAvailable
            isChecked = item.saturdaysIsSelected
            setOnCheckedChangeListener { _, isChecked ->
                item.saturdaysIsSelected = isChecked
            }
        }

        // Mirror of the Friday rule: in Sunday week mode, the Sundays checkbox is hidden and
        // forced to selected when Sunday orders are available.
        val isWeekModeSunday = appPreferences.companyStorage.weekMode == WeekMode.START_SUNDAY
        binding.calendar.sundays.apply {
            isVisible = !isWeekModeSunday && item.sundayOrdersAvailable && item.selectionType == "MANUAL" && item.selectionType != "DISABLED"
            if (isWeekModeSunday && item.sundayOrdersAvailable) item.sundaysIsSelected = true

            isChecked = item.sundaysIsSelected
            setOnCheckedChangeListener { _, isChecked ->
                item.sundaysIsSelected = isChecked
            }
        }

        // Add-week is offered only for manual selection. Its click listener is set once in
        // initCalendar.
        binding.calendar.addWeek.isVisible = item.selectionType == "MANUAL"
        binding.calendar.clearAll.setOnClickListener {
            onClearAllClicked()
        }

        // The visible month follows the model on every render. Paging by the user is reported back
        // through the month-changed listener set in initCalendar.
        binding.calendar.calendarView.setCurrentDate(item.currentMonth)

        // One-shot jump to the first available order month, or to today when there is none. The
        // flag is cleared on the item, so re-rendering the same object does not jump again.
        if (item.goToFirstMonth) {
            binding.calendar.calendarView.setCurrentDate(item.firstAvailableOrderDate ?: LocalDate.now())
            item.goToFirstMonth = false
        }

        // The plain day count is shown only when the cost section is hidden. For example,
        // numberOfDays 1 gives "1 " plus the singular word, and 5 gives "5 " plus the plural.
        with(binding.calendar.days) {
            if (!item.costSectionIsVisible) {
                isVisible = true
                text = Spanny(item.numberOfDays.toString()).append(" ").append(
                    if (item.numberOfDays == 1) context.getString(R.string.globalday) else context.getString(R.string.globaldays)
                )
            } else {
                isVisible = false
            }
        }
    }

    /**
     * Resets the calendar's summary text to the choose-days prompt and hides discount counting. It
     * is used when no dates are selected.
     */
    private fun chooseCalendarDeliveryDaysDisplay(
        orderBinding: ItemCalendarBinding,
        context: Context,
    ) {
        orderBinding.apply {
            textDaysAndPrice.text = context.getText(R.string.deliverychooseDeliveryDays)
            discountCounting.isVisible = false
        }
    }

    /**
     * Rebuilds the period spinner from scratch on every render: a new adapter, the preselected
     * period, styling, and the info text for the selected period.
     */
    private fun updatePeriodSpinner(item: UiPeriodSpinner) {
        with(binding.periodSpinner) {
            val periods = item.periods

            val periodSelectedListener = object : AdapterView.OnItemSelectedListener {
                // The as? cast means a row that is not a UiCalendarOrderPeriod is ignored instead
                // of crashing.
                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    (spinner.adapter.getItem(position) as? UiCalendarOrderPeriod)?.let { onDeliveryPeriodSelected(it) }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) = Unit
            }

            // The listener is removed while the adapter and selection are replaced, and attached
            // again only after setSelection, so those calls run with no listener attached.
            spinner.onItemSelectedListener = null
            spinner.adapter = SpinnerOrderPeriodsAdapter(requireContext(), periods, spinnerHelperFeature)
            // The open icon is hidden only when there is exactly one period. It stays visible for
            // zero periods and for more than one.
            binding.periodSpinner.icOpenSpinnerImage.isVisible = item.periods.size != 1

            // indexOfFirst returns -1 when no period is marked selected. The spinner then keeps
            // the default position the new adapter gives it.
            val selectedIndex = periods.indexOfFirst { it.isSelected }
            if (selectedIndex != -1) {
                spinner.setSelection(selectedIndex)
            }

            getContext()?.let {
                spinnerHelperFeature.styleSpinner(it, spinner)
                spinnerHelperFeature.styleSpinnerIcon(it, binding.periodSpinner.icOpenSpinnerImage)
            }

            spinner.onItemSelectedListener = periodSelectedListener

            // Gets the first selected period, or null when none is marked.
            selectDeliveryDaysFeature.setupSelectedOrderDatesInfo(
                context = getContext(),
                selectedOrderDatesInfo = binding.selectedOrderDatesInfo,
                selectedOrderPeriod = periods.firstOrNull { it.isSelected }
            )
        }
    }

    /**
     * Each validation result is rendered in a coroutine on the fragment's lifecycleScope, because
     * renderFormValidation and the navigation behind it are suspending.
     */
    private fun observeFormValidation() {
        viewModel.calendarSelectedDaysValidation.observeBy { validationStatus ->
            lifecycleScope.launch {
                renderFormValidation(validationStatus)
            }
        }
    }

    /**
     * Ends the busy state started by setupListeners: it hides the progress bar and makes both
     * buttons clickable again. A null error type continues to the next step, and every other type
     * opens a dialog. The three min-day cases (test order, period, no days selected) show the
     * minimum-days text, and both max-day cases show days-exceeded.
     */
    internal suspend fun renderFormValidation(
        validationStatus: Pair<SelectDeliveryDaysValidationErrorType?, ContinueButtonContext>
    ) {
        binding.progressBar.isVisible = false

        binding.buttonNext.apply {
            isClickable = true
            isFocusable = true
        }

        binding.buttonSkipMealSelection.apply {
            isClickable = true
            isFocusable = true
        }

        when (validationStatus.first) {
            null -> goToNextStep(validationStatus.second)
            SelectDeliveryDaysValidationErrorType.MAX_DIET -> showDietRequiredDialog()
            SelectDeliveryDaysValidationErrorType.MIN_DAYS_TEST_ORDER -> showDaysRequiredDialog(testOrder = viewModel.getUiTestOrderIsChecked(), minDaysContent = true)
            SelectDeliveryDaysValidationErrorType.MAX_DAYS_TEST_ORDER -> showDaysRequiredDialog(testOrder = viewModel.getUiTestOrderIsChecked(), minDaysContent = false)
            SelectDeliveryDaysValidationErrorType.FIRST_DAY -> showFirstDayDialog()
            SelectDeliveryDaysValidationErrorType.ALLOWED_GAPS -> showAllowedGapsDialog()
            SelectDeliveryDaysValidationErrorType.MAX_PERIOD_DAYS -> showDaysRequiredDialog(testOrder = viewModel.getUiTestOrderIsChecked(), minDaysContent = false)
            SelectDeliveryDaysValidationErrorType.MIN_PERIOD_DAYS -> showDaysRequiredDialog(testOrder = viewModel.getUiTestOrderIsChecked(), minDaysContent = true)
            SelectDeliveryDaysValidationErrorType.NO_DAYS_SELECTED -> showDaysRequiredDialog(testOrder = viewModel.getUiTestOrderIsChecked(), minDaysContent = true)
            SelectDeliveryDaysValidationErrorType.NO_PERIOD_SELECTED -> showNoPeriodSelectedDialog()
            SelectDeliveryDaysValidationErrorType.PRICE_LIST_NOT_VALID -> showNoPriceListDialog()
        }
    }

    /**
     * The four analytics events are logged before the args check, so they are sent even when
     * missing args stop the navigation.
     */
    private suspend fun goToNextStep(continueButtonContext: ContinueButtonContext) {
        logOrderDeliveryDaysSelectedEvent(FirebaseEvents.ORDER_DELIVERY_DAYS_SELECTED.value)
        viewModel.logOrderDeliveryDaysSelectedFacebookEvent()
        viewModel.logViewItemEvent()
        viewModel.logAddToCartEvent()

        val selectDeliveryDaysFragmentArgs = viewModel.selectDeliveryDaysFragmentArgs ?: return

        // Any other continue context does nothing.
        when(continueButtonContext) {
            ContinueButtonContext.NEXT -> handleNextStepButton(selectDeliveryDaysFragmentArgs)
            ContinueButtonContext.SKIP_MEAL_SELECTION -> handleSkipMealSelectionButton(selectDeliveryDaysFragmentArgs)
            else -> Unit
        }
    }

    /**
     * For a retried order, the first diet's menuSelectionEnabled alone decides between meals and
     * summary, and additions are not consulted. For a new or edited order with menu selection off,
     * available additions lead to the additions screen first. An empty dietData counts as menu
     * selection off.
     */
    private suspend fun handleNextStepButton(selectDeliveryDaysDataFragmentArgs: SelectDeliveryDaysFragmentArgs) {
        when (selectDeliveryDaysDataFragmentArgs.orderPath) {
            OrderPath.RETRY_ORDER -> {
                val menuSelectionEnabled = selectDeliveryDaysDataFragmentArgs.dietData.firstOrNull()?.menuSelectionEnabled == true

                when (menuSelectionEnabled) {
                    true -> viewModel.navigateToSelectDeliveryMeals(selectDeliveryDaysDataFragmentArgs.orderPath)
                    false -> viewModel.navigateToOrderSummaryFragment(selectDeliveryDaysDataFragmentArgs.orderPath)
                }
            }
            OrderPath.NEW_ORDER, OrderPath.EDIT_ORDER -> {
                val menuSelectionEnabled = selectDeliveryDaysDataFragmentArgs.dietData.firstOrNull()?.menuSelectionEnabled == true

                when (menuSelectionEnabled) {
                    true -> viewModel.navigateToSelectDeliveryMeals(selectDeliveryDaysDataFragmentArgs.orderPath)
                    false -> if (viewModel.getAdditions().isNullOrEmpty()) {
                        viewModel.navigateToOrderSummaryFragment(selectDeliveryDaysDataFragmentArgs.orderPath)
                    } else {
                        navigateToChooseAdditionsFragment(selectDeliveryDaysDataFragmentArgs.orderPath)
                    }
                }
            }
            else -> return
        }
    }

    /**
     * Skipping meal selection ignores menuSelectionEnabled. All three order paths go to additions
     * when there are any, and otherwise to the summary.
     */
    private suspend fun handleSkipMealSelectionButton(selectDeliveryDaysDataFragmentArgs: SelectDeliveryDaysFragmentArgs) {
        when (selectDeliveryDaysDataFragmentArgs.orderPath) {
            OrderPath.RETRY_ORDER, OrderPath.NEW_ORDER, OrderPath.EDIT_ORDER -> if (viewModel.getAdditions().isNullOrEmpty()) {
                viewModel.navigateToOrderSummaryFragment(selectDeliveryDaysDataFragmentArgs.orderPath)
            } else {
                navigateToChooseAdditionsFragment(selectDeliveryDaysDataFragmentArgs.orderPath)
            }
            else -> return
        }
    }

    private fun navigateToSelectDeliveryMealsFragment() {
        findNavController().safeNavigate(SelectDeliveryDaysFragmentDirections.actionSelectDeliveryDaysFragmentToSelectDeliveryMealsFragment())
    }

    private fun navigateToOrderSummaryFragment() {
        findNavController().safeNavigate(SelectDeliveryDaysFragmentDirections.actionSelectDeliveryDaysFragmentToOrderSummaryFragment())
    }

    /**
     * Launched because validateMaxTestOrderDiets suspends. The additions screen opens only when
     * the test-diet limit check passes, and otherwise the max-test-diets dialog is shown.
     */
    private fun navigateToChooseAdditionsFragment(orderPath: OrderPath) {
        lifecycleScope.launch {
            when(viewModel.validateMaxTestOrderDiets(viewModel.getChooseAdditionsFragmentArgs(orderPath))) {
                true -> findNavController().safeNavigate(SelectDeliveryDaysFragmentDirections.actionSelectDeliveryDaysFragmentToChooseAdditionsFragment())
                false -> displayDialogAfterAddNewDietValidation()
            }
        }
    }

    /**
     * The event is sent with an empty parameter bundle.
     */
    private fun logOrderDeliveryDaysSelectedEvent(name: String) {
        val bundle = bundleOf()

        firebaseAnalytics.logEvent(name, bundle)
    }

    /**
     * Inserts the company's maxTestOrderDiets into the format string. showDietRequiredDialog shows
     * the same title and message.
     */
    private fun displayDialogAfterAddNewDietValidation() {
        showCloseOnlyDialog(
            title = requireContext().getString(R.string.dieterrorsinvalidNumberOfOrders),
            message = Spanny(
                String.format(
                    requireContext().getString(R.string.ordererrorsmaxTestDietsExceeded),
                    appPreferences.companyStorage.testOrderConfiguration.maxTestOrderDiets.toString()
                )
            ).toString()
        )
    }

    private fun showNoPeriodSelectedDialog() {
        showCloseOnlyDialog(
            title = getString(R.string.ordererrorsnoOrderPeriodSelected),
            message = getString(R.string.ordererrorsnoOrderPeriodSelectedMessage)
        )
    }

    /**
     * Shows only a title, from the no-price-list string.
     */
    private fun showNoPriceListDialog() {
        AppDialog.closeOnlyPopup(
            context = requireContext(),
            title = requireContext().getString(R.string.priceListerrorsnoPriceList),
            message = "",
            buttonBackgroundColor = styleProvider.mainColor
        )
    }

    private fun showAllowedGapsDialog() {
        showCloseOnlyDialog(
            title = getString(R.string.orderorderGapsAllowed),
            message = getString(R.string.ordererrorsnoGaps)
        )
    }

    /**
     * Joins the available first-day labels with the localized "or" word between spaces. For two
     * labels A and B, the message gets "A or B" in the UI language.
     */
    private fun showFirstDayDialog() {
        val titleMessage = getString(R.string.orderorderFirstDay)
        val contentString = viewModel.getAvailableFirstDays(firstDaysStringsList)
            .joinToString(separator = " ${context?.getString(R.string.globalor)} ") { it }

        showCloseOnlyDialog(
            title = titleMessage,
            message = getString(R.string.ordererrorsfirstDay, contentString)
        )
    }

    private fun showDietRequiredDialog() {
        AppDialog.closeOnlyPopup(
            context = requireContext(),
            title = requireContext().getString(R.string.dieterrorsinvalidNumberOfOrders),
            message = Spanny(
                String.format(
                    requireContext().getString(R.string.ordererrorsmaxTestDietsExceeded),
                    appPreferences.companyStorage.testOrderConfiguration.maxTestOrderDiets.toString()
                )
            ).toString(),
            buttonBackgroundColor = styleProvider.mainColor
        )
    }

    /**
     * The min variant appends ": " and minOrderPeriodDays. For example, 5 gives "<min days text>:
     * 5". The max variant is the days-exceeded text alone.
     */
    private fun showDaysRequiredDialog(testOrder: Boolean, minDaysContent: Boolean) {
        val titleMessage = requireContext().getString(R.string.ordererrorsinvalidNumberOfDays)
        val contentString = when (minDaysContent) {
            true -> Spanny(
                requireContext().getString(
                if (testOrder) R.string.ordererrorsminDays else R.string.ordererrorsminDays
            )
            ).append(": ")
                .append(viewModel.minOrderPeriodDays.toString())
                .toString()
            false -> Spanny(requireContext().getString(
                if (testOrder) R.string.ordererrorsdaysExceeded else R.string.ordererrorsdaysExceeded
            )).toString()
        }

        AppDialog.closeOnlyPopup(
            context = requireContext(),
            title = titleMessage,
            message = contentString,
            buttonBackgroundColor = styleProvider.mainColor
        )
    }

    /**
     * All close-only dialogs use the style's main color for the button.
     */
    private fun showCloseOnlyDialog(title: String, message: String) {
        AppDialog.closeOnlyPopup(requireContext(), title, message, styleProvider.mainColor)
    }

    /**
     * Each click shows progress and makes its button unclickable and unfocusable.
     * renderFormValidation restores both buttons when the validation result arrives.
     */
    private fun setupListeners() {
        binding.buttonNext.setOnClickListener {
            binding.progressBar.isVisible = true
            it.isClickable = false
            it.isFocusable = false

            viewModel.buttonNextClicked(ContinueButtonContext.NEXT)
        }

        binding.buttonSkipMealSelection.setOnClickListener {
            binding.progressBar.isVisible = true
            it.isClickable = false
            it.isFocusable = false

            viewModel.buttonNextClicked(ContinueButtonContext.SKIP_MEAL_SELECTION)
        }
    }

    /**
     * Going back goes through a helper that receives both the NavController and this fragment.
     */
    private fun initToolbar() {
        binding.toolbar.setOnLeftActionClick {
            navigateUpWithActivityHandling(findNavController(), this@SelectDeliveryDaysFragment)
        }
    }

    private fun initRecyclerView() = with(binding) {
        recyclerview.layoutManager = LinearLayoutManager(context)
        recyclerview.adapter = delegatesAdapter
        // Together with the full dataset refresh in renderItemChanges, this keeps list updates
        // from animating.
        recyclerview.itemAnimator = null // Disables item change animations
    }

    /**
     * Must run before any render. It clears the cached bounds and creates the decorators that
     * updateUiCalendar later changes, then sets the calendar's labels, first day of week,
     * listeners, and its decorators in a fixed order.
     */
    private fun initCalendar() {
        fromDate = null
        toDate = null
        selectedDayDecorator = SelectionDayDecorator(styleProvider)
        selectedDayDecoratorActionDisabled = SelectionDayActionDisabledDecorator(styleProvider)
        dayDisableCalendarDecorator = DayDisableCalendarDecorator()
        unselectedDatesDisableDecorator = UnselectedDatesDisableDecorator(emptyList(), false)
        val calendarDaysDecorator = CalendarDaysDecorator(requireContext())

        binding.calendar.apply {
            // Every page change is reported to the view model with the month's date.
            calendarView.setOnMonthChangedListener { _, date -> viewModel.onMonthChanged(date) }

            webViewHelperFeature.setBottomInfoBackground(selectFirstDayInfo)
            webViewHelperFeature.setBottomInfoBackground(bottomInfo)

            textDaysAndPrice.text = requireContext().getText(R.string.deliverychooseDeliveryDays)

            // The company's week mode sets which weekday opens each calendar row.
            val selectedWeekStartDay = when (appPreferences.companyStorage.weekMode) {
                WeekMode.START_MONDAY -> DayOfWeek.MONDAY
                WeekMode.START_SUNDAY -> DayOfWeek.SUNDAY
            }
            calendarView.apply {
                CalendarHelper(context).setCalendarLabels(this)
                state().edit().setFirstDayOfWeek(selectedWeekStartDay).commit()
            }

            styleProvider.styleButtonColor(addWeek)
            styleProvider.styleCheckBox(fridays)
            styleProvider.styleCheckBox(saturdays)
            styleProvider.styleCheckBox(sundays)

            // Passes a snapshot of the selected dates, their count and the tapped day. The
            // selection itself is later replaced by the view model's model in updateUiCalendar.
            calendarView.setOnDateChangedListener { _, day, _ ->
                onCalendarClicked(
                    calendarView.selectedDates.toList(),
                    calendarView.selectedDates.size,
                    day
                )
            }

            addWeek.setOnClickListener {
                onAddWeekClicked()
            }

            // The current-day decorator is added by the feature helper between the day-label
            // decorator and the disable decorator.
            calendarView.addDecorator(calendarDaysDecorator)
            selectDeliveryDaysFeature.setCurrentDayDecorator(calendarView = calendarView)
            calendarView.addDecorator(dayDisableCalendarDecorator)
            calendarView.addDecorator(unselectedDatesDisableDecorator)
            calendarView.addDecorator(selectedDayDecorator)
            calendarView.addDecorator(selectedDayDecoratorActionDisabled)
        }
    }

    /**
     * Styles the toolbar, progress bar, next button and the selected-dates text, and sets the
     * background of the meals info box.
     */
    private fun styleViews() = with(binding) {
        styleProvider.styleToolbar(toolbar)
        styleProvider.styleProgressBar(progressBar)
        styleProvider.styleButtonColor(buttonNext)
        styleProvider.styleTextViewWithMainColor(selectedOrderDatesInfo)

        webViewHelperFeature.setBottomInfoBackground(bottomInfoFittMeals)
    }

    /**
     * Passed to the recycler adapter as its callback. It looks up the company document coded
     * LOYALTY_PROGRAM and navigates to the information clause screen only when UrlHelper returns a
     * URL type for it.
     */
    @VisibleForTesting
    internal fun navigateToLoyaltyProgramRegulations() {
        val clause = appPreferences.companyStorage.documents
            .find { it.code == DocumentType.LOYALTY_PROGRAM }?.document ?: ""

        val urlType = UrlHelper.getUrlInfo(clause)
        if (urlType != null) {
            findNavController().safeNavigate(
                SelectDeliveryDaysFragmentDirections.actionSelectDeliveryDaysFragmentToInformationClauseFragment(clause, urlType)
            )
        }
    }
}

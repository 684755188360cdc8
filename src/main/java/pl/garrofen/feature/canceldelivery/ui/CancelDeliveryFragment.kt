/*
 * Drives the screen for moving a delivery off one day, using a calendar and a diet picker. The
 * view model builds the UI state from the navigation arguments, and observeUiState re-renders the
 * calendar decorators, texts, margins and button actions on every state emission. Picking a diet
 * in the spinner asks the view model for that diet's calendar. Picking a day reports it to the
 * view model, which moves between the MOVE_FROM and MOVE_TO modes. A confirmed cancel triggers a
 * toast and a user panel refresh. When that refresh succeeds, the fragment tells the view model
 * the delivery moved and goes back to MOVE_FROM mode.
 */
package pl.garrofen.feature.canceldelivery.ui

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.prolificinteractive.materialcalendarview.CalendarDay
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import pl.garrofen.R
import pl.garrofen.base.ui.data.ActiveDiet
import pl.garrofen.base.ui.data.RefreshFragments
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.base.ui.data.WeekMode
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentCancelDeliveryBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.canceldelivery.CancelDeliveryFeature
import pl.garrofen.feature.canceldelivery.ui.CancelDeliveryViewModel.CalendarSelectionType
import pl.garrofen.feature.canceldelivery.ui.CancelDeliveryViewModel.CancelDeliveryEvent
import pl.garrofen.feature.canceldelivery.ui.decorator.CurrentDayDecorator
import pl.garrofen.feature.canceldelivery.ui.decorator.SelectedCancelDeliveryAvailableDayDecorator
import pl.garrofen.feature.canceldelivery.ui.decorator.SelectedCancelDeliveryNotAvailableDayDecorator
import pl.garrofen.feature.canceldelivery.ui.model.UiCalendarDayData
import pl.garrofen.feature.common.extensions.selectSpinnerItemByPredicate
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.menu.MenuFeature
import pl.garrofen.feature.menu.ui.parent.adapter.DietsSpinnerAdapter
import pl.garrofen.feature.mydiet.ui.home.UserPanelViewModel
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel
import pl.garrofen.feature.selectdeliverydays.ui.decorator.DayDisableCalendarDecorator
import pl.garrofen.feature.selectdeliverydays.ui.decorator.SelectionDayDecorator
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.CalendarHelper
import pl.garrofen.utils.SpinnerHelperFeature
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.navigation.BottomNavigationActivityViewModel

/**
 * Hilt fills the lateinit injected fields below before onViewCreated reads them.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class CancelDeliveryFragment : Hilt_CancelDeliveryFragment(), ViewLifecycleOwner {

    @Inject lateinit var menuFeature: MenuFeature
    @Inject lateinit var errorHandler: ErrorHandler
    @Inject lateinit var styleProvider: StyleProvider
    @Inject lateinit var webViewHelperFeature: WebViewHelperFeature
    @Inject lateinit var cancelDeliveryFeature: CancelDeliveryFeature
    @Inject lateinit var bottomNavigationViewModel: BottomNavigationActivityViewModel
    @Inject lateinit var refreshFragments: RefreshFragments
    @Inject lateinit var spinnerHelperFeature: SpinnerHelperFeature
    @Inject lateinit var userPanelStorage: UserPanelStorage
    /**
     * The binding is created from FragmentCancelDeliveryBinding::inflate, and onCreateView returns
     * its root.
     */
    private val binding by viewBinding(FragmentCancelDeliveryBinding::inflate)
    /**
     * Both view models are scoped to this fragment through viewModels(), so they live as long as
     * this fragment instance.
     */
    internal val viewModel by viewModels<CancelDeliveryViewModel>()
    private val userPanelViewModel by viewModels<UserPanelViewModel>()
    /**
     * The decorators are created in initCalendar and then refilled by updateCalendar on each state
     * emission. They must exist before the first emission reaches updateCalendar.
     */
    private lateinit var selectedDayAvailableDecorator: SelectedCancelDeliveryAvailableDayDecorator
    private lateinit var selectedDayNotAvailableDecorator: SelectedCancelDeliveryNotAvailableDayDecorator
    private lateinit var dayDisableCalendarDecorator: DayDisableCalendarDecorator
    private lateinit var selectedDayDecorator: SelectionDayDecorator
    private lateinit var currentDayDecorator: CurrentDayDecorator
    /**
     * The arguments are parsed on first access. requireArguments throws if the fragment was opened
     * without an arguments bundle.
     */
    private val cancelDeliveryFragmentArgs by lazy {
        CancelDeliveryFragmentArgs.fromBundle(
            requireArguments()
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs before the spinner and the observers so that steps reading uiState, such as the
        // locale passed to the spinner adapter, see the state built from the arguments.
        viewModel.argsToUiState(cancelDeliveryFragmentArgs)
        // Passing null makes the spinner preselect the diet named in the navigation arguments.
        setupDietsSpinner(null)
        // The calendar decorators must be set up before observeUiState starts, because the
        // collector calls updateCalendar, which writes to them.
        initCalendar()
        observeUiState()
        observeEvents()
        setupToolbarTitle()
        styleViews()
        observeUserPanelFetchState()
        setupReminderInfoContainer()
    }

    /**
     * Builds the decorators, adds them to the calendar and forwards each clicked date to the view
     * model. The current-day decorator is attached through the feature object and not through
     * addDecorator.
     */
    private fun initCalendar() {
        // Returns when the fragment is detached, because the decorators need requireContext.
        context ?: return

        selectedDayAvailableDecorator = SelectedCancelDeliveryAvailableDayDecorator(styleProvider, requireContext())
        selectedDayNotAvailableDecorator = SelectedCancelDeliveryNotAvailableDayDecorator(styleProvider, requireContext())
        dayDisableCalendarDecorator = DayDisableCalendarDecorator()
        selectedDayDecorator = SelectionDayDecorator(styleProvider)
        currentDayDecorator = CurrentDayDecorator(requireContext(), styleProvider)

        binding.calendarView.setOnDateChangedListener { _, date, _ ->
            viewModel.onCalendarClicked(date)
        }
        with(binding.calendarView) {
            addDecorator(selectedDayAvailableDecorator)
            addDecorator(selectedDayNotAvailableDecorator)
            addDecorator(dayDisableCalendarDecorator)
            addDecorator(selectedDayDecorator)
        }
        cancelDeliveryFeature.setCurrentDayDecorator(binding.calendarView, currentDayDecorator)
    }

    private fun observeUiState() {
        // Each emission re-renders the whole screen, and each step is idempotent, so replaying the
        // same state gives the same views.
        viewModel.uiState.onEach {
            binding.radioGroup.isVisible = it.radioGroupVisible
            binding.progressBar.isVisible = it.isProgressBarVisible
            // Runs on every emission, after the radio group's visibility has been set from the
            // state.
            viewModel.checkVisibleRadioButtonGroup()
            setOneDietCheckBoxEnabled(it.allowIndividualAddressAndDeliveryChange)
            setFirstDayOfWeek(weekMode = it.firstDayOfWeek)
            setupDeliveryMoveInfo(it.daysForDeliveryCancel, it.calendarSelectionType, it.selectedMoveFrom, it.locale)

            // Only the two move modes reconfigure the button and the toolbar. Any other selection
            // type keeps whatever the last mode set.
            when (it.calendarSelectionType) {
                CalendarSelectionType.MOVE_FROM -> setMoveFromDisplayMode(it.selectedMoveFrom)
                CalendarSelectionType.MOVE_TO -> setMoveToDisplayMode(it.selectedMoveTo)
                else -> Unit
            }
            setDisplayModeMargins(it.calendarSelectionType)

            // The calendar is redrawn only once a diet is selected. Until then the day list
            // belongs to no diet.
            if (it.selectedDiet != null) {
                updateCalendar(
                    daysForDeliveryCancel = it.daysForDeliveryCancel,
                    selectedMoveFrom = it.selectedMoveFrom,
                    selectedMoveTo = it.selectedMoveTo,
                    currentMonth = it.currentMonth
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Handles one-off events from the view model. Both error events go to the shared error
     * handler, and RefreshSpinner rebuilds the adapter around the given diet.
     */
    private fun observeEvents() {
        viewModel.eventsFlow.onEach {
            when (it) {
                CancelDeliveryEvent.MakeSuccessAndRefreshUserPanel -> {
                    makeSuccessToastAndRefresh()
                }
                is CancelDeliveryEvent.ShowCancelDeliveryError -> {
                    errorHandler.makeError(it.throwable)
                }
                is CancelDeliveryEvent.ShowAvailableDatesError -> {
                    errorHandler.makeError(it.throwable)
                }
                is CancelDeliveryEvent.RefreshSpinner -> {
                    setupDietsSpinner(it.selectedOrderDietId)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupToolbarTitle() {
        cancelDeliveryFeature.setFlavorToolbarTitle(binding.toolbar)
    }

    /**
     * Rebuilds the adapter from userPanelStorage.dietVariants on each call, so after a refresh the
     * list reflects the current variants.
     */
    private fun setupDietsSpinner(selectedOrderDietId: Long?) {
        val dietsSpinner = binding.dietsSpinner
        val dietsSpinnerContext = dietsSpinner.context ?: return
        dietsSpinner.adapter = DietsSpinnerAdapter(
            dietsSpinnerContext,
            userPanelStorage.dietVariants,
            menuFeature,
            spinnerHelperFeature,
            viewModel.uiState.value.locale
        )

        // An explicit id from a RefreshSpinner event wins over the id from the arguments. For
        // example, an event carrying 42 selects the diet whose orderDietId is 42, even if the
        // arguments named another one.
        val orderDietId = selectedOrderDietId ?: cancelDeliveryFragmentArgs.selectedOrderDietId
        // Null items never match. If no item matches, the call leaves the selection as
        // selectSpinnerItemByPredicate decides.
        dietsSpinner.selectSpinnerItemByPredicate { it: ActiveDiet? -> it != null && it.orderDietId == orderDietId }
        dietsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // The item is cast to ActiveDiet, and the view model learns the chosen diet before
            // setupCalendar is called, so the calendar is built for that diet.
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                (parent?.getItemAtPosition(position) as ActiveDiet).let {
                    viewModel.spinnerItemSelected(it)
                }
                viewModel.setupCalendar()
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    /**
     * Toggles the one-diet radio button and greys its text when disabled. The flag comes from
     * allowIndividualAddressAndDeliveryChange in the state.
     */
    internal fun setOneDietCheckBoxEnabled(isEnabled: Boolean) {
        val ctx = context ?: return
        with(binding.oneDiet) {
            if (isEnabled) {
                this.isEnabled = true
                this.setTextColor(ContextCompat.getColor(ctx, R.color.defaultTextColor))
            } else {
                this.isEnabled = false
                this.setTextColor(ContextCompat.getColor(ctx, R.color.disabledViewTextColor))
            }
        }
    }

    /**
     * The spinner and its icon need a Context, so they are styled only while attached. The
     * toolbar, progress bar, button and radio buttons are styled either way.
     */
    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
        styleProvider.styleProgressBar(binding.progressBar)
        styleProvider.styleButtonColorState(binding.nextConfirmButton)
        context?.run {
            spinnerHelperFeature.styleSpinner(this, binding.dietsSpinner)
            spinnerHelperFeature.styleSpinnerIcon(this, binding.openDietsSpinnerImage)
        }
        styleProvider.styleRadioButton(binding.allDiet)
        styleProvider.styleRadioButton(binding.oneDiet)
    }

    private fun observeUserPanelFetchState() {
        // observeBy comes from the ViewLifecycleOwner interface and routes each fetch state to
        // renderUserPanelFetchState.
        observeBy(userPanelViewModel.userPanelFetchState, ::renderUserPanelFetchState)
    }

    private fun setupReminderInfoContainer() {
        // Both info text views share the bottom background. Only infoTextView gets the reminder
        // content from the feature object.
        webViewHelperFeature.setBottomInfoBackground(binding.deliveryMoveTextView)
        webViewHelperFeature.setBottomInfoBackground(binding.infoTextView)
        webViewHelperFeature.handleDeliveryReminderInfo(binding.infoTextView)
    }

    /**
     * On Success, the fresh panel data is handed back to the user panel view model. The cancel
     * view model is then told the delivery moved and is reset to MOVE_FROM mode, so after a
     * confirmed cancel the screen starts over at choosing a source day.
     */
    internal fun renderUserPanelFetchState(fetchState: FetchState<UiUserPanel>) {
        when (fetchState) {
            is FetchState.Progress -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is FetchState.Success -> {
                binding.progressBar.visibility = View.GONE
                userPanelViewModel.onUserPanelDataFetched(fetchState.result)
                viewModel.deliveryMoved()
                viewModel.setMoveFromDisplayMode()
            }
            is FetchState.Error -> {
                binding.progressBar.visibility = View.GONE
                errorHandler.makeError(fetchState.cause)
            }
        }
    }

    private fun navigateToDietDetailsFragment() {
        // The cast assumes the spinner holds an ActiveDiet. The order, the diet, the owner name
        // and the flags from the original arguments are passed on to the details screen.
        val selectedDiet = binding.dietsSpinner.selectedItem as ActiveDiet

        val cancelDeliveryToDietDetailsAction =
            CancelDeliveryFragmentDirections.actionGlobalDietDetailsFragment(
                selectedDiet.orderId,
                selectedDiet.orderDietId,
                selectedDiet.dietOwnerName,
                cancelDeliveryFragmentArgs.isFromOrderDetails,
                cancelDeliveryFragmentArgs.companyOrderId
            )
        findNavController().safeNavigate(cancelDeliveryToDietDetailsAction)
    }

    /**
     * Maps WeekMode onto a threeten DayOfWeek. The calendar labels are reset through
     * CalendarHelper first, and then the first day is committed to the calendar state.
     */
    internal fun setFirstDayOfWeek(weekMode: WeekMode) {
        val weekDay = when (weekMode) {
            WeekMode.START_MONDAY -> DayOfWeek.MONDAY
            WeekMode.START_SUNDAY -> DayOfWeek.SUNDAY
        }
        with(binding.calendarView) {
            CalendarHelper(context).setCalendarLabels(this)
            state().edit()
                .setFirstDayOfWeek(weekDay)
                .commit()
        }
    }

    /**
     * Sends true only when the allDiet radio button is checked. If oneDiet is checked, or neither
     * is, false is sent.
     */
    private fun updateCancelForAllDietsStatus() {
        val status = binding.radioGroup.checkedRadioButtonId == binding.allDiet.id
        viewModel.updateCancelForAllDietsStatus(status)
    }

    private fun dietsSpinnerIsVisible(visible: Boolean) {
        binding.dietsSpinner.visibility = if (visible) View.VISIBLE else View.GONE
        // The dropdown arrow shows only when the spinner is visible and there are at least two
        // diet variants. With one variant, nothing else can be picked.
        binding.openDietsSpinnerImage.visibility = if (visible && userPanelStorage.dietVariants.size > 1) View.VISIBLE else View.GONE
    }

    /**
     * Redraws the calendar from the day list. The selectable range runs from today to the last
     * listed day, and each decorator gets its own set of days.
     */
    internal fun updateCalendar(
        daysForDeliveryCancel: List<UiCalendarDayData>,
        selectedMoveFrom: CalendarDay?,
        selectedMoveTo: CalendarDay?,
        currentMonth: CalendarDay?
    ) {
        // Clears the previous emission's selection so that old move-from or move-to days do not
        // stay highlighted.
        binding.calendarView.clearSelection()
        val daysNotAvailableForDelivery = mutableSetOf<CalendarDay>()
        var iterator = CalendarDay.from(LocalDate.now())
        // The maximum is taken from the last entry of the list. An empty list gives null, which
        // leaves the calendar without a maximum and skips the loop below.
        val maxDate = daysForDeliveryCancel.lastOrNull()?.calendarDay
        binding.calendarView.state().edit()
            .setMinimumDate(iterator)
            .setMaximumDate(maxDate)
            .commit()
        if (iterator != null && maxDate != null) {
            // Walks every day from today up to, but not including, the maximum date. Any day
            // missing from the list is collected as disabled. For example, with today Monday and a
            // list of Wednesday and Friday, Monday, Tuesday and Thursday end up disabled.
            while (iterator!!.isBefore(maxDate)) {
                if (daysForDeliveryCancel.none { it.calendarDay == iterator }) {
                    daysNotAvailableForDelivery += iterator!!
                }
                iterator = CalendarDay.from(iterator!!.date.plusDays(1))
            }
        }
        // The current-day decorator gets the chosen days and the set of days open for cancelling,
        // so it can style today against them.
        currentDayDecorator.apply {
            this.moveFrom = selectedMoveFrom
            this.moveTo = selectedMoveTo
            this.availableDays = daysForDeliveryCancel
                .filter { it.availableForDeliveryCancel }
                .map { day -> day.calendarDay }
                .toSet()
        }
        // Listed days are split by availableForDeliveryCancel between the available and
        // not-available decorators. Gap days from the loop go to the disable decorator.
        selectedDayAvailableDecorator.selectedDays = daysForDeliveryCancel
            .filter { it.availableForDeliveryCancel }
            .map { day -> day.calendarDay }.toSet()
        selectedDayNotAvailableDecorator.selectedDays = daysForDeliveryCancel
            .filter { !it.availableForDeliveryCancel }
            .map { day -> day.calendarDay }.toSet()
        dayDisableCalendarDecorator.selectedDays = daysNotAvailableForDelivery
        val selectedShippingDays = mutableSetOf<CalendarDay>()
        // Each chosen day is both selected on the calendar and added to the set that
        // selectedDayDecorator highlights.
        selectedMoveFrom?.let {
            binding.calendarView.setDateSelected(it, true)
            selectedShippingDays += it
        }
        selectedMoveTo?.let {
            binding.calendarView.setDateSelected(it, true)
            selectedShippingDays += it
        }
        // Shows the month kept in the state, so a redraw does not jump back to another month.
        binding.calendarView.currentDate = currentMonth
        selectedDayDecorator.selectedDays = selectedShippingDays
        // Runs last, after every decorator set has been replaced, so one redraw applies all of
        // them.
        binding.calendarView.invalidateDecorators()
    }

    /**
     * In MOVE_FROM mode, Next is enabled only once a source day is chosen. The back action either
     * leaves the screen or opens the diet details, depending on where the user came from.
     */
    internal fun setMoveFromDisplayMode(selectedMoveFrom: CalendarDay?) {
        dietsSpinnerIsVisible(true)
        binding.nextConfirmButton.isEnabled = selectedMoveFrom != null

        if (cancelDeliveryFragmentArgs.isFromMyDiet) {
            binding.toolbar.setOnLeftActionClick {
                activity?.onBackPressed()
            }
        } else {
            binding.toolbar.setOnLeftActionClick {
                navigateToDietDetailsFragment()
            }
        }
        binding.nextConfirmButton.setOnClickListener {
            viewModel.onNextClicked()
        }
        // getString needs an attached fragment, so the label is skipped when detached. The
        // listeners above are still set.
        context ?: return
        binding.nextConfirmButton.text = getString(R.string.globalnext)
    }

    /**
     * Returns early if either view lacks margin layout params. MOVE_FROM uses fixed margins, and
     * MOVE_TO delegates them to the feature object.
     */
    internal fun setDisplayModeMargins(calendarSelectionType: CalendarSelectionType) {
        val deliveryMoveTextViewLayoutParams = binding.deliveryMoveTextView.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val openDietsSpinnerDividerViewLayoutParams = binding.openDietsSpinnerDivider.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val ctx = context ?: return
        when (calendarSelectionType) {
            CalendarSelectionType.MOVE_FROM -> {
                // getPixelValue converts the given number of dp. With a density of 2.0, 12 becomes
                // 24 px and 8 becomes 16 px.
                deliveryMoveTextViewLayoutParams.topMargin = getPixelValue(ctx, 12)
                openDietsSpinnerDividerViewLayoutParams.topMargin = getPixelValue(ctx, 8)
            }
            CalendarSelectionType.MOVE_TO -> cancelDeliveryFeature.setFlavorMoveToLayoutParams(deliveryMoveTextViewLayoutParams, openDietsSpinnerDividerViewLayoutParams)
            else -> Unit
        }
        // The params are reassigned so each view requests a layout with the changed margins.
        binding.deliveryMoveTextView.layoutParams = deliveryMoveTextViewLayoutParams
        binding.openDietsSpinnerDivider.layoutParams = openDietsSpinnerDividerViewLayoutParams
    }

    /**
     * In MOVE_TO mode the spinner is hidden and the back action returns the view model to
     * MOVE_FROM. The button becomes the final confirm.
     */
    internal fun setMoveToDisplayMode(selectedMoveTo: CalendarDay?) {
        dietsSpinnerIsVisible(false)
        binding.nextConfirmButton.isEnabled = selectedMoveTo != null
        binding.toolbar.setOnLeftActionClick {
            viewModel.setMoveFromDisplayMode()
        }
        binding.nextConfirmButton.setOnClickListener {
            // The all-diets flag is sent before confirmClicked, so the view model confirms with
            // the radio group's current choice.
            updateCancelForAllDietsStatus()
            viewModel.confirmClicked()
        }
        val ctx = context ?: return
        binding.nextConfirmButton.text = ctx.getString(R.string.deliveryconfirmCancelDelivery)
    }

    /**
     * Has three cases. With no days, both the info text and the button are hidden. With days but
     * none open for cancelling, a not-available message shows and the button stays hidden.
     * Otherwise both are shown, with a text that depends on the mode.
     */
    internal fun setupDeliveryMoveInfo(daysForDeliveryCancel: List<UiCalendarDayData>, calendarSelectionType: CalendarSelectionType, selectedMoveFrom: CalendarDay?, locale: Locale) {
        val ctx = context ?: return
        if (daysForDeliveryCancel.isEmpty()) {
            binding.deliveryMoveTextView.visibility = View.GONE
            binding.nextConfirmButton.visibility = View.GONE
        } else if (!daysForDeliveryCancel.any { it.availableForDeliveryCancel }) {
            binding.deliveryMoveTextView.visibility = View.VISIBLE
            binding.nextConfirmButton.visibility = View.GONE
            binding.deliveryMoveTextView.text = ctx.getString(R.string.deliveryerrorschangeDeliveryDayNotAvailable)
        } else {
            binding.deliveryMoveTextView.visibility = View.VISIBLE
            binding.nextConfirmButton.visibility = View.VISIBLE
            when (calendarSelectionType) {
                CalendarSelectionType.MOVE_FROM -> {
                    binding.deliveryMoveTextView.text = ctx.getString(R.string.orderselectDayToPostponeInfo)
                }
                CalendarSelectionType.MOVE_TO -> {
                    // With no source day chosen, the text keeps whatever it showed before.
                    if (selectedMoveFrom !== null) {
                        // The source date is first written as yyyy-MM-dd and then reformatted for
                        // the locale by formatStringDateWithLocale before it goes into the
                        // message.
                        val date = AppDateUtils.formatLocalDateToStringOfPattern(
                            selectedMoveFrom.date,
                            locale,
                            pattern = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                        )
                        binding.deliveryMoveTextView.text = ctx.getString(
                            R.string.orderpostponeOrderInfo,
                            AppDateUtils.formatStringDateWithLocale(date, locale))
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * The local val shadows the fragment's context. When detached, neither the toast nor the
     * refresh happens. The refresh result comes back through renderUserPanelFetchState.
     */
    private fun makeSuccessToastAndRefresh() {
        val context = context ?: return
        Toast.makeText(
            context,
            context.getString(R.string.deliveryupdateDeliveryDateSuccess),
            Toast.LENGTH_LONG
        ).show()
        userPanelViewModel.refresh()
    }

    /**
     * Treats the integer as a dp amount, not a resource id, and converts it to whole pixels with
     * the display density. toInt truncates the fraction.
     */
    private fun getPixelValue(context: Context, dimenId: Int): Int {
        val resources = context.resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dimenId.toFloat(),
            resources.displayMetrics
        ).toInt()
    }
}

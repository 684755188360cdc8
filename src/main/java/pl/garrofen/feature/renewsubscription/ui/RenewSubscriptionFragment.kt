/*
 * Renders the subscription-renewal screen and passes the user's taps back to
 * RenewSubscriptionViewModel. It collects two flows in the view's lifecycle scope. uiState redraws
 * the name, progress bar, error view, info box, order-period lists and calendar on every emission.
 * eventFlow carries one-off actions: calendar range setup, error messages, popups and navigation.
 * Calendar day taps, clear-all, next, the toolbar's left action and the first-order-day change
 * link all call view-model methods. The screen then redraws from the next state instead of
 * changing views directly. The one piece of UI-side state is calendarBottomInfo, which stops the
 * info web view from reloading the same content.
 */
package pl.garrofen.feature.renewsubscription.ui

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.kizitonwose.calendar.core.yearMonth
import dagger.hilt.android.AndroidEntryPoint
import java.time.DayOfWeek
import java.time.LocalDate
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.navigateUpWithActivityHandling
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.view.webview.ProgressWebView
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentRenewSubscriptionBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.extensions.getDp
import pl.garrofen.feature.dietconfiguration.DietConfigurationFeature
import pl.garrofen.feature.dietconfiguration.ui.adapter.OrderPeriodCategoriesAdapter
import pl.garrofen.feature.dietconfiguration.ui.adapter.OrderPeriodsAdapter
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarValidationResult
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarValidationResult.FirstOrderDayNotValid
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarValidationResult.MaxOrderDaysNotValid
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarValidationResult.MaxTestDietsNotValid
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarValidationResult.MinOrderDaysNotValid
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarValidationResult.MinOrderValuePerDayNotValid
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarValidationResult.NoOrderPeriodSelected
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarValidationResult.OrderGapsNotValid
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarValidationResult.PriceListNotValid
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarValidationResult.Valid
import pl.garrofen.feature.dietconfiguration.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult
import pl.garrofen.feature.renewsubscription.ui.RenewSubscriptionViewModel.RenewSubscriptionEvent.MakeError
import pl.garrofen.feature.renewsubscription.ui.RenewSubscriptionViewModel.RenewSubscriptionEvent.MakeErrorFromStringRes
import pl.garrofen.feature.renewsubscription.ui.RenewSubscriptionViewModel.RenewSubscriptionEvent.NavigateToConfirmation
import pl.garrofen.feature.renewsubscription.ui.RenewSubscriptionViewModel.RenewSubscriptionEvent.NavigateUp
import pl.garrofen.feature.renewsubscription.ui.RenewSubscriptionViewModel.RenewSubscriptionEvent.SetCalendarRanges
import pl.garrofen.feature.renewsubscription.ui.RenewSubscriptionViewModel.RenewSubscriptionEvent.ShowCloseOnlyPopup

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class RenewSubscriptionFragment : Hilt_RenewSubscriptionFragment(), ViewLifecycleOwner {

    /**
     * onCreateView returns this binding's root, so every later binding access refers to the views
     * of the current view lifecycle.
     */
    private val binding by viewBinding(FragmentRenewSubscriptionBinding::inflate)
    private val viewModel: RenewSubscriptionViewModel by viewModels<RenewSubscriptionViewModel>()

    /**
     * String resource id last loaded into calendarInfoBottom, or null when nothing has been
     * loaded. setupInformationBox compares against it to skip reloading unchanged content.
     */
    private var calendarBottomInfo: Int? = null

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var dietConfigurationFeature: DietConfigurationFeature

    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * Both selection callbacks are empty, so tapping a category or a period here does nothing
     * beyond what the adapter itself does.
     */
    private val orderPeriodCategoriesAdapter by lazy {
        OrderPeriodCategoriesAdapter(
            styleProvider = styleProvider,
            onOrderPeriodCategorySelected = {}
        )
    }
    private val orderPeriodsAdapter by lazy {
        OrderPeriodsAdapter(
            styleProvider = styleProvider,
            onOrderPeriodSelected = {}
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * Adapters are attached before the flows start collecting, so the first state emission has
     * recyclers to fill.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment can outlive its view. A new view starts with an empty web view, so the
        // cached id must be cleared; otherwise an unchanged id would skip loading and leave the
        // box blank.
        resetInformationText()
        setupRecycler()
        observeEvents()
        observeUiState()
        initToolbar()
        styleViews()
        setupListeners()
    }

    private fun resetInformationText() {
        calendarBottomInfo = null
    }

    private fun setupRecycler() {
        binding.apply {
            orderPeriodCategoriesRecycler.adapter = orderPeriodCategoriesAdapter
            orderPeriodsRecycler.adapter = orderPeriodsAdapter
        }
    }

    private fun observeEvents() {
        // launchIn on viewLifecycleOwner.lifecycleScope cancels collection when the view is
        // destroyed, so no handler touches a dead binding.
        viewModel.eventFlow.onEach {
            when (it) {
                is SetCalendarRanges -> setCalendarRanges(
                    it.fromDate,
                    it.toDate,
                    it.firstDayOfWeek
                )

                is MakeError -> errorHandler.makeError(it.message)
                is MakeErrorFromStringRes -> errorHandler.makeError(it.message)
                // NavigateUp is matched by equality rather than `is`, so it is a single object
                // with no payload.
                NavigateUp -> navigateUpWithActivityHandling(findNavController(), this)
                is ShowCloseOnlyPopup -> showCloseOnlyPopup(it.validationResult)
                is NavigateToConfirmation -> navigateToConfirmation(it.orderResult)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeUiState() {
        // Render order matters. updateErrorView hides the calendar section when an error is shown,
        // but updateOrderPeriodLists runs later and sets the same visibility from whether
        // calendarConfiguration is null. Its result is what stays on screen: an error plus a
        // non-null configuration leaves both the error view and the section visible.
        viewModel.uiState.onEach {
            setSubscriptionName(it.subscriptionName)
            setProgressBarVisibility(it.isProgressBarVisible)
            updateErrorView(it.errorViewMessage)
            setupInformationBox(it.calendarBottomInfo)
            // The first entry of selectedDates is treated as the first order day; with no
            // configuration every argument is null or empty.
            setupFirstOrderDayInfoView(
                hideCalendar = it.calendarConfiguration?.hideCalendar,
                firstOrderDayInfoVisible = it.calendarConfiguration?.firstOrderDayInfoViewVisible,
                firstOrderDate = it.calendarConfiguration?.selectedDates?.firstOrNull(),
                orderPeriods = it.calendarConfiguration?.orderPeriodList.orEmpty()
            )
            updateOrderPeriodLists(it.calendarConfiguration)
            updateCalendar(it.calendarConfiguration)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            styleProvider.styleToolbar(this)
        }
        // The toolbar only reports the click; the view model decides what happens, for example by
        // emitting NavigateUp.
        binding.toolbar.setOnLeftActionClick {
            viewModel.toolbarLeftActionClicked()
        }
    }

    private fun styleViews() {
        binding.apply {
            styleProvider.styleToolbar(toolbar)
            styleProvider.styleProgressBar(progressBar)
            // The info web view gets a tinted rounded background; see styleWebViewBackgroundColor.
            calendarInfoBottom.styleWebViewBackgroundColor()
            styleProvider.styleButtonColorState(buttonNext)
            // clearAll is drawn in the app's main colour for both its text and its stroke.
            clearAll.apply {
                setTextColor(styleProvider.mainColor)
                setStrokeColor(ColorStateList.valueOf(styleProvider.mainColor))
            }
        }
    }

    private fun setupListeners() {
        binding.apply {
            // A day tap goes straight to the view model, which computes the new selection; the
            // calendar changes only when the next uiState reaches updateCalendar.
            calendarView.calendarDayClicked = {
                viewModel.onCalendarClicked(it)
            }
            clearAll.setOnClickListener {
                viewModel.resetCalendarData()
            }
            buttonNext.setOnClickListener {
                viewModel.renewSubscriptionClicked()
            }
        }
    }

    /**
     * mutate() gives this view its own drawable state, so the tint and corner radius do not leak
     * to other views using the same resource. The cast means the resource must inflate to a
     * GradientDrawable, or it throws ClassCastException.
     */
    private fun ProgressWebView.styleWebViewBackgroundColor() {
        val drawable =
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.progress_web_view_background_round_corners
            )?.mutate()
        drawable?.apply {
            setTint(styleProvider.disclaimerColor)
            (this as GradientDrawable).cornerRadius = getDp(8f)
            this@styleWebViewBackgroundColor.background = this
        }
    }

    /**
     * Sets the calendar's date span and first weekday. fromDate may be null and is passed through
     * unchanged; whether the current day gets special styling comes from DietConfigurationFeature.
     */
    private fun setCalendarRanges(fromDate: LocalDate?, toDate: LocalDate, firstDayOfWeek: DayOfWeek) {
        binding.calendarView.initCalendar(
            fromDate = fromDate,
            toDate = toDate,
            firstDayOfWeek = firstDayOfWeek,
            appMainColor = styleProvider.mainColor,
            styleCurrentDay = dietConfigurationFeature.shouldStyleCurrentDay()
        )
    }

    /**
     * A null configuration hides the whole calendar section and skips the lists; any non-null one
     * shows it again.
     */
    private fun updateOrderPeriodLists(calendarConfiguration: RenewSubscriptionCalendarConfig?) {
        if (calendarConfiguration == null) {
            setCalendarSectionVisibility(isVisible = false)
            return
        }
        setCalendarSectionVisibility(isVisible = true)
        binding.apply {
            // The category row appears only with two or more categories. With one or none it is
            // hidden and not updated, though the period list below is still filled.
            if (calendarConfiguration.orderPeriodsCategoriesList.size > 1) {
                orderPeriodCategoriesRecycler.isVisible = true
                orderPeriodCategoriesAdapter.updateItems(calendarConfiguration.orderPeriodsCategoriesList)
                val firstCategorySelectedPosition =
                    calendarConfiguration.orderPeriodsCategoriesList.indexOfFirst { it.isSelected }
                // indexOfFirst returns -1 when nothing is selected, so there is no scroll. post()
                // waits until the recycler has processed the new items; scrolling at once could
                // target a position that is not laid out yet.
                if (firstCategorySelectedPosition != -1) {
                    orderPeriodCategoriesRecycler.post {
                        orderPeriodCategoriesRecycler.smoothScrollToPosition(
                            firstCategorySelectedPosition
                        )
                    }
                }
            } else {
                orderPeriodCategoriesRecycler.isVisible = false
            }
            orderPeriodsAdapter.updateItems(calendarConfiguration.orderPeriodList)

            val firstOrderPeriodSelectedPosition =
                calendarConfiguration.orderPeriodList.indexOfFirst { it.isSelected }
            // Same rule for periods: if periods 0–4 are listed and index 3 is selected, the list
            // scrolls to 3 after the update is applied.
            if (firstOrderPeriodSelectedPosition != -1) {
                orderPeriodsRecycler.post {
                    orderPeriodsRecycler.smoothScrollToPosition(
                        firstOrderPeriodSelectedPosition
                    )
                }
            }
        }
    }

    private fun setSubscriptionName(subscriptionName: String) {
        binding.subscriptionName.text = subscriptionName
    }

    private fun setProgressBarVisibility(isVisible: Boolean) {
        binding.progressBar.isVisible = isVisible
    }

    /**
     * A non-null message shows the error view with the error icon and hides the calendar section;
     * null hides the error view. The old message is not cleared.
     */
    private fun updateErrorView(errorMessage: Int?) {
        binding.errorView.isVisible = errorMessage != null
        setCalendarSectionVisibility(errorMessage == null)
        errorMessage?.let {
            binding.errorView.setMessage(it, ErrorViewIcon.ERROR)
        }
    }

    private fun setupInformationBox(calendarBottomInfo: Int?) {
        binding.apply {
            // Content is reloaded only when the id changes. Two emissions with the same id load it
            // once. Switching to null stores null and loads nothing, so a later return to the same
            // id loads it again.
            if (calendarBottomInfo != this@RenewSubscriptionFragment.calendarBottomInfo) {
                this@RenewSubscriptionFragment.calendarBottomInfo = calendarBottomInfo
                calendarBottomInfo?.let {
                    calendarInfoBottom.setContentCenter(getString(it))
                }
            }
            // Visibility and stopLoading run on every emission, whether or not the content was
            // reloaded.
            calendarInfoBottom.isVisible = calendarBottomInfo != null
            calendarInfoBottom.stopLoading()
        }
    }

    /**
     * Picks either the first-order-day summary or the interactive calendar, and whether clearAll
     * is offered. Null flags count as "not true".
     */
    private fun setupFirstOrderDayInfoView(
        hideCalendar: Boolean?,
        firstOrderDayInfoVisible: Boolean?,
        firstOrderDate: LocalDate?,
        orderPeriods: List<UiCalendarOrderPeriod>
    ) {
        binding.apply {
            // Example: info flag true, a date present and hideCalendar false show the summary and
            // hide the calendar and clearAll. With the flag null, the calendar shows and clearAll
            // appears only if some period is selected.
            firstOrderDateLayout.isVisible =
                firstOrderDayInfoVisible == true && firstOrderDate != null && hideCalendar != true
            calendarView.isVisible = firstOrderDayInfoVisible != true && hideCalendar != true
            clearAll.isVisible =
                firstOrderDayInfoVisible != true && hideCalendar != true && orderPeriods.any { it.isSelected }
            if (firstOrderDate != null && firstOrderDayInfoVisible != false) {
                firstOrderDateLayout.initView(firstOrderDayDate = firstOrderDate)
                firstOrderDateLayout.onChangeClick = {
                    viewModel.resetCalendarData()
                }
            }
        }
    }

    /**
     * With no configuration the calendar keeps whatever it last showed; updateOrderPeriodLists has
     * already hidden the section.
     */
    private fun updateCalendar(calendarConfiguration: RenewSubscriptionCalendarConfig?) {
        if (calendarConfiguration == null) {
            return
        }
        binding.calendarView.apply {
            // All day sets come from the one configuration, so the calendar always matches the
            // state just emitted.
            updateCalendar(
                selectedDays = calendarConfiguration.selectedDates,
                deliveryDaysOfWeek = calendarConfiguration.deliveryDaysOfWeek,
                subscriptionRenewalDays = calendarConfiguration.subscriptionContinuationDays,
                daysExcluded = calendarConfiguration.excludedDays,
                disabledDaysOfWeek = calendarConfiguration.disabledDaysOfWeek,
                interactionBlocked = calendarConfiguration.interactionBlocked,
                showCarIcon = calendarConfiguration.showCarIcon,
                firstOrderDayAvailableDates = calendarConfiguration.firstOrderDayAvailableDates
            )
            // The displayed month is set after the days are updated, from the configuration's
            // currentMonth.
            setCurrentMonth(calendarConfiguration.currentMonth.yearMonth)
        }
    }

    /**
     * The calendar section is both the main container and the bottom bar with the next button, so
     * hiding it also removes the way to continue.
     */
    private fun setCalendarSectionVisibility(isVisible: Boolean) {
        binding.mainContainer.isVisible = isVisible
        binding.nextButtonContainer.isVisible = isVisible
    }

    /**
     * Turns a validation result into a title and message for a close-only dialog. Valid returns
     * early, so no dialog is shown.
     */
    private fun showCloseOnlyPopup(validationResult: CalendarValidationResult) {
        val (title, message) = when (validationResult) {
            is FirstOrderDayNotValid -> {
                // startOrderDays holds string resource ids. Each is resolved and joined with the
                // localized "or" word between spaces: two entries resolving to A and B give "A
                // <or> B", which fills ordererrorsfirstDay.
                val title = getString(R.string.orderorderFirstDay)
                val message =
                    getString(
                        R.string.ordererrorsfirstDay,
                        validationResult.startOrderDays.map { getString(it) }
                            .joinToString(" ${getString(R.string.globalor)} ")
                    )
                Pair(title, message)
            }

            is MaxOrderDaysNotValid -> {
                val title = getString(R.string.ordererrorsinvalidNumberOfDays)
                val message = getString(R.string.ordererrorsdaysExceeded)
                Pair(title, message)
            }

            is MinOrderDaysNotValid -> {
                val title = getString(R.string.ordererrorsinvalidNumberOfDays)
                // textWithSpace is filled with two arguments: the localized minimum-days text and
                // the number, for example the text followed by "3".
                val message = getString(
                    R.string.textWithSpace,
                    getString(R.string.ordererrorsminDays),
                    validationResult.minOrderDays.toString()
                )
                Pair(title, message)
            }

            is MinOrderValuePerDayNotValid -> {
                Pair("", "")
            }

            NoOrderPeriodSelected -> {
                val title = getString(R.string.ordererrorsnoOrderPeriodSelected)
                val message = getString(R.string.ordererrorsnoOrderPeriodSelectedMessage)
                Pair(title, message)
            }

            OrderGapsNotValid -> {
                val title = getString(R.string.orderorderGapsAllowed)
                val message = getString(R.string.ordererrorsnoGaps)
                Pair(title, message)
            }

            is MaxTestDietsNotValid -> {
                val title = getString(R.string.dieterrorsinvalidNumberOfOrders)
                // maxTestDiets is inserted as its decimal text into the format string.
                val message =
                    getString(R.string.ordererrorsmaxTestDietsExceeded, validationResult.maxTestDiets.toString())
                Pair(title, message)
            }

            PriceListNotValid -> {
                val title = getString(R.string.priceListerrorsnoPriceList)
                val message = ""
                Pair(title, message)
            }

            Valid -> {
                return
            }
        }
        // The dialog uses the app's main colour for its only button, which just closes it; no
        // retry or navigation follows.
        AppDialog.closeOnlyPopup(
            context = requireContext(),
            title = title,
            message = message,
            buttonBackgroundColor = styleProvider.mainColor
        )
    }

    /**
     * The generated directions class builds the action to the confirmation screen with orderResult
     * as its argument, and safeNavigate performs it on this fragment's NavController.
     */
    private fun navigateToConfirmation(orderResult: UiOrderResult) {
        findNavController().safeNavigate(
            RenewSubscriptionFragmentDirections.actionRenewSubscriptionFragmentToConfirmationFragment(
                orderResult
            )
        )
    }
}

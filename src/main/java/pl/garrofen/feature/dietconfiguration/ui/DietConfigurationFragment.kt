/*
 * Hosts the diet configuration screen. It renders each UiDietConfigurationState from the view
 * model's uiState and acts on one-shot DietConfigurationEvents such as navigation, dialogs and
 * calendar setup. User input goes the other way, from view listeners and adapter callbacks
 * straight to the view model. Every emission re-renders the whole screen, so the fragment keeps
 * small caches (dietOwners, discountsShown and each web view's tag) to skip rebuilding views whose
 * data has not changed. These caches are cleared in onViewCreated.
 */
package pl.garrofen.feature.dietconfiguration.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.kizitonwose.calendar.core.yearMonth
import dagger.hilt.android.AndroidEntryPoint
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
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.cartpreview.ui.CartPreviewActivity
import pl.garrofen.feature.common.company.model.ExclusionsSelection
import pl.garrofen.feature.dietconfiguration.DietConfigurationFeature
import pl.garrofen.feature.dietconfiguration.ui.adapter.DietCaloricVariantsAdapter
import pl.garrofen.feature.dietconfiguration.ui.adapter.DietOwnerSpinnerAdapter
import pl.garrofen.feature.dietconfiguration.ui.adapter.DietVariantsListAdapter
import pl.garrofen.feature.dietconfiguration.ui.adapter.ExclusionsListAdapter
import pl.garrofen.feature.dietconfiguration.ui.adapter.MealListAdapter
import pl.garrofen.feature.dietconfiguration.ui.adapter.OrderPeriodCategoriesAdapter
import pl.garrofen.feature.dietconfiguration.ui.adapter.OrderPeriodsAdapter
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarConfiguration
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarValidationResult
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigNextStepButtonContext
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationEvent
import pl.garrofen.feature.dietconfiguration.ui.model.NumberOfMealsValidationResult
import pl.garrofen.feature.dietconfiguration.ui.model.SelectedMealsValidationResult
import pl.garrofen.feature.dietconfiguration.ui.model.UiDietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.UiDiscount
import pl.garrofen.feature.userdata.ui.model.UiDietOwner
import pl.garrofen.utils.WebViewHelperFeature

/**
 * The diet configurator: variant, portion size, meals, order period and days, owner and exclusions
 * of one diet, started from the OrderStore's dietConfigurationFragmentArgs.
 */
@AndroidEntryPoint(Fragment::class)
class DietConfigurationFragment : Hilt_DietConfigurationFragment(), ViewLifecycleOwner {

    /**
     * Hilt sets these lateinit fields when the fragment is attached; reading any of them before
     * that throws.
     */
    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    @Inject
    lateinit var dietConfigurationFeature: DietConfigurationFeature

    /**
     * Every view used below comes from this binding, and onCreateView returns its root.
     */
    private val binding by viewBinding(BindingInflater)
    /**
     * One lazily made owner shared by the store, extras and factory producers below, so the view
     * model is looked up through a single owner. NONE mode does no locking, so it must first be
     * read on one thread.
     */
    private val ownerDelegate = lazy(LazyThreadSafetyMode.NONE, SpecialOwnerProducer(SpecialFragmentProvider(this)))
    private val viewModel: DietConfigurationViewModel by createViewModelLazy(
        DietConfigurationViewModel::class,
        SpecialStoreProducer(ownerDelegate),
        SpecialExtrasProducer(null, ownerDelegate),
        SpecialFactoryProducer(this, ownerDelegate),
    )

    /**
     * The adapters are lazy because building them reads styleProvider, which is injected only
     * after construction. As fragment fields they outlive a view and are reattached to the new
     * recyclers in setupViews. Each callback object takes the view model.
     */
    private val dietVariantsAdapter by lazy { DietVariantsListAdapter(styleProvider, DietVariantClicked(viewModel)) }
    private val caloricVariantsAdapter by lazy { DietCaloricVariantsAdapter(styleProvider, DietCaloricValueClicked(viewModel)) }
    private val mealsAdapter by lazy {
        // The meal list gets separate callbacks for selecting a meal, incrementing and
        // decrementing its count, and formatting prices through the view model.
        MealListAdapter(
            styleProvider,
            VariantMealClicked(viewModel),
            IncrementClicked(viewModel),
            DecrementClicked(viewModel),
            DietVariantMealFormatCurrency(viewModel),
        )
    }
    private val exclusionsAdapter by lazy {
        ExclusionsListAdapter(styleProvider, ExclusionClicked(viewModel), ExclusionFormatCurrency(viewModel))
    }
    private val orderPeriodCategoriesAdapter by lazy {
        OrderPeriodCategoriesAdapter(styleProvider, OrderPeriodCategorySelected(viewModel))
    }
    private val orderPeriodsAdapter by lazy { OrderPeriodsAdapter(styleProvider, OrderPeriodSelected(viewModel)) }

    // Kept so the spinner and the discount bar are rebuilt only when their data changes.
    private var dietOwners: List<UiDietOwner>? = null
    /**
     * Holds the last discounts list and normal price per day passed to initDiscountsRangesView;
     * renderDiscounts compares them by equality.
     */
    private var discountsShown: Pair<List<UiDiscount>, Any>? = null

    /**
     * Only the result code shared with CartPreviewActivity, RESULT_CODE, opens the order summary.
     */
    private val cartPreviewActivityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_CODE) viewModel.navigateToOrderSummary()
        }

    /**
     * The screen's view is the binding's root; no layout is inflated in this method.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both caches are cleared so that the first render after a new view rebuilds the spinner
        // adapter and the discounts view rather than trusting values from an earlier view.
        dietOwners = null
        discountsShown = null
        // Section titles are set before the first render; context is passed as is, so it is
        // nullable.
        dietConfigurationFeature.setupSectionTitles(context, binding)
        setupViews()
        setupListeners()
        // Collection starts only after views and listeners are set, so the first state finds the
        // adapters already attached.
        observeUiState()
        observeEvents()
        // The owner parcelable under its key is sent to the view model; if the bundle lacks it,
        // the view model gets null.
        setFragmentResultListener("AddDietOwnerFragment_ResultKey") { _, bundle ->
            viewModel.onDietOwnerAdded(bundle.getParcelable("AddDietOwnerFragment_ResultDietOwnerKey"))
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from the screens this one navigates to.
        viewModel.onResume()
    }

    private fun setupViews() = with(binding) {
        styleProvider.styleToolbar(toolbar)
        styleProvider.styleProgressBar(progressBar)
        styleProvider.styleButtonColor(nextStepLayout.buttonNext)
        dietVariantsRecycler.adapter = dietVariantsAdapter
        caloricValuesRecycler.adapter = caloricVariantsAdapter
        dietVariantMealsRecycler.adapter = mealsAdapter
        exclusionsRecycler.adapter = exclusionsAdapter
        orderPeriodCategoriesRecycler.adapter = orderPeriodCategoriesAdapter
        orderPeriodsRecycler.adapter = orderPeriodsAdapter
        webViewHelperFeature.setBottomInfoBackground(calendarInfoBottom)
    }

    private fun setupListeners() = with(binding) {
        toolbar.setOnLeftActionClick { viewModel.toolbarLeftActionClicked() }
        toolbar.setOnRightActionClick { viewModel.openCartPreviewActivity() }
        caloriesDemandCalculator.setOnClickListener { viewModel.bmrCalculatorCLicked() }
        fridays.setOnClickListener { viewModel.fridaysCheckboxClicked() }
        saturdays.setOnClickListener { viewModel.saturdaysCheckboxClicked() }
        sundays.setOnClickListener { viewModel.sundaysCheckboxClicked() }
        addWeek.setOnClickListener { viewModel.onAddWeekClicked() }
        // Clearing all and changing the first order date both reset the whole calendar selection.
        clearAll.setOnClickListener { viewModel.resetCalendarData() }
        // The calendar reports a tapped day through this lambda property rather than through a
        // listener interface.
        calendarView.calendarDayClicked = { viewModel.onCalendarClicked(it) }
        firstOrderDateLayout.onChangeClick = { viewModel.resetCalendarData() }
        addDietOwnerButton.setOnClickListener { viewModel.onAddDietOwnerClicked() }
        // This also fires when SetupDietOwnerExclusions sets the text, so the view model receives
        // the owner's exclusions back as an edit; a null Editable becomes "".
        exclusionsEditText.doAfterTextChanged { viewModel.onExclusionsTextChanged(it?.toString().orEmpty()) }
        dietOwnerSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) =
                viewModel.dietOwnerSpinnerItemSelected(dietOwners?.getOrNull(position))

            override fun onNothingSelected(parent: AdapterView<*>?) = Unit
        }
        nextStepLayout.dietName.setOnClickListener { viewModel.onDietNameClicked() }
        // Both buttons go through one handler; the context value tells it whether the user is
        // moving on or skipping.
        nextStepLayout.buttonNext.setOnClickListener { viewModel.onNextStepClicked(DietConfigNextStepButtonContext.NEXT_STEP) }
        nextStepLayout.buttonSkip.setOnClickListener { viewModel.onNextStepClicked(DietConfigNextStepButtonContext.SKIP) }
    }

    private fun observeUiState() {
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and starts again with the next onViewCreated.
        viewModel.uiState.onEach { render(it) }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Applies the whole state on every emission; the adapters get full lists each time, and the
     * caches below decide what is actually rebuilt.
     */
    private fun render(state: UiDietConfigurationState) = with(binding) {
        progressBar.isVisible = state.isProgressBarVisible
        // The error view and the scroll view are never shown together: a non-null errorViewMessage
        // swaps one for the other.
        errorView.isVisible = state.errorViewMessage != null
        scrollView.isVisible = state.errorViewMessage == null
        state.errorViewMessage?.let { errorView.setMessage(it, ErrorViewIcon.ERROR) }

        // Only the first selected variant feeds the portion and meal lists; with no variant
        // selected, both lists are emptied.
        val selectedVariant = state.uiDietConfigurationVariantsList.firstOrNull { it.isSelected }
        dietVariantsAdapter.updateItems(state.uiDietConfigurationVariantsList)
        caloricVariantsAdapter.updateItems(selectedVariant?.valueOfCaloric.orEmpty())
        mealsAdapter.updateItems(selectedVariant?.dietVariantMeals.orEmpty())
        variantsContainer.isVisible = state.showDietVariantSelection
        caloricValuesContainer.isVisible = state.showPortionSizeSelection
        // The meals section needs both the state flag and a selected variant that allows meal
        // selection; with no variant selected it is hidden.
        mealsContainer.isVisible = state.showMealTypeSelection && selectedVariant?.mealsSelectionEnabled == true
        mealsHeaderCalories.isVisible = state.mealTypesHeaderCalories != null
        // The calories value fills the calculatorbmrResult template; a null value hides the header
        // and clears its text.
        mealsHeaderCalories.text = state.mealTypesHeaderCalories?.let { getString(R.string.calculatorbmrResult, it.toString()) }
        renderMealsValidation(state.mealTypesValidationResult, state.numberOfMealsValidationResult)
        caloriesDemandCalculator.isVisible = state.caloriesDemandCalculatorVisible

        variantInfoTop.show(state.variantTopInfo)
        variantInfoBottom.show(state.variantBottomInfo)
        portionSizeInfo.show(state.infoPortionSize)
        mealTypesInfo.show(state.infoMealTypes)
        calendarInfoTop.show(state.calendarTopInfo)
        // calendarBottomInfo is a string resource id; null gives "", which show treats as blank
        // and hides.
        calendarInfoBottom.show(state.calendarBottomInfo?.let { getString(it) }.orEmpty())
        dietOwnerInfoTop.show(state.dietOwnerInfo)
        exclusionsInfoTop.show(state.exclusionsInfo)

        renderCalendar(state.calendarConfiguration)
        renderDiscounts(state)
        renderOwnerAndExclusions(state)

        nextStepLayout.dietName.text = state.dietName
        nextStepLayout.discountedPrice.isVisible = state.discountedPriceVisible
        nextStepLayout.discountedPrice.text = state.discountedPrice
        nextStepLayout.pricePerDay.isVisible = state.isPricePerDayVisible
        nextStepLayout.pricePerDay.text = state.pricePerDay
        nextStepLayout.buttonNext.setText(state.nextButtonText)
        // The layout of the bottom buttons depends on whether the build-menu-later button is
        // visible.
        dietConfigurationFeature.setupBottomButtonsConstraints(nextStepLayout, state.buildMenuLaterButtonVisible)
    }

    /**
     * Shared by render and by RenderMealsValidationError, so both paths produce the same messages.
     */
    private fun renderMealsValidation(
        mealTypes: SelectedMealsValidationResult,
        numberOfMeals: NumberOfMealsValidationResult,
    ) = with(binding) {
        selectedMealTypesErrorMessage.isVisible = mealTypes is SelectedMealsValidationResult.Error
        if (mealTypes is SelectedMealsValidationResult.Error) {
            // With a min, the range message is used: min 2 and max 4 fill it with "2" and "4".
            // Without a min, only the max message is shown.
            selectedMealTypesErrorMessage.text = mealTypes.minMealTypeCount
                ?.let { getString(R.string.mealerrorsminAndMaxMealsRange, it.toString(), mealTypes.maxMealTypeCount.toString()) }
                ?: getString(R.string.mealerrorsminAndMaxMeals, mealTypes.maxMealTypeCount.toString())
        }
        numberOfMealsErrorMessage.isVisible = numberOfMeals is NumberOfMealsValidationResult.Error
        if (numberOfMeals is NumberOfMealsValidationResult.Error) {
            val (min, max) = numberOfMeals.minDishesCount to numberOfMeals.maxDishesCount
            // The range message needs both bounds and max alone gives the max message. A missing
            // max gives the generic incorrect message, even when min is set.
            numberOfMealsErrorMessage.text = when {
                min != null && max != null -> getString(R.string.mealerrorsminAndMaxMealsRange, min.toString(), max.toString())
                max != null -> getString(R.string.mealerrorsminAndMaxMeals, max.toString())
                else -> getString(R.string.mealerrorsallowedMinMealsIncorrect)
            }
        }
    }

    private fun renderCalendar(config: CalendarConfiguration?) = with(binding) {
        calendarContainer.isVisible = config != null
        // A null configuration hides the section and skips the rest, leaving the adapters with
        // their last lists.
        config ?: return@with
        // A single category needs no chooser, so the category list shows only with two or more.
        orderPeriodCategoriesRecycler.isVisible = config.orderPeriodsCategoriesList.size > 1
        orderPeriodCategoriesAdapter.updateItems(config.orderPeriodsCategoriesList)
        orderPeriodsAdapter.updateItems(config.orderPeriodList)
        fridays.isVisible = config.fridaysCheckboxVisible
        fridays.isChecked = config.fridaysIsSelected
        saturdays.isVisible = config.saturdaysCheckboxVisible
        saturdays.isChecked = config.saturdaysIsSelected
        sundays.isVisible = config.sundaysCheckboxVisible
        sundays.isChecked = config.sundaysIsSelected
        // hideCalendar hides the add week button as well.
        addWeek.isVisible = config.addWeekButtonVisible && !config.hideCalendar
        // The first-order-date view and the calendar take turns; hideCalendar hides both.
        val firstDate = config.selectedDates.minOrNull()
        // The date view needs its flag, a selected date and hideCalendar off; with the flag set
        // but no dates, neither this view nor the calendar appears.
        firstOrderDateLayout.isVisible = config.firstOrderDayInfoViewVisible && firstDate != null && !config.hideCalendar
        // The date view is initialized whenever a date exists, even while it is hidden.
        firstDate?.let { firstOrderDateLayout.initView(it) }
        // The calendar and the first date view swap places on firstOrderDayInfoViewVisible.
        calendarView.isVisible = !config.firstOrderDayInfoViewVisible && !config.hideCalendar
        // Clear all is offered only while the calendar is shown and at least one date is selected.
        clearAll.isVisible = calendarView.isVisible && config.selectedDates.isNotEmpty()
        calendarView.updateCalendar(
            selectedDays = config.selectedDates,
            deliveryDaysOfWeek = config.deliveryDaysOfWeek,
            subscriptionRenewalDays = config.subscriptionContinuationDays,
            daysExcluded = config.excludedDays,
            disabledDaysOfWeek = config.disabledDaysOfWeek,
            interactionBlocked = config.interactionBlocked,
            showCarIcon = config.showCarIcon,
            firstOrderDayAvailableDates = config.firstOrderDayAvailableDates,
        )
        // Moves the calendar to the month of currentMonth on every render.
        calendarView.setCurrentMonth(config.currentMonth.yearMonth)
        // The number of orders is the count of selected dates; 20 selected days show "20".
        numbersOfOrders.text = config.selectedDates.size.toString()
    }

    private fun renderDiscounts(state: UiDietConfigurationState) = with(binding) {
        discountsRangesView.isVisible = state.isDiscountsRangesViewVisible
        // When the view is hidden, the counting label hides too and the cache is left as it is, so
        // showing it again with the same data does not reinitialize it.
        if (!state.isDiscountsRangesViewVisible) {
            discountCounting.isVisible = false
            return@with
        }
        val shown = state.uiDiscounts to state.normalPricePerDay
        // A second emission with the same discounts and price compares equal and skips the init; a
        // changed price runs it again.
        if (shown != discountsShown) {
            discountsShown = shown
            dietConfigurationFeature.initDiscountsRangesView(
                state.uiDiscounts, state.normalPricePerDay, discountsRangesView, state.deliveryMethod, discountCounting,
            )
        }
        // The bar updates on every render with the number of selected days; with no calendar
        // configuration that count is 0.
        dietConfigurationFeature.updateDiscountsRangesBar(
            context,
            state.calendarConfiguration?.selectedDates?.size ?: 0,
            state.uiDiscounts,
            state.normalPricePerDay,
            discountsRangesView,
            state.deliveryMethod,
            discountCounting,
        )
    }

    private fun renderOwnerAndExclusions(state: UiDietConfigurationState) = with(binding) {
        dietOwnerContainer.isVisible = state.isExclusionsSectionVisible
        exclusionsContainer.isVisible = state.isExclusionsSectionVisible
        // DESCRIPTIVE_EXCLUSIONS keeps only the text input and EXCLUSION_GROUPS keeps only the
        // list; any other selection type shows both.
        exclusionsRecycler.isVisible = state.exclusionsSelectionType != ExclusionsSelection.DESCRIPTIVE_EXCLUSIONS
        exclusionsInput.isVisible = state.exclusionsSelectionType != ExclusionsSelection.EXCLUSION_GROUPS
        exclusionsAdapter.updateItems(state.exclusionsList)
        // The adapter is recreated only when the owner list differs by equality, and the same step
        // fills the cache that the spinner listener reads.
        if (state.dietOwnerList != dietOwners) {
            dietOwners = state.dietOwnerList
            dietOwnerSpinner.adapter = DietOwnerSpinnerAdapter(requireContext(), state.dietOwnerList)
        }
        // Owners are matched by name, so with duplicate names the first one wins; no match (-1)
        // leaves the spinner alone.
        val selected = state.dietOwnerList.indexOfFirst { it.name == state.selectedDietOwnerName }
        // Skipping an unchanged position avoids firing the selection listener again for a
        // selection that is already shown.
        if (selected != -1 && selected != dietOwnerSpinner.selectedItemPosition) dietOwnerSpinner.setSelection(selected)
    }

    // Loads content only when it changed, so each state emission does not restart the web view.
    private fun ProgressWebView.show(content: String) {
        // Blank content hides the web view, but the tag is still updated below.
        isVisible = content.isNotBlank()
        // The view's tag stores the last loaded content, so any other use of tag on these views
        // would break this comparison.
        if (tag != content) {
            tag = content
            setContent(content)
        }
        // Called on every render, whether or not new content was set.
        stopLoading()
    }

    /**
     * Events are collected in the view lifecycle scope, like the state, and the nav controller is
     * looked up for each event.
     */
    private fun observeEvents() {
        viewModel.eventFlow.onEach { event ->
            val navController = findNavController()
            when (event) {
                DietConfigurationEvent.NavigateUp -> navigateUpWithActivityHandling(navController, this)
                // Each navigation event goes through safeNavigate with its generated direction.
                DietConfigurationEvent.NavigateToChooseDeliveryMethod -> navController.safeNavigate(
                    DietConfigurationFragmentDirections.actionDietConfigurationFragmentToChooseADeliveryAddressFragment()
                )
                DietConfigurationEvent.NavigateToSelectDeliveryMeals -> navController.safeNavigate(
                    DietConfigurationFragmentDirections.actionDietConfigurationFragmentToSelectDeliveryMealsFragment()
                )
                DietConfigurationEvent.NavigateToChooseAdditions -> navController.safeNavigate(
                    DietConfigurationFragmentDirections.actionDietConfigurationFragmentToChooseAdditionsFragment()
                )
                DietConfigurationEvent.NavigateToBmrCalculator -> navController.safeNavigate(
                    DietConfigurationFragmentDirections.actionDietConfigurationFragmentToBmrCalculatorActivity()
                )
                DietConfigurationEvent.NavigateToOrderSummary -> navController.safeNavigate(
                    DietConfigurationFragmentDirections.actionDietConfigurationFragmentToOrderSummaryFragment()
                )
                // Owners added here are kept in the cart only, so they are not sent to the API.
                is DietConfigurationEvent.NavigateToAddDietOwner -> navController.safeNavigate(
                    DietConfigurationFragmentDirections.actionDietConfigurationFragmentToAddDietOwnerFragment(false, event.args)
                )
                is DietConfigurationEvent.NavigateToAddToCartConfirmation -> navController.safeNavigate(
                    DietConfigurationFragmentDirections.actionDietConfigurationFragmentToAddToCartConfirmationFragment(event.orderDietId)
                )
                is DietConfigurationEvent.ShowDietConfigDetailsDialog -> navController.safeNavigate(
                    DietConfigurationFragmentDirections.actionDietConfigurationFragmentToDietConfigurationDetailsFragment(
                        event.dietConfigDetails
                    )
                )
                is DietConfigurationEvent.RenderMealsValidationError -> {
                    // The meals errors are drawn first, then the scroll view moves to the top of
                    // the meals section so they are in view.
                    renderMealsValidation(event.mealTypesValidationResult, event.numberOfMealsValidationResult)
                    binding.scrollView.smoothScrollTo(0, binding.mealsContainer.top)
                }
                is DietConfigurationEvent.ShowCloseOnlyPopup -> showCloseOnlyPopup(event.validationResult)
                // The activity's result comes back through cartPreviewActivityResultLauncher.
                DietConfigurationEvent.OpenCartPreviewActivity ->
                    cartPreviewActivityResultLauncher.launch(Intent(requireContext(), CartPreviewActivity::class.java))
                is DietConfigurationEvent.SetCalendarRanges -> binding.calendarView.initCalendar(
                    event.fromDate,
                    event.toDate,
                    event.firstDayOfWeek,
                    styleProvider.mainColor,
                    dietConfigurationFeature.shouldStyleCurrentDay(),
                )
                is DietConfigurationEvent.SetCalendarSectionVisibility -> binding.calendarContainer.isVisible = event.isVisible
                is DietConfigurationEvent.SetupDietOwnerExclusions -> binding.exclusionsEditText.setText(event.exclusionsText)
                is DietConfigurationEvent.MakeError -> errorHandler.makeError(event.message)
                is DietConfigurationEvent.MakeErrorFromStringRes -> errorHandler.makeError(event.message)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Maps a calendar validation result to a title and message for a close-only dialog; Valid
     * returns before any dialog is shown.
     */
    private fun showCloseOnlyPopup(result: CalendarValidationResult) {
        // For a bad first order day, the allowed days are string resource ids joined with the
        // localized "or"; two days read "A or B".
        val (title, message) = when (result) {
            is CalendarValidationResult.FirstOrderDayNotValid -> getString(R.string.orderorderFirstDay) to getString(
                R.string.ordererrorsfirstDay,
                result.startOrderDays.joinToString(" ${getString(R.string.globalor)} ") { getString(it) },
            )
            is CalendarValidationResult.MaxOrderDaysNotValid ->
                getString(R.string.ordererrorsinvalidNumberOfDays) to getString(R.string.ordererrorsdaysExceeded)
            is CalendarValidationResult.MinOrderDaysNotValid -> getString(R.string.ordererrorsinvalidNumberOfDays) to
                getString(R.string.textWithSpace, getString(R.string.ordererrorsminDays), result.minOrderDays.toString())
            is CalendarValidationResult.MinOrderValuePerDayNotValid ->
                "" to getString(R.string.mealerrorsminOrderValuePerDay, result.minOrderValuePerDay)
            CalendarValidationResult.NoOrderPeriodSelected -> getString(R.string.ordererrorsnoOrderPeriodSelected) to
                getString(R.string.ordererrorsnoOrderPeriodSelectedMessage)
            CalendarValidationResult.OrderGapsNotValid ->
                getString(R.string.orderorderGapsAllowed) to getString(R.string.ordererrorsnoGaps)
            is CalendarValidationResult.MaxTestDietsNotValid -> getString(R.string.dieterrorsinvalidNumberOfOrders) to
                getString(R.string.ordererrorsmaxTestDietsExceeded, result.maxTestDiets.toString())
            // A missing price list gives a title with an empty message, while the min order value
            // case gives only a message.
            CalendarValidationResult.PriceListNotValid -> getString(R.string.priceListerrorsnoPriceList) to ""
            CalendarValidationResult.Valid -> return
        }
        // The dialog is tinted with the company's main colour.
        AppDialog.closeOnlyPopup(requireContext(), title, message, styleProvider.mainColor)
    }

    companion object {
        /**
         * Any other result code, including that of a cancelled activity, leaves this screen
         * unchanged.
         */
        private const val RESULT_CODE = 2407
    }
}

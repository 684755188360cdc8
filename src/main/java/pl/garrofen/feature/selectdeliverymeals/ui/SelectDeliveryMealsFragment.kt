/*
 * Lets the user pick meals for each selected delivery day: every date gets one pager page and a
 * matching tab, with a macro summary and a disclaimer panel shown below. onViewCreated wires
 * listeners and styling, starts collecting the view model's event flow and UI state flow, then
 * builds the pager from the view model's navigation arguments. The view model owns the state
 * (current day, available meals, info visibility, disclaimer text, list or grid mode), and the
 * fragment only renders it. Page changes are reported back through onCurrentDayChanged, and the
 * resulting state drives the bottom buttons, the disclaimer and the macro view.
 */
package pl.garrofen.feature.selectdeliverymeals.ui

import android.os.Bundle
import android.os.Parcelable
import android.transition.ChangeBounds
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.CustomToolbarFeature
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentSelectDeliveryMealsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.menu.ui.model.UiMealDishDescription
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeature
import pl.garrofen.feature.selectdeliverymeals.ui.SelectDeliveryMealsViewModel.Event
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.MealCategory
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.SelectMealsPagerAdapter
import pl.garrofen.feature.selectdeliverymeals.ui.model.UiSelectMeal
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.StringUtils
import pl.garrofen.utils.TabLayoutHelperFeature
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.formatWithGroupSeparators
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SelectDeliveryMealsFragment : Hilt_SelectDeliveryMealsFragment(), ViewLifecycleOwner {
    companion object {
        /**
         * Delay in milliseconds applied before the macro view is recomputed after each UI state
         * emission.
         */
        private const val ONE_HUNDRED_MILLIS = 100L
    }

    /**
     * onCreateView returns this binding's root, so all later view access goes through this single
     * binding.
     */
    private val binding by viewBinding(FragmentSelectDeliveryMealsBinding::inflate)

    private val viewModel: SelectDeliveryMealsViewModel by viewModels()
    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var appPreferences: AppPreferences
    @Inject
    lateinit var styleProvider: StyleProvider
    @Inject
    lateinit var stringUtils: StringUtils
    @Inject
    lateinit var selectDeliveryMealsFeature: SelectDeliveryMealsFeature
    @Inject
    lateinit var tabLayoutHelperFeature: TabLayoutHelperFeature
    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature
    @Inject
    lateinit var customToolbarFeature: CustomToolbarFeature

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * setupMealsDisclaimer runs after initPager, which has already reported the first day to the
     * view model, so the initial disclaimer is computed from the last-page flag as it stands at
     * that point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        initListeners()
        styleViews()
        observeEvents()
        observeUiState()
        initMacroView()
        initPager()
        setupMealsDisclaimer()
        viewModel.sendPageViewOrderMenuEvent()
        viewModel.sendOrderMenuEvents()
    }

    private fun styleViews() {
        with(tabLayoutHelperFeature) {
            styleTabIcons(binding.leftImageButton, binding.rightImageButton)
        }
        with(styleProvider) {
            styleToolbar(binding.toolbar)
            styleTabLayout(binding.daysTabLayout)
            styleButtonColor(binding.buttonNext)
        }
    }

    private fun initListeners() {
        with(binding) {
            toolbar.setOnLeftActionClick { viewModel.onBackPressed() }
            with(selectDeliveryMealsFeature) {
                handleBottomButtonsListeners(
                    buttonNext,
                    buttonSkipMealSelection,
                    onNextClicked = viewModel::onNextClicked,
                    skipMealSelection = viewModel::handleDeliveryMealsSelection,
                )
            }

            // Closing the disclaimer only clears the info flag; observeUiState then hides the
            // panel and shows the toolbar info icon again.
            selectMealsDisclaimer.onCloseActionClick = {
                viewModel.setInfoVisibility(isInfoVisible = false)
            }
            toolbar.setOnRightSecondaryActionClick {
                viewModel.setInfoVisibility(isInfoVisible = true)
            }
            toolbar.setOnRightActionClick { viewModel.toggleRecyclerViewMode() }
        }
    }

    /**
     * Builds one page per date, in the order of dates, and links the day tabs to the pager;
     * without a view nothing is built.
     */
    private fun initViewPager(
        dietId: Long,
        dietVariantId: Long,
        dietVariantCaloriesId: Long,
        dates: List<String>,
        orderDietId: Long
    ) {
        view ?: return

        val childFragmentManager = childFragmentManager
        val adapter = SelectMealsPagerAdapter(childFragmentManager)

        dates.forEach { date ->
            val uiSelectMeal = UiSelectMeal(dietId, dietVariantId, dietVariantCaloriesId, date)
            // If the configuration yields no locale, this date is skipped entirely, so it gets
            // neither a page nor a tab.
            val locale = ConfigurationCompat.getLocales(resources.configuration)[0] ?: return@forEach
            // The short weekday pattern "EEE" may carry a trailing dot in some locales; the dot is
            // removed and the first letter capitalised, so "wt." becomes "Wt".
            val dayOfWeek = AppDateUtils.formatStringDateWithLocale(date, locale, "EEE")
                .replace(".", "").capitalize()
            val dayOfMonth = AppDateUtils.formatStringDateWithLocale(date, locale, "d MMMM")

            val tabText = stringUtils.spanTabLayoutText(dayOfWeek, dayOfMonth)

            // Uses an empty cart when the arguments or the cart are missing, so pages then start
            // with no preselected meals.
            val selectedAdditions = viewModel.getSelectDeliveryMealsArgs()?.additionsFragmentArgs
                ?.shoppingCart.orEmpty()

            // The first cart entry matching all four ids wins; the date is not part of the match,
            // so every page receives the same meal list.
            val selectedMealsForCurrentTabAndOrderDiet = selectedAdditions.find {
                dietId == it.dietId &&
                        dietVariantId == it.dietVariantId &&
                        dietVariantCaloriesId == it.dietCaloricVariantId &&
                        orderDietId == it.orderDietId
            }?.dietVariantMeals ?: emptyList()
            adapter.addPage(
                uiSelectMeal,
                tabText,
                selectedMealsForCurrentTabAndOrderDiet
            )
        }

        binding.menuViewPager.apply {
            this.adapter = adapter
            // Keeps up to five pages on each side of the current one alive, so their fragments and
            // selections are not recreated while swiping.
            offscreenPageLimit = 5
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                // The last-page flag passed to getDisclaimerMessage is read from uiState straight
                // after onCurrentDayChanged, so it reflects whatever state that call has produced
                // by then.
                override fun onPageSelected(position: Int) {
                    val day = getPagerFragmentDay(position)
                    viewModel.onCurrentDayChanged(day, adapter.count, position)
                    selectTabByDay(day)
                    viewModel.setDisclaimerMessage(
                        selectDeliveryMealsFeature.getDisclaimerMessage(
                            requireContext(),
                            viewModel.uiState.value.isLastPagerFragmentSelected
                        )
                    )
                }
            })
        }
        // setupWithViewPager takes the tab titles from the adapter, so the spanned weekday and
        // date texts become the tabs.
        binding.daysTabLayout.setupWithViewPager(binding.menuViewPager)

        initImageButtonClickListeners()
        // dates must be non-empty, because first() throws on an empty list; if no page exists for
        // that date, selectTabByDay does nothing.
        selectTabByDay(dates.first())
    }

    /**
     * Recovers a page's date from the UiSelectMeal stored in its arguments under this key; a
     * different adapter or page type fails the casts, and a missing argument makes the non-null
     * assertion throw.
     */
    private fun getPagerFragmentDay(position: Int) = binding.menuViewPager.adapter
        .let { it as SelectMealsPagerAdapter }
        .getItem(position)
        .let { it as SelectMealsPagerFragment }
        .requireArguments()
        .getParcelable<Parcelable>(
            "SelectMealsPagerFragment_menu"
        )!!
        .let { it as UiSelectMeal }
        .date

    /**
     * tabLayout and tabs refer to the same view; when no page matches the day, the selection is
     * left unchanged.
     */
    private fun selectTabByDay(day: String) {
        val pagerAdapter = binding.menuViewPager.adapter.let { it as SelectMealsPagerAdapter }
        val tabLayout = binding.daysTabLayout
        val tabs = binding.daysTabLayout

        val page = pagerAdapter.findPageByDay(day) ?: return
        val tabAtPosition = tabs.getTabAt(pagerAdapter.position(page))
        tabLayout.selectTab(tabAtPosition)
    }

    /**
     * Without navigation arguments neither the pager nor the first-day report is set up.
     */
    private fun initPager() {
        val args = viewModel.getSelectDeliveryMealsArgs() ?: return
        with(args) {
            initViewPager(
                dietId,
                dietVariantId,
                dietVariantCaloriesId,
                additionsFragmentArgs.selectedDaysAsString,
                orderDietId
            )

            // Reports page 0 as the current day; the count is the number of dates in the
            // arguments, which can exceed the pages built if some dates were skipped.
            viewModel.onCurrentDayChanged(
                selectedDay = getPagerFragmentDay(0),
                pagerFragmentsCount = additionsFragmentArgs.selectedDaysAsString.size,
                pagerPosition = binding.menuViewPager.currentItem
            )
        }
    }

    /**
     * A blank message clears the info flag so no empty panel appears; otherwise the panel gets its
     * close button.
     */
    private fun setupMealsDisclaimer() {
        val disclaimerMessage = selectDeliveryMealsFeature.getDisclaimerMessage(
            requireContext(),
            lastPagerFragmentSelected = viewModel.uiState.value.isLastPagerFragmentSelected
        )

        viewModel.setInitialDisclaimerMessage(disclaimerMessage)
        webViewHelperFeature.setBottomInfoBackground(binding.selectMealsDisclaimer)

        if (disclaimerMessage.isNotBlank()) {
            binding.selectMealsDisclaimer.setCloseVisibility(true)
        } else {
            viewModel.setInfoVisibility(false)
        }
    }

    private fun setupToolbar() {
        binding.toolbar.setRightSecondaryActionIcon(R.drawable.ic_info)
        customToolbarFeature.setupRightToolbarButtons(binding.toolbar)
    }

    private fun initMacroView() {
        // Macro numbers are formatted with group separators according to the app preferences.
        binding.macroView.setNumberFormatter { it.formatWithGroupSeparators(appPreferences) }
    }

    private fun updateMacroDialog(
        availableMeals: Map<String, List<MealCategory>>,
        currentDay: String
    ) {
        view ?: return //do not attempt to show if fragment is not shown

        // A coroutine is launched for each state emission and runs only once the view lifecycle is
        // started; earlier launches are not cancelled, so several may finish in turn.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            delay(ONE_HUNDRED_MILLIS)
            view ?: return@launchWhenStarted //do not invoke logic after the delay if fragment view is gone

            // A day with no entry in the map leaves the macro view as it is.
            val mealsForCurrentDay = availableMeals[currentDay] ?: return@launchWhenStarted

            // Takes at most one selected meal per category; categories with nothing selected add
            // nothing.
            val selectedMeals = mealsForCurrentDay.mapNotNull { mealCategory ->
                mealCategory.meals.find { it.isSelected }?.description
            }

            // A meal counts only with non-zero calories and at least one non-zero macro: 450 kcal
            // with 20 g protein counts, 450 kcal with all macros at zero does not.
            val hasEnergyAndNutritionData = selectedMeals.any {
                it.caloriesKcal != 0f && (it.carbohydrates != 0f || it.fat != 0f || it.protein != 0f)
            }

            if (selectDeliveryMealsFeature.shouldMacroBeVisible(hasEnergyAndNutritionData)) {
                renderMacrosDialog(selectedMeals)
            } else {
                hideMacrosDialog()
            }
        }
    }

    private fun renderMacrosDialog(meals: List<UiMealDishDescription>) {
        // setMeals reports whether the view's visibility changed; the slide animation runs only
        // then, so repeated updates with meals present do not animate again.
        val visibilityChanged = binding.macroView.setMeals(meals)
        if (visibilityChanged) {
            animateMacroViewVisibility(true)
        }
    }

    private fun hideMacrosDialog() {
        val visibilityChanged = binding.macroView.setMeals(emptyList())
        if (visibilityChanged) {
            animateMacroViewVisibility(false)
        }
    }

    /**
     * Shown: the macro view sits directly above the next button and the pager ends at its top.
     * Hidden: the macro view's top is pinned to the bottom of the content layout, placing it below
     * the visible area, and the pager extends to the next button.
     */
    private fun animateMacroViewVisibility(visible: Boolean) {
        val constraintSet = ConstraintSet().apply {
            clone(binding.contentLayout)
            if (visible) {
                clear(R.id.macroView, ConstraintSet.TOP)
                connect(R.id.macroView, ConstraintSet.BOTTOM, binding.buttonNext.id, ConstraintSet.TOP)
                connect(R.id.menuViewPager, ConstraintSet.BOTTOM, R.id.macroView, ConstraintSet.TOP)
            } else {
                clear(R.id.macroView, ConstraintSet.BOTTOM)
                connect(R.id.macroView, ConstraintSet.TOP, binding.contentLayout.id, ConstraintSet.BOTTOM)
                connect(R.id.menuViewPager, ConstraintSet.BOTTOM, binding.buttonNext.id, ConstraintSet.TOP)
            }
        }

        // The transition must be registered before applyTo so that ChangeBounds animates the
        // constraint change over 500 ms with an anticipate-overshoot tension of 1.0.
        TransitionManager.beginDelayedTransition(
            binding.contentLayout,
            ChangeBounds().apply {
                interpolator = AnticipateOvershootInterpolator(1.0f)
                duration = 500L
            }
        )
        constraintSet.applyTo(binding.contentLayout)
    }

    private fun initImageButtonClickListeners() {
        binding.rightImageButton.setOnClickListener { onRightButtonClicked() }
        binding.leftImageButton.setOnClickListener { onLeftButtonClicked() }
    }

    /**
     * Wraps around: with 3 tabs and position 2 selected, 3 >= 3 selects tab 0.
     */
    private fun onRightButtonClicked() {
        binding.apply {
            daysTabLayout.selectTab(
                daysTabLayout.getTabAt(
                    if (daysTabLayout.selectedTabPosition + 1 >= daysTabLayout.tabCount) {
                        0
                    } else {
                        daysTabLayout.selectedTabPosition + 1
                    }
                )
            )
        }
    }

    /**
     * Does not wrap: positions 0 and 1 both go to tab 0, and position 3 goes to tab 2.
     */
    private fun onLeftButtonClicked() {
        binding.apply {
            daysTabLayout.selectTab(
                daysTabLayout.getTabAt(
                    if (daysTabLayout.selectedTabPosition - 1 <= 0) {
                        0
                    } else {
                        daysTabLayout.selectedTabPosition - 1
                    }
                )
            )
        }
    }

    /**
     * Collection ends when the view is destroyed; SelectNextDay reuses the right-button logic, so
     * on the last day it wraps to the first.
     */
    private fun observeEvents() {
        viewModel.eventsFlow.onEach { event ->
            when {
                event == Event.NavigateUp -> findNavController().navigateUp()
                event == Event.NavigateToChooseAdditions -> navigateToChooseAdditions()
                event == Event.NavigateToOrderSummary -> navigateToOrderSummary()
                event == Event.SelectNextDay -> onRightButtonClicked()
                // A blank message keeps the current content, but loading is stopped in both cases.
                event is Event.SetDisclaimerMessage -> {
                    if (event.message.isNotBlank()) {
                        binding.selectMealsDisclaimer.setContentCenter(event.message)
                    }
                    binding.selectMealsDisclaimer.stopLoading()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Each emission re-renders everything; the disclaimer and divider show only when the info flag
     * is on and the message is non-blank, the info icon only when the flag is off and the message
     * is non-blank, so a blank message shows none of them.
     */
    private fun observeUiState() {
        viewModel.uiState.onEach { uiState ->
            updateMacroDialog(uiState.availableMeals, uiState.currentDay)
            binding.selectMealsDisclaimer.visibility = if (uiState.isInfoVisible && uiState.disclaimerMessage.isNotBlank()) View.VISIBLE else View.GONE
            binding.toolbar.setRightSecondaryActionVisibility(uiState.isInfoVisible.not() && uiState.disclaimerMessage.isNotBlank())
            binding.divider.visibility = if (uiState.isInfoVisible && uiState.disclaimerMessage.isNotBlank()) View.VISIBLE else View.GONE
            when (uiState.recyclerItemsViewMode) {
                // The icon always shows the opposite of the current mode: grid while listing, list
                // while in grid mode.
                RecyclerItemsViewMode.LIST -> binding.toolbar.setRightActionIcon(R.drawable.ic_toolbar_grid_items)
                RecyclerItemsViewMode.GRID -> binding.toolbar.setRightActionIcon(R.drawable.ic_toolbar_list_items)
                else -> { }
            }
            with(selectDeliveryMealsFeature) {
                handleButtonsAppearance(
                    requireContext(),
                    binding,
                    uiState.isLastPagerFragmentSelected
                )
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Uses the generated directions with safeNavigate, the same way as the order summary route
     * below.
     */
    private fun navigateToChooseAdditions() {
        findNavController().safeNavigate(
            SelectDeliveryMealsFragmentDirections.actionSelectDeliveryMealsFragmentToChooseAdditionsFragment()
        )
    }

    private fun navigateToOrderSummary() {
        findNavController().safeNavigate(
            SelectDeliveryMealsFragmentDirections.actionSelectDeliveryMealsFragmentToOrderSummaryFragment()
        )
    }
}

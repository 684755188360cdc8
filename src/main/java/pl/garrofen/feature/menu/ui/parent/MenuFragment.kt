/*
 * Shows the diet menu screen: a spinner of the user's active diets, a day tab strip bound to a
 * ViewPager of per-day menu pages, and a macro summary panel that slides in below the pager.
 * Active diets fill the spinner, and choosing one turns its day strings into UiDietMenu items for
 * the view model, whose SetupViewPager event then builds the pager and selects a day. Page changes
 * report the chosen day back to the view model, while the pager store pushes each page's meal
 * result into pagerDataMap, which decides the panel for the current page. pagerAdapter is set only
 * by initViewPager, so day lookups and tab selection rely on that event having arrived first.
 */
package pl.garrofen.feature.menu.ui.parent

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.AdapterView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.transition.ChangeBounds
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.LocalDate
import pl.garrofen.R
import pl.garrofen.base.ui.data.ActiveDiet
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.CustomToolbarFeature
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentMenuBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.menu.MenuFeature
import pl.garrofen.feature.menu.ui.model.UiDietMenu
import pl.garrofen.feature.menu.ui.model.UiMealCategory
import pl.garrofen.feature.menu.ui.pager.DietMenuResult
import pl.garrofen.feature.menu.ui.pager.MenuPagerFragment
import pl.garrofen.feature.menu.ui.pager.MenuPagerStore
import pl.garrofen.feature.menu.ui.parent.adapter.DietsSpinnerAdapter
import pl.garrofen.feature.menu.ui.parent.adapter.MenuPagerAdapter
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.SpinnerHelperFeature
import pl.garrofen.utils.StringUtils
import pl.garrofen.utils.TabLayoutHelperFeature
import pl.garrofen.utils.formatWithGroupSeparators
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class MenuFragment : Hilt_MenuFragment(), ViewLifecycleOwner {
	
	@Inject lateinit var appPreferences: AppPreferences
	@Inject lateinit var errorHandler: ErrorHandler
	@Inject lateinit var spinnerHelperInterface: SpinnerHelperFeature
	@Inject lateinit var tabLayoutHelperFeature: TabLayoutHelperFeature
	@Inject lateinit var stringUtils: StringUtils
	@Inject lateinit var menuFeature: MenuFeature
	@Inject lateinit var styleProvider: StyleProvider
	@Inject lateinit var customToolbarFeature: CustomToolbarFeature
	@Inject lateinit var menuDishStore: MenuPagerStore
	
	private val binding by viewBinding(FragmentMenuBinding::inflate)
	
	private val viewModel: MenuViewModel by viewModels()
	
	/**
	 * Assigned only in initViewPager, so reading it earlier throws; every reader here is reached
	 * only after the pager is built.
	 */
	private lateinit var pagerAdapter: MenuPagerAdapter
	
	/**
	 * Latest meal result per pager position, filled from menuDishStore and read by
	 * updateMacroDialog for the page currently shown.
	 */
	private val pagerDataMap = mutableMapOf<Int, DietMenuResult>()
	
	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?): View = binding.root
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		initToolbar()
		observeActiveDiets()
		
		// The open-spinner icon starts hidden and is shown again by initSpinnerAdapter only when
		// there is more than one diet.
		hideIcOpenSpinnerImageView()
		
		initSwipeRefresh()
		styleViews()
		
		observeCurrentPageMeals()
		initMacroView()
		observeUiState()
		observeEvents()
		viewModel.logMenuEvents()
	}
	
	private fun observeEvents() {
		viewModel.eventFlow.onEach {
			when (it) {
				is MenuViewModel.MenuEvent.SetupViewPager -> initViewPager(it.dietDays, it.day)
			}
		}.launchIn(viewLifecycleOwner.lifecycleScope)
	}
	
	private fun initToolbar() {
		with(binding.toolbar) {
			customToolbarFeature.setupRightToolbarButtons(this)
			setOnRightActionClick { viewModel.toggleRecyclerViewMode() }
		}
	}
	
	private fun observeActiveDiets() {
		viewModel.activeDiets.observeBy {
			renderActiveDietsState(it)
		}
	}
	
	/**
	 * With no diets the menu layout is swapped for an empty-list error view and nothing else is
	 * set up; otherwise any running pull-to-refresh is stopped and the spinner is rebuilt.
	 */
	private fun renderActiveDietsState(activeDiets: List<ActiveDiet>): Unit = with(binding) {
		if (activeDiets.isEmpty()) {
			menuFragmentLayout.visibility = View.GONE
			menuErrorView.visibility = View.VISIBLE
			menuErrorView.setMessage(
				R.string.dieterrorsnoBoughtDiets,
				ErrorViewIcon.EMPTY_LIST
			)
			
			return
		}
		
		menuFragmentLayout.visibility = View.VISIBLE
		menuErrorView.visibility = View.GONE
		menuSwipeRefresh.isRefreshing = false
		
		initSpinnerAdapter(activeDiets)
	}
	
	/**
	 * Registered from initViewPager, after pagerAdapter exists; the tab is only moved when the
	 * view model's day differs from the selected tab's day, so echoing the current day causes no
	 * reselection.
	 */
	private fun observeLastDay() {
		viewModel.lastDay.observeBy { lastDay ->
			if (lastDay != getPagerFragmentDay(binding.daysTabLayout.selectedTabPosition))
				selectTabByDay(lastDay)
		}
	}
	
	private fun initSpinnerAdapter(activeDiets: List<ActiveDiet>) {
		binding.apply {
			dietsSpinner.adapter = DietsSpinnerAdapter(
				requireContext(),
				activeDiets,
				menuFeature,
				spinnerHelperInterface,
				appPreferences.companyStorage.localizationSettings.locale
			)
			
			icOpenSpinnerImageView.visibility =
				if (activeDiets.size == 1) View.GONE else View.VISIBLE
			
			// Restores the diet position kept in the view model, so a recreated view shows the
			// same diet as before.
			dietsSpinner.setSelection(viewModel.selectedItemPosition)
			
			dietsSpinner.onItemSelectedListener =
				object : AdapterView.OnItemSelectedListener {
					override fun onItemSelected(
						parent: AdapterView<*>?,
						view: View?,
						position: Int,
						id: Long
					) {
						viewModel.selectedItemPosition = position
						// The cast throws if the adapter ever returns something other than an
						// ActiveDiet.
						val item = (parent?.getItemAtPosition(position) as ActiveDiet)
						val days = mapDaysToDietMenu(item)
						
						// Today's date is passed when the diet has it, and the first day is passed
						// as a fallback. A diet with no parsable days is not passed on.
						val firstDay = days.firstOrNull()?.day ?: return
						val currentDay = days.firstOrNull { AppDateUtils.parseLocalDateFromString(it.day).isEqual(LocalDate.now()) }
						viewModel.spinnerItemSelected(days, currentDay?.day, firstDay)
					}
					
					override fun onNothingSelected(p0: AdapterView<*>?) {
					}
				}
		}
	}
	
	/**
	 * Every call creates a new adapter with one MenuPagerFragment per day, indexed by its place in
	 * menuList, and titles built from weekday and day of month.
	 */
	private fun initViewPager(menuList: List<UiDietMenu>, day: String) {
		binding.apply {
			pagerAdapter = MenuPagerAdapter(childFragmentManager)
			
			menuList.forEachIndexed { index, menu ->
				val menuPagerFragment = MenuPagerFragment.newInstance(menu, index)
				val dayTitle = stringUtils.spanTabLayoutText(menu.dayOfWeek, menu.dayOfMonth)
				pagerAdapter.addFragment(menuPagerFragment, dayTitle)
			}
			
			menuViewPager.adapter = pagerAdapter
			// Keeps up to five pages on each side of the current one alive, so neighbouring days
			// keep their loaded state.
			menuViewPager.offscreenPageLimit = 5
			menuViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
				override fun onPageScrollStateChanged(state: Int) {
					// Pull-to-refresh is enabled only while the pager is idle and disabled while a
					// page is being dragged or settling.
					toggleRefreshing(state == ViewPager.SCROLL_STATE_IDLE)
				}
				
				override fun onPageScrolled(
					position: Int,
					positionOffset: Float,
					positionOffsetPixels: Int
				) {
					
				}
				
				// The new page's day goes to the view model, and the macro panel is re-evaluated
				// because pagerDataMap holds a separate result for each position.
				override fun onPageSelected(position: Int) {
					val pagerFragmentDay = getPagerFragmentDay(position)
					viewModel.selectDay(pagerFragmentDay)
					updateMacroDialog()
				}
			})
			
			daysTabLayout.setupWithViewPager(binding.menuViewPager)
			
			initImageButtonClickListeners()
			
			// Must come after setupWithViewPager so the tabs exist; a day not present in the
			// adapter leaves the selection unchanged.
			selectTabByDay(day)
			observeLastDay()
		}
	}
	
	private fun toggleRefreshing(value: Boolean) = with(binding) {
		if (menuSwipeRefresh != null) {
			menuSwipeRefresh.isEnabled = value
		}
	}
	
	private fun renderMacrosDialog(meals: List<UiMealCategory>) {
		// Takes the selected dish of each meal category; a category with no selected dish
		// contributes nothing.
		val dishes = meals.mapNotNull {
			it.dishes.find { it.selected }?.dish
		}
		
		// The panel is animated only when setMeals returns true.
		if (binding.macroView.setMeals(dishes))
			animateMacroViewVisibility(true)
	}
	
	private fun hideMacrosDialog() {
		if (binding.macroView.setMeals(emptyList()))
			animateMacroViewVisibility(false)
	}
	
	private fun animateMacroViewVisibility(isVisible: Boolean) {
		val constraintSet = ConstraintSet()
		constraintSet.clone(binding.menuFragmentLayout)
		
		// Shown: the panel is pinned to the parent's bottom and the pager ends at the panel's top.
		// Hidden: the panel loses its bottom anchor and the pager stretches to the parent's
		// bottom.
		if (isVisible) {
			constraintSet.connect(
				R.id.macroView,
				ConstraintSet.BOTTOM,
				binding.menuFragmentLayout.id,
				ConstraintSet.BOTTOM
			)
			
			constraintSet.connect(
				R.id.menuViewPager,
				ConstraintSet.BOTTOM,
				R.id.macroView,
				ConstraintSet.TOP
			)
		} else {
			constraintSet.clear(R.id.macroView, ConstraintSet.BOTTOM)
			
			constraintSet.connect(
				R.id.menuViewPager,
				ConstraintSet.BOTTOM,
				binding.menuFragmentLayout.id,
				ConstraintSet.BOTTOM
			)
		}
		
		val changeBounds = ChangeBounds()
		changeBounds.interpolator = AnticipateOvershootInterpolator(1.0f)
		changeBounds.duration = 500
		
		// Called before applyTo so the constraint change is captured and animated over 500 ms
		// instead of jumping.
		TransitionManager.beginDelayedTransition(binding.menuFragmentLayout, changeBounds)
		
		constraintSet.applyTo(binding.menuFragmentLayout)
	}
	
	private fun initImageButtonClickListeners() = with(binding) {
		rightImageButton.setOnClickListener { onRightButtonClicked() }
		leftImageButton.setOnClickListener { onLeftButtonClicked() }
	}
	
	private fun initSwipeRefresh() {
		binding.menuSwipeRefresh.setOnRefreshListener { viewModel.refresh() }
	}
	
	// Moves to the next tab, wrapping around to the first one after the last
	private fun onRightButtonClicked() = with(binding) {
		val nextPosition =
			if (daysTabLayout.selectedTabPosition + 1 >= daysTabLayout.tabCount) 0
			else daysTabLayout.selectedTabPosition + 1
		daysTabLayout.selectTab(daysTabLayout.getTabAt(nextPosition))
	}
	
	/**
	 * Steps back without wrapping: from tab 3 it goes to 2, and from tab 1 or 0 it lands on 0.
	 */
	private fun onLeftButtonClicked() = with(binding) {
		val previousPosition =
			if (daysTabLayout.selectedTabPosition - 1 <= 0) 0
			else daysTabLayout.selectedTabPosition - 1
		daysTabLayout.selectTab(daysTabLayout.getTabAt(previousPosition))
	}
	
	/**
	 * Each day string becomes one UiDietMenu, e.g. a weekday abbreviation with dots removed and
	 * capitalized plus "d MMMM". With no configured locale every day is dropped and the list is
	 * empty.
	 */
	private fun mapDaysToDietMenu(item: ActiveDiet): List<UiDietMenu> {
		val days = item.daysAsStrings ?: emptyList()
		return days.mapNotNull {
			val locale = ConfigurationCompat.getLocales(resources.configuration)[0] ?: return@mapNotNull null
			UiDietMenu(
					dietId = item.dietId,
					dietVariantId = item.dietVariantId,
					orderDietId = item.orderDietId,
					day = it,
					dateZone = item.dateZone,
					dayOfWeek = AppDateUtils.formatStringDateWithLocale(it, locale, "EEE")
						.replace(".", "").capitalize(),
					dayOfMonth = AppDateUtils.formatStringDateWithLocale(it, locale, "d MMMM")
			)
		}
	}
	
	private fun styleViews() = with(binding) {
		context?.let {
			spinnerHelperInterface.styleSpinner(it, dietsSpinner)
			spinnerHelperInterface.styleSpinnerIcon(it, icOpenSpinnerImageView)
		}
		
		tabLayoutHelperFeature.styleTabIcons(leftImageButton, rightImageButton)
		styleProvider.styleTabLayout(daysTabLayout)
		styleProvider.styleToolbar(toolbar)
	}
	
	private fun initMacroView() {
		binding.macroView.setNumberFormatter {
			formatWithGroupSeparators(it, appPreferences)
		}
	}
	
	private fun observeUiState() {
		viewModel.uiState.onEach {
			// The icon shows the mode the toggle switches to: list mode shows the grid icon and
			// grid mode the list icon.
			when (it.recyclerItemsViewMode) {
				RecyclerItemsViewMode.LIST -> binding.toolbar.setRightActionIcon(R.drawable.ic_toolbar_grid_items)
				RecyclerItemsViewMode.GRID -> binding.toolbar.setRightActionIcon(R.drawable.ic_toolbar_list_items)
			}
		}.launchIn(viewLifecycleOwner.lifecycleScope)
	}
	
	/**
	 * Reads the UiDietMenu stored under the "MenuPagerFragment_menu" argument of the page's
	 * fragment; a missing value throws because of the non-null assertion.
	 */
	private fun getPagerFragmentDay(position: Int): String {
		val fragment = pagerAdapter.getItem(position) as MenuPagerFragment
		val menu = fragment.requireArguments().getParcelable<UiDietMenu>("MenuPagerFragment_menu")!!
		return menu.day
	}
	
	private fun observeCurrentPageMeals() {
		// When the company hides menu details, no results are collected, pagerDataMap stays empty
		// and updateMacroDialog always returns early.
		if (!appPreferences.companyStorage.showDetailsInMenu) {
			return
		}
		
		menuDishStore.state.onEach { result ->
			pagerDataMap[result.pagerPosition] = result.mealCategoryList
			updateMacroDialog()
		}.launchIn(viewLifecycleOwner.lifecycleScope)
	}
	
	/**
	 * Runs on every new store result and every page change, deciding from the current page's
	 * stored result whether the panel is shown.
	 */
	private fun updateMacroDialog() {
		if (view == null) return
		
		viewLifecycleOwner.lifecycleScope.launchWhenStarted {
			// After the 100 ms wait the view is checked again, since it may have been destroyed
			// meanwhile and binding would then be unusable.
			delay(100)
			if (view == null) return@launchWhenStarted
			
			with(binding) {
				val currentPosition = menuViewPager.currentItem
				// A page whose result has not arrived yet leaves the panel as it is.
				val result = pagerDataMap[currentPosition] ?: return@launchWhenStarted
				when (result) {
					is DietMenuResult.Error -> hideMacrosDialog()
					is DietMenuResult.Success -> {
						// Macros are shown only when a selected dish has calories and at least one macro value
						val hasDetails = result.data.any { category ->
							category.dishes.any {
								// Example: a selected dish with 350 kcal, 0 carbohydrates, 0 fat
								// and 12 protein counts; one with 0 kcal never does, whatever its
								// macros.
								it.dish.caloriesKcal != 0f &&
										it.selected &&
										(it.dish.carbohydrates != 0f || it.dish.fat != 0f || it.dish.protein != 0f)
							}
						}

						if (hasDetails) {
							renderMacrosDialog(result.data)
						} else {
							hideMacrosDialog()
						}
					}
				}
			}
		}
	}
	
	/**
	 * Finds the page whose menu has this day, then selects the tab at that page's adapter
	 * position.
	 */
	private fun selectTabByDay(day: String) {
		with(binding) {
			val pagerFragment = pagerAdapter.findFragmentByDay(day) ?: return
			val position = pagerAdapter.position(pagerFragment)
			daysTabLayout.selectTab(daysTabLayout.getTabAt(position))
		}
	}

	private fun hideIcOpenSpinnerImageView() = with(binding) {
		icOpenSpinnerImageView.visibility = View.GONE
	}
}

/*
 * Renders the à la carte selection screen from AlaCarteSelectionViewModel. It collects uiState and
 * eventsFlow on the view lifecycle scope: state drives the toolbar, category lists, day tabs with
 * per-day counts and prices, the summary line and an animated macro panel, and events drive
 * navigation, dialogs and toasts. Day pages live in a WrapContentViewPager created in code inside
 * menuViewPagerWrapper. That pager gets its adapter once, from the first state that carries args,
 * tab data and a delivery area, and a main tab strip and an overlay copy are both bound to it.
 * User clicks are only forwarded to the view model, which answers through state or events.
 */
package pl.garrofen.feature.alacarte.selection.ui

import android.content.Intent
import android.os.Bundle
import android.transition.ChangeBounds
import android.transition.Transition
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.navigateUpWithActivityHandling
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.CustomToolbarFeature
import pl.garrofen.base.ui.view.WrapContentViewPager
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentAlaCarteSelectionBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.alacarte.selection.AlaCarteSelectionFeature
import pl.garrofen.feature.alacarte.selection.ui.adapter.ProductCategoryListAdapter
import pl.garrofen.feature.alacarte.selection.ui.adapter.UiAlaCarteAddition
import pl.garrofen.feature.alacarte.selection.ui.additiondetails.AlaCarteAdditionDetailsFragment
import pl.garrofen.feature.alacarte.selection.ui.details.AlaCarteMealDetailsFragment
import pl.garrofen.feature.alacarte.selection.ui.details.UiAlaCarteMealDetails
import pl.garrofen.feature.alacarte.selection.ui.filter.AlaCarteFilterFragment
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteTabData
import pl.garrofen.feature.alacarte.selection.ui.model.UiAlaCartePageData
import pl.garrofen.feature.alacarte.selection.ui.pager.AlaCarteSelectionPagerAdapter
import pl.garrofen.feature.alacarte.selection.ui.pager.AlaCarteSelectionPagerFragment
import pl.garrofen.feature.alacarte.selection.ui.summary.AlaCarteSelectionDetails
import pl.garrofen.feature.alacarte.selection.ui.summary.AlaCarteSelectionSummaryFragment
import pl.garrofen.feature.cartpreview.ui.CartPreviewActivity
import pl.garrofen.feature.menu.ui.model.UiMealDishDescription
import pl.garrofen.feature.selectdeliverymeals.ui.model.MenuPeriodTabMode
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.StringUtils
import pl.garrofen.utils.TabLayoutHelperFeature
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.formatWithGroupSeparators
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Injected lateinit fields exist only after injection at attach, so nothing that runs earlier may
 * read them. The lazy categoriesListAdapter reads styleProvider on first access in setupRecycler,
 * which is after injection.
 */
@AndroidEntryPoint(Fragment::class)
class AlaCarteSelectionFragment : Hilt_AlaCarteSelectionFragment(), ViewLifecycleOwner {

    /**
     * Guards the one-time filling of the disclaimer content in updateDisclaimerMessage. It is
     * reset in onViewCreated so that each new view receives its content again.
     */
    private var infoDisplayed = false
    /**
     * True while the scroll position is above the top of the main toolbar wrapper. It lives on the
     * fragment, so it survives view recreation and is re-applied by initScrollViewListener.
     */
    private var scrollHidesTabberOverlay = true

    /**
     * Scoped to this fragment, so the view model outlives view recreation. uiState is both
     * collected and read through its current value elsewhere in this class.
     */
    private val viewModel: AlaCarteSelectionViewModel by viewModels()
    private val binding: FragmentAlaCarteSelectionBinding by viewBinding(FragmentAlaCarteSelectionBinding::inflate)

    @Inject lateinit var alaCarteSelectionFeature: AlaCarteSelectionFeature
    @Inject lateinit var tabLayoutHelperFeature: TabLayoutHelperFeature
    @Inject lateinit var customToolbarFeature: CustomToolbarFeature
    @Inject lateinit var webViewHelperFeature: WebViewHelperFeature
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var stringUtils: StringUtils
    @Inject lateinit var errorHandler: ErrorHandler

    /**
     * Registered in a property initializer so registration happens while the fragment is being
     * created, which the Activity Result API requires before the fragment is started. Only a
     * result carrying RESULT_CODE moves the flow on to the order summary; any other result is
     * ignored.
     */
    private val cartPreviewActivityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_CODE) {
            viewModel.navigateToOrderSummary()
        }
    }

    /**
     * Lazy so that construction waits for setupRecycler, after styleProvider is injected. The
     * single instance backs both category lists, so both show the same items and both report
     * clicks to onCategoryClicked.
     */
    private val categoriesListAdapter: ProductCategoryListAdapter by lazy {
        ProductCategoryListAdapter(styleProvider, viewModel::onCategoryClicked)
    }

    @Inject lateinit var styleProvider: StyleProvider

    /**
     * Inflation happens inside the viewBinding delegate; this method only hands back its root.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    /**
     * The order matters. setupViewPager must run before observeUiState, because state handling
     * fetches the wrapper's first child with first() and a hard cast, and that throws on an empty
     * wrapper. infoDisplayed is reset before observation starts, so the first state can fill the
     * disclaimer. The two analytics calls run on every view creation, including a return from the
     * back stack.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        infoDisplayed = false
        setupToolbar()
        setupRecycler()
        setupViewPager()
        initListeners()
        initScrollViewListener()
        styleViews()
        observeEvents()
        observeUiState()
        initMacroView()
        setupMealsDisclaimer()

        viewModel.sendPageViewOrderMenuEvent()
        viewModel.sendOrderMenuEvents()
        binding.buttonNext.visibility = View.VISIBLE
    }

    /**
     * Detaches the pager adapter first. It then removes every child fragment, which covers page
     * fragments and any open overlay dialogs, committing with state loss allowed because this can
     * run after state is saved. Emptying the wrapper lets the next setupViewPager start clean, and
     * the new pager then has no adapter, so initPager builds one again.
     */
    override fun onDestroyView() {
        (binding.menuViewPagerWrapper.children.firstOrNull() as? WrapContentViewPager)?.adapter = null
        val fragmentManager = childFragmentManager
        val fragments = fragmentManager.fragments
        val fragmentTransaction = fragmentManager.beginTransaction()
        for (fragment in fragments) {
            fragmentTransaction.remove(fragment)
        }
        fragmentTransaction.commitAllowingStateLoss()

        binding.menuViewPagerWrapper.removeAllViews()
        super.onDestroyView()
    }

    /**
     * Applies theme colours. Both arrow-button pairs and both tab layouts are styled alike because
     * the overlay strip mirrors the main one.
     */
    private fun styleViews() {
        with(tabLayoutHelperFeature) {
            styleTabIcons(
                binding.leftImageButton,
                binding.rightImageButton,
            )
            styleTabIcons(
                binding.leftImageButtonOverlay,
                binding.rightImageButtonOverlay,
            )
        }
        styleProvider.styleToolbar(binding.toolbar)
        styleProvider.styleTabLayout(binding.daysTabLayout)
        styleProvider.styleTabLayout(binding.daysTabLayoutOverlay)
        styleProvider.styleButtonColor(binding.buttonNext)

        styleProvider.styleTextViewWithMainColor(binding.summaryDietPrice)
        styleProvider.styleDrawableWithMainColor(binding.summaryInfoIcon)
        styleProvider.styleProgressBar(binding.progressBar)
    }

    /**
     * The disclaimer close action and the toolbar info icon both set the same visibility flag.
     * updateDisclaimerMessage uses that flag to show either the disclaimer or the icon.
     */
    private fun initListeners() {
        with(binding) {
            toolbar.setOnLeftActionClick { viewModel.onBackPressed() }
            selectMealsDisclaimer.onCloseActionClick = { viewModel.setInfoVisibility(false) }
            toolbar.setOnRightSecondaryActionClick { viewModel.setInfoVisibility(true) }
            toolbar.setOnRightActionClick { viewModel.openCartPreviewActivity() }
            summaryInfoIcon.setOnClickListener { viewModel.openSummary() }
            buttonNext.setOnClickListener { viewModel.onNextStepClicked() }
        }
    }

    /**
     * Builds one page per tab data and titles it by tabUiMode. It then installs the adapter, binds
     * both tab layouts, inflates custom tab views and selects the first day. tabDataList must not
     * be empty, because first() at the end throws on an empty list; initPager checks this before
     * calling.
     */
    @Suppress("LongMethod")
    private fun initViewPager(dietId: Long, tabDataList: List<AlaCarteTabData>, viewModelInstanceId: Long, deliveryAreaId: Long) {
        // State can arrive when no view exists; nothing is built then.
        if (view == null) {
            return
        }
        // The pager is the one created by setupViewPager; without it the method stops.
        val pager = binding.menuViewPagerWrapper.children.firstOrNull() as? WrapContentViewPager ?: return
        val pagerAdapter = AlaCarteSelectionPagerAdapter(childFragmentManager)
        // numberOfPage is zero-based while titles show numberOfPage + 1. The third tab in
        // ORDER_DAY_NO mode therefore reads as the day label followed by 3.
        for ((numberOfPage, tabData) in tabDataList.withIndex()) {
            val currentMenu = UiAlaCartePageData(dietId, tabData, viewModelInstanceId, deliveryAreaId)
            // Company localization settings format the dd.MM dates, while the first system locale
            // formats the weekday abbreviation. When no system locale is available, continue skips
            // adding this page, so the adapter then holds fewer pages than tabDataList.
            val locale = appPreferences.companyStorage.localizationSettings.locale
            val localeSystem = ConfigurationCompat.getLocales(resources.configuration)[0] ?: continue
            // Every branch passes a main label and secondary text to spanTabLayoutText. Modes that
            // number deliveries or days use the page index; modes that show dates read them from
            // the tab or its delivery entry.
            val tabTitle = when (tabData.tabUiMode) {
                MenuPeriodTabMode.ORDER_DAY_NO -> {
                    val label = getString(R.string.globalday).capitalize()
                    stringUtils.spanTabLayoutText(label.plus(" ${numberOfPage + 1}"), "")
                }
                MenuPeriodTabMode.DAY_OF_WEEK_DATE -> {
                    // The EEE pattern yields a short weekday name; some locales end it with a
                    // period, which is stripped before capitalizing.
                    val label = AppDateUtils
                        .formatStringDateWithLocale(tabData.date, localeSystem, "EEE")
                        .replace(".", "")
                        .capitalize()

                    val date = AppDateUtils.formatStringDateWithLocale(tabData.date, locale, "dd.MM")

                    stringUtils.spanTabLayoutText(label, date)
                }
                MenuPeriodTabMode.DELIVERY_NO -> {
                    val label = getString(R.string.globaldelivery).capitalize()
                    stringUtils.spanTabLayoutText(label.plus(" ${numberOfPage + 1}"), "")
                }
                MenuPeriodTabMode.DELIVERY_NO_DATE -> {
                    val label = getString(R.string.globaldelivery).capitalize()
                    val date = AppDateUtils.formatStringDateWithLocale(tabData.deliveryListEntry.deliveryDate, locale, "dd.MM")
                    stringUtils.spanTabLayoutText(label.plus(" ${numberOfPage + 1}"), date)
                }
                // The secondary text is the delivery's day count followed by the daysPlural form
                // that getQuantityString picks for that count. A count of 3 gives "3 " plus the
                // form chosen for 3.
                MenuPeriodTabMode.DELIVERY_NO_NUMBER_OF_DAYS -> {
                    val label = getString(R.string.globaldelivery).capitalize()
                    val number = tabData.deliveryListEntry.deliveryDatesCount
                    val numberOfDaysLabel = resources.getQuantityString(R.plurals.daysPlural, number).capitalize()

                    stringUtils.spanTabLayoutText(label.plus(" ${numberOfPage + 1}"), number.toString() + " $numberOfDaysLabel")
                }
                // Combines both details: the date first, then the count in parentheses, as in
                // "dd.MM (3 <plural form>)".
                MenuPeriodTabMode.DELIVERY_NO_DATE_NUMBER_OF_DAYS -> {
                    val label = getString(R.string.globaldelivery).capitalize()
                    val number = tabData.deliveryListEntry.deliveryDatesCount
                    val numberOfDaysLabel = resources.getQuantityString(R.plurals.daysPlural, number).capitalize()
                    val date = AppDateUtils.formatStringDateWithLocale(tabData.deliveryListEntry.deliveryDate, locale, "dd.MM")

                    stringUtils.spanTabLayoutText(label.plus(" ${numberOfPage + 1}"), date + " ($number $numberOfDaysLabel)")
                }
            }

            // The order in which pages are added defines the positions that getPagerFragmentDay
            // and the tab indices rely on.
            pagerAdapter.addPage(currentMenu, tabTitle!!)
        }
        binding.menuViewPagerWrapper.children.firstOrNull().let { it as? WrapContentViewPager }?.let {
            it.adapter = pagerAdapter
            // A limit of 999 pages on each side keeps every created page fragment attached instead
            // of tearing down off-screen ones.
            it.offscreenPageLimit = 999

            it.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // Leave empty purposely.
                }

                // Fires for swipes and for tab taps alike. It resolves the page's day, reports it
                // to the view model with the page count and position, and selects the matching tab
                // in the main strip.
                override fun onPageSelected(position: Int) {
                    val currentTab = getPagerFragmentDay(position)
                    viewModel.onCurrentDayChanged(currentTab, pagerAdapter.count, position)
                    selectTabByDay(currentTab)
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // Leave empty purposely.
                }
            })
        }

        // Saving is disabled so the framework does not restore a stale tab selection over the one
        // this method sets; the pager is configured the same way in setupViewPager.
        binding.daysTabLayout.isSaveEnabled = false
        binding.daysTabLayoutOverlay.isSaveEnabled = false

        // The overlay strip starts hidden; the scroll listener reveals it later.
        binding.toolbarWrapperOverlay.visibility = View.GONE

        binding.daysTabLayout.syncedTabLayout = binding.daysTabLayoutOverlay
        binding.daysTabLayoutOverlay.syncedTabLayout = binding.daysTabLayout
        // Both strips are bound to the same pager, so a tab picked in either one changes the page.
        // Binding recreates the tabs from the adapter titles, which is why the custom views are
        // attached only afterwards.
        binding.daysTabLayoutOverlay.setupWithViewPager(pager)
        binding.daysTabLayout.setupWithViewPager(pager)

        // Each layout owns separate tab views, hence two loops. The views are inflated without a
        // parent and receive the page title here. Their count, price and cart icon are filled in
        // later by updateTabLayoutCountsAndPrices and updateTabLayoutSelectionColors.
        for (index in 0 until binding.daysTabLayout.tabCount) {
            val tab = binding.daysTabLayout.getTabAt(index)
            val tabView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_ala_carte_day, null)
            tab?.setCustomView(tabView)
            tabView.findViewById<TextView>(R.id.tabText).text = pagerAdapter.getPageTitle(index)
        }
        for (index in 0 until binding.daysTabLayoutOverlay.tabCount) {
            val tab = binding.daysTabLayoutOverlay.getTabAt(index)
            val tabView = LayoutInflater.from(requireContext()).inflate(R.layout.layout_ala_carte_day, null)
            tab?.setCustomView(tabView)
            tabView.findViewById<TextView>(R.id.tabText).text = pagerAdapter.getPageTitle(index)
        }

        // The listener sits on the main layout only, yet recolours both strips, because
        // updateTabLayoutSelectionColors walks both.
        binding.daysTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                // Leave empty purposely.
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // Leave empty purposely.
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                updateTabLayoutSelectionColors(tab.position)
            }
        })

        // The arrow buttons are wired only now, because their handlers step through tabs that
        // exist only once the pager is bound.
        initImageButtonClickListeners()
        // Starts on the first day and colours tab 0 as selected.
        selectTabByDay(tabDataList.first())
        updateTabLayoutSelectionColors(0)
    }

    private fun setupMealsDisclaimer() {
        webViewHelperFeature.setBottomInfoBackground(binding.selectMealsDisclaimer)
    }

    /**
     * The selected tab's text, price and cart icon get the main colour. Other tabs get the normal
     * text colour, and their cart icon also gets it when the day has any selected meal or
     * addition, otherwise the disabled colour. Two meals of count 1 plus an addition of count 3
     * give a count of 5, so the icon is enabled. The current uiState value is cast and read, and
     * each day is resolved through the pager adapter, so the adapter must already be installed.
     * Tabs without a custom view are skipped.
     */
    @Suppress("NestedBlockDepth")
    private fun updateTabLayoutSelectionColors(selectedIndex: Int) {
        for (index in 0 until binding.daysTabLayout.tabCount) {
            val dayMeals = (viewModel.uiState.value as AlaCarteSelectionViewModel.UiState).selectedMeals
            val dayAdditions = (viewModel.uiState.value as AlaCarteSelectionViewModel.UiState).selectedAdditions
            val day = getPagerFragmentDay(index)
            val selectedMeals = dayMeals[day]?.sumOf { it.count } ?: 0
            val selectedAdditions = dayAdditions[day]?.sumOf { it.count } ?: 0
            val count = selectedMeals + selectedAdditions
            val tab = binding.daysTabLayout.getTabAt(index)
            val tabView = tab?.customView ?: continue

            val daysTabLayoutChild = tabView.findViewById<TextView>(R.id.tabText)
            val cartIcon = tabView.findViewById<ImageView>(R.id.cartIcon)
            val priceView = tabView.findViewById<TextView>(R.id.price)

            if (tab.position == selectedIndex) {
                styleProvider.styleTextViewWithMainColor(daysTabLayoutChild)
                styleProvider.styleTextViewWithMainColor(priceView)
                styleProvider.styleDrawableWithMainColor(cartIcon)
            } else {
                styleProvider.styleTextViewWithColor(daysTabLayoutChild, styleProvider.textColor)
                styleProvider.styleTextViewWithColor(priceView, styleProvider.textColor)
                if (count > 0) {
                    styleProvider.styleDrawableWithColor(cartIcon, styleProvider.textColor)
                } else {
                    styleProvider.styleDrawableWithColor(cartIcon, styleProvider.disabledViewTextColor)
                }
            }
        }

        // Applies the same rules to the overlay strip so both strips look identical.
        for (index in 0 until binding.daysTabLayoutOverlay.tabCount) {
            val dayMeals = (viewModel.uiState.value as AlaCarteSelectionViewModel.UiState).selectedMeals
            val dayAdditions = (viewModel.uiState.value as AlaCarteSelectionViewModel.UiState).selectedAdditions
            val day = getPagerFragmentDay(index)
            val selectedMeals = dayMeals[day]?.sumOf { it.count } ?: 0
            val selectedAdditions = dayAdditions[day]?.sumOf { it.count } ?: 0
            val count = selectedMeals + selectedAdditions
            val tab = binding.daysTabLayoutOverlay.getTabAt(index)
            val tabView = tab?.customView ?: continue

            val daysTabLayoutChild = tabView.findViewById<TextView>(R.id.tabText)
            val cartIcon = tabView.findViewById<ImageView>(R.id.cartIcon)
            val priceView = tabView.findViewById<TextView>(R.id.price)

            if (tab.position == selectedIndex) {
                styleProvider.styleTextViewWithMainColor(daysTabLayoutChild)
                styleProvider.styleTextViewWithMainColor(priceView)
                styleProvider.styleDrawableWithMainColor(cartIcon)
            } else {
                styleProvider.styleTextViewWithColor(daysTabLayoutChild, styleProvider.textColor)
                styleProvider.styleTextViewWithColor(priceView, styleProvider.textColor)
                if (count > 0) {
                    styleProvider.styleDrawableWithColor(cartIcon, styleProvider.textColor)
                } else {
                    styleProvider.styleDrawableWithColor(cartIcon, styleProvider.disabledViewTextColor)
                }
            }
        }
    }

    /**
     * Applies the stored flag first, then updates it on every scroll. With the toolbar wrapper's
     * top at 600 px, scrollY 599 hides the overlay strip and 600 shows it.
     */
    private fun initScrollViewListener() {
        binding.toolbarWrapperOverlay.visibility = if (scrollHidesTabberOverlay) View.GONE else View.VISIBLE
        binding.scrollView.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            val toolbarWrapper = binding.root.findViewById<View>(R.id.toolbarWrapper)
            val toolbarWrapperOverlay = binding.root.findViewById<View>(R.id.toolbarWrapperOverlay)

            scrollHidesTabberOverlay = scrollY < toolbarWrapper.top
            toolbarWrapperOverlay.visibility = if (scrollHidesTabberOverlay) View.GONE else View.VISIBLE
        }
    }

    /**
     * Reads a page's tab data from its fragment arguments under the SelectMealsPagerFragment_menu
     * key. The hard casts and !! throw when the pager, its adapter or that argument is missing, so
     * this may only be called after initViewPager has installed the adapter.
     */
    private fun getPagerFragmentDay(position: Int): AlaCarteTabData {
        val pagerAdapter = ((binding.menuViewPagerWrapper.children.first() as WrapContentViewPager).adapter as AlaCarteSelectionPagerAdapter)
        val fragment = pagerAdapter.getItem(position) as AlaCarteSelectionPagerFragment
        val menu = fragment.requireArguments().getParcelable<UiAlaCartePageData>("SelectMealsPagerFragment_menu")
        return menu!!.tabData
    }

    /**
     * If findPageByDay finds no page for the day, the selection stays as it is.
     */
    private fun selectTabByDay(day: AlaCarteTabData) {
        val pagerAdapter = ((binding.menuViewPagerWrapper.children.first() as WrapContentViewPager).adapter as AlaCarteSelectionPagerAdapter)
        val page = pagerAdapter.findPageByDay(day) ?: return
        with(binding) {
            daysTabLayout.selectTab(
                daysTabLayout.getTabAt(pagerAdapter.position(page)),
            )
        }
    }

    /**
     * Runs on every state but builds the pager only once per view. It returns early when an
     * adapter is already set, when args, mealTabData or deliveryAreaId is null, or when the tab
     * list is empty.
     */
    private fun initPager(state: AlaCarteSelectionViewModel.UiState) {
        val pager = binding.menuViewPagerWrapper.children.first() as WrapContentViewPager
        if (pager.adapter != null) {
            return
        }

        val args = state.args ?: return
        val dynamicMenu = state.mealTabData ?: return
        val deliveryAreaId = state.deliveryAreaId ?: return
        val viewModelInstanceId = viewModel.instanceId

        if (dynamicMenu.isEmpty()) {
            return
        }

        initViewPager(
            dietId = args.dietId,
            tabDataList = dynamicMenu,
            viewModelInstanceId = viewModelInstanceId,
            deliveryAreaId = deliveryAreaId,
        )

        // The page-change listener added in initViewPager is not called for the page shown first,
        // so the initial day is reported here instead.
        viewModel.onCurrentDayChanged(
            currentDay = getPagerFragmentDay(0),
            tabCount = dynamicMenu.size,
            pagerPagePosition = pager.currentItem,
        )
    }

    /**
     * Visibility of these icons is managed elsewhere, by updateDisclaimerMessage and
     * updateNumberOfDiets.
     */
    private fun setupToolbar() {
        binding.toolbar.setRightSecondaryActionIcon(R.drawable.ic_info)
        binding.toolbar.setRightActionIcon(R.drawable.ic_cart)
    }

    private fun setupRecycler() {
        with(binding) {
            categoryList.adapter = categoriesListAdapter
            categoryListOverlay.adapter = categoriesListAdapter
        }
    }

    /**
     * Each view gets a fresh pager in an emptied wrapper. A view created in code needs an explicit
     * id, and disabling saving keeps a saved page position from being restored into the new pager.
     */
    private fun setupViewPager() {
        with(binding) {
            menuViewPagerWrapper.removeAllViews()
            menuViewPagerWrapper.addView(
                WrapContentViewPager(requireContext()).apply {
                    id = R.id.alaCarteViewPagerId
                    isSaveEnabled = false
                },
            )
        }
    }

    /**
     * The macro view formats its numbers with group separators taken from the app preferences.
     */
    private fun initMacroView() {
        binding.macroView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.appPageBackgroundColor))
        binding.macroView.findViewById<View>(R.id.macroTopDivider).visibility = View.GONE

        binding.macroView.setNumberFormatter {
            it.formatWithGroupSeparators(appPreferences)
        }
    }

    /**
     * When the macro panel is unavailable it is hidden at once. Otherwise, 100 ms after the view
     * is started, the current day's meals are expanded into one entry per portion, so a meal with
     * count 3 yields three entries. The feature then decides, from whether any entry carries
     * macros, to render or to hide the panel. Every state emission launches its own delayed check.
     */
    private fun updateMacroDialog(
        selectedMeals: Map<AlaCarteTabData, List<AlaCarteSelectionStore.AlaCarteSelectedMeal>>,
        currentDay: AlaCarteTabData?,
        macroDialogAvailable: Boolean,
    ) {
        if (view == null) {
            return
        }

        if (!macroDialogAvailable) {
            binding.macroView.visibility = View.GONE
            return
        }

        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            delay(100)

            // The view may be gone after the pause, so it is checked again.
            if (view == null) {
                return@launchWhenStarted
            }
            // One entry per ordered portion.
            val meals = mutableListOf<AlaCarteSelectionStore.AlaCarteSelectedMeal>().apply {
                (currentDay?.let(selectedMeals::get) ?: emptyList()).forEach { meal ->
                    repeat(meal.count) {
                        add(meal)
                    }
                }
            }.toList()
            // A portion counts only with non-zero calories and at least one non-zero
            // macronutrient. 450 kcal with 12 g fat qualifies; 0 kcal never does, whatever the
            // macronutrients.
            val hasMacros = meals.any { meal ->
                meal.portionSize.caloriesKcal != 0f &&
                    (meal.portionSize.carbohydrates != 0f || meal.portionSize.fat != 0f || meal.portionSize.protein != 0f)
            }
            if (alaCarteSelectionFeature.shouldMacroBeVisible(hasMacros)) {
                renderMacrosDialog(meals)
            } else {
                hideMacrosDialog()
            }
        }
    }

    private fun renderMacrosDialog(meals: List<AlaCarteSelectionStore.AlaCarteSelectedMeal>) {
        // The panel is animated only when setMeals returns true, so repeated identical states don't
        // restart the transition. The macro view sums dish descriptions, one per ordered portion.
        val portions = meals.map {
            // Only the description and the nutrient values are filled in; the remaining positional
            // arguments are passed as blanks, false or null.
            with(it.portionSize) {
                UiMealDishDescription(
                    it.description, "", "", caloriesKcal, carbohydrates, fiber, fat, protein, null,
                    false, false, false, false, false, false, false, false, false, false, "",
                )
            }
        }
        if (binding.macroView.setMeals(portions)) {
            animateMacroViewVisibility(true)
        }
    }

    /**
     * Empties the macro view and animates it out only when setMeals reports a change, so repeated
     * hide states do not re-run the transition.
     */
    private fun hideMacrosDialog() {
        if (binding.macroView.setMeals(emptyList())) {
            animateMacroViewVisibility(false)
        }
    }

    /**
     * Rewires constraints on a clone of the current layout. When shown, macroView sits between
     * summarySection and the button container; when hidden, it is pushed below the content layout
     * rather than having its visibility changed.
     */
    private fun animateMacroViewVisibility(visible: Boolean) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.contentLayout)

        if (visible) {
            // Place macroView between summarySection and the button container.
            constraintSet.clear(R.id.macroView, ConstraintSet.TOP)
            constraintSet.connect(R.id.summarySection, ConstraintSet.BOTTOM, R.id.macroView, ConstraintSet.TOP)
            constraintSet.connect(R.id.macroView, ConstraintSet.BOTTOM, binding.buttonContainer.id, ConstraintSet.TOP)
        } else {
            // Attach summarySection to the button container and move macroView below the content layout.
            constraintSet.clear(R.id.macroView, ConstraintSet.BOTTOM)
            constraintSet.connect(R.id.summarySection, ConstraintSet.BOTTOM, binding.buttonContainer.id, ConstraintSet.TOP)
            constraintSet.connect(R.id.macroView, ConstraintSet.TOP, binding.contentLayout.id, ConstraintSet.BOTTOM)
        }
        val transition: Transition = ChangeBounds().apply {
            // A tension of 1.0 makes the bounds swing back slightly before moving and overshoot
            // slightly on arrival.
            interpolator = AnticipateOvershootInterpolator(1.0f)
            duration = ANIMATION_DURATION
        }
        // The delayed transition must start before applyTo so it captures the old bounds before
        // the constraints change.
        TransitionManager.beginDelayedTransition(binding.contentLayout, transition)
        constraintSet.applyTo(binding.contentLayout)
    }

    /**
     * The arrow buttons of both strips drive the main tab layout, which the bound pager then
     * follows.
     */
    private fun initImageButtonClickListeners() {
        with(binding) {
            rightImageButton.setOnClickListener { onRightButtonClicked() }
            leftImageButton.setOnClickListener { onLeftButtonClicked() }
            rightImageButtonOverlay.setOnClickListener { onRightButtonClicked() }
            leftImageButtonOverlay.setOnClickListener { onLeftButtonClicked() }
        }
    }

    /**
     * Shown in childFragmentManager, so onDestroyView removes the dialog together with the pages.
     */
    private fun openMealDetailsOverlay(mealDetails: UiAlaCarteMealDetails) {
        AlaCarteMealDetailsFragment.newInstance(mealDetails)
            .show(childFragmentManager, "AlaCarteMealDetailsFragment")
    }

    private fun openAdditionDetailsOverlay(addition: UiAlaCarteAddition) {
        AlaCarteAdditionDetailsFragment.newInstance(addition)
            .show(childFragmentManager, "AlaCarteMealDetailsFragment")
    }

    /**
     * Opened in response to the OpenFiltersOverlay event.
     */
    private fun openFiltersOverlay() {
        AlaCarteFilterFragment.newInstance()
            .show(childFragmentManager, "AlaCarteFilterFragment")
    }

    /**
     * Wraps around: on the last of five tabs (index 4) it goes to 0. If no tab is selected
     * (position -1) it also goes to 0. The SelectNextDay event reuses this method.
     */
    private fun onRightButtonClicked() {
        with(binding) {
            val nextTab = if (daysTabLayout.selectedTabPosition + 1 >= daysTabLayout.tabCount) {
                0
            } else {
                daysTabLayout.selectedTabPosition + 1
            }
            daysTabLayout.selectTab(daysTabLayout.getTabAt(nextTab))
        }
    }

    /**
     * Stops at the first tab without wrapping: index 2 goes to 1, and both 1 and 0 go to 0.
     */
    private fun onLeftButtonClicked() {
        with(binding) {
            val previousTab = if (daysTabLayout.selectedTabPosition - 1 <= 0) 0 else daysTabLayout.selectedTabPosition - 1
            daysTabLayout.selectTab(daysTabLayout.getTabAt(previousTab))
        }
    }

    /**
     * Collected on the view lifecycle scope, so events are handled only while a view exists. Each
     * event maps to exactly one UI action.
     */
    private fun observeEvents() {
        viewModel.eventsFlow.onEach { event ->
            when (event) {
                AlaCarteSelectionViewModel.Event.NavigateUp -> {
                    findNavController().navigateUpWithActivityHandling(this@AlaCarteSelectionFragment)
                }
                is AlaCarteSelectionViewModel.Event.OpenMealDetailsOverlay -> {
                    openMealDetailsOverlay(event.mealDetails)
                }
                is AlaCarteSelectionViewModel.Event.OpenAlaCarteDetailsOverlay -> {
                    openAdditionDetailsOverlay(event.additionDetails)
                }
                is AlaCarteSelectionViewModel.Event.NavigateToAddToCartConfirmation -> {
                    navigateToAddToCartConfirmation(event.orderDietId)
                }
                AlaCarteSelectionViewModel.Event.NavigateToOrderSummary -> {
                    navigateToOrderSummary()
                }
                AlaCarteSelectionViewModel.Event.SelectNextDay -> {
                    onRightButtonClicked()
                }
                AlaCarteSelectionViewModel.Event.OpenCartPreviewActivity -> {
                    openCartPreviewActivity()
                }
                is AlaCarteSelectionViewModel.Event.NavigateToChooseDeliveryMethod -> {
                    navigateToChooseDeliveryMethod()
                }
                is AlaCarteSelectionViewModel.Event.ShowError -> {
                    errorHandler.makeError(event.ex)
                }
                is AlaCarteSelectionViewModel.Event.ShowErrorStringRes -> {
                    errorHandler.makeError(event.message)
                }
                AlaCarteSelectionViewModel.Event.OpenFiltersOverlay -> {
                    openFiltersOverlay()
                }
                is AlaCarteSelectionViewModel.Event.OpenSummary -> {
                    openSummaryOverlay(event.args)
                }
                is AlaCarteSelectionViewModel.Event.ShowMaxDishCountForMealToast -> {
                    showMaxDishCountForMealToast(event)
                }
                is AlaCarteSelectionViewModel.Event.ShowNoDishesSelectedToast -> {
                    showNoDishesSelectedToast()
                }
                is AlaCarteSelectionViewModel.Event.ShowMaxDishCountForDayToast -> {
                    showMaxDishCountForDayToast(event)
                }
                is AlaCarteSelectionViewModel.Event.ShowMinDishCountForDayToast -> {
                    showMinDishCountForDayToast(event)
                }
                is AlaCarteSelectionViewModel.Event.ShowMinPriceError -> {
                    showMinPricePerDayToast(event)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * The formatted minimum price is inserted into the per-day minimum order message.
     */
    private fun showMinPricePerDayToast(event: AlaCarteSelectionViewModel.Event.ShowMinPriceError) {
        val message = getString(R.string.mealerrorsminOrderValuePerDay, event.formattedMinPrice)
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun showNoDishesSelectedToast() {
        val message = getString(R.string.mealerrorsnoMealOrAdditionSelected)
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Format arguments are passed in the order the string expects: limit, meal name, then date.
     */
    private fun showMaxDishCountForMealToast(event: AlaCarteSelectionViewModel.Event.ShowMaxDishCountForMealToast) {
        val message = getString(R.string.mealerrorsnumberOfMealsLimitExceededOnDateForMealType, event.maxDishCount, event.mealName, event.date)
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun showMaxDishCountForDayToast(event: AlaCarteSelectionViewModel.Event.ShowMaxDishCountForDayToast) {
        val message = getString(R.string.mealerrorsnumberOfMealsLimitExceededOnDate, event.maxDishCount, event.date)
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Here the date comes before the minimum count, matching this string's argument order.
     */
    private fun showMinDishCountForDayToast(event: AlaCarteSelectionViewModel.Event.ShowMinDishCountForDayToast) {
        val message = getString(R.string.mealerrorsminNumberOfMealsLimitExceededOnDate, event.date, event.minDishCount)
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    private fun openSummaryOverlay(args: AlaCarteSelectionDetails) {
        AlaCarteSelectionSummaryFragment.newInstance(args)
            .show(childFragmentManager, "AlaCarteSelectionSummaryFragment")
    }

    /**
     * Every emission refreshes the whole screen. initPager runs before the tab updates, because
     * those loops resolve days through the pager adapter. Before the pager is bound the tab
     * layouts have no tabs, so the loops do nothing.
     */
    private fun observeUiState() {
        viewModel.uiState.onEach { state ->
            updateMacroDialog(state.selectedMeals, state.currentDay, state.macroDialogAvailable)

            binding.toolbar.setToolbarTitle(state.dietName)
            categoriesListAdapter.updateItems(state.categories ?: emptyList())

            updateDisclaimerMessage(
                infoVisible = state.isInfoVisible,
                infoAlaCarte = state.infoAlaCarte,
            )

            binding.progressBar.isVisible = state.loading

            updateNumberOfDiets(state.dietsInShoppingCart)

            initPager(state)
            updateTabLayoutCountsAndPrices(state = state)
            updateSummary(state = state)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * For each tab, the count is the sum of the day's meal and addition counts, and the badge is
     * shown only when it is positive. The price is shown only when dayPrice is above zero. The
     * selected tab here is state.currentDay, and its cart icon always gets the main colour. Meal
     * counts 2 and 1 with one addition show "4"; a day price of 0 hides the price.
     */
    private fun updateTabLayoutCountsAndPrices(state: AlaCarteSelectionViewModel.UiState) {
        val dayMeals = state.selectedMeals
        val dayAdditions = state.selectedAdditions

        for (index in 0 until binding.daysTabLayout.tabCount) {
            val day = getPagerFragmentDay(index)
            val selectedMeals = dayMeals[day]?.sumOf { it.count } ?: 0
            val selectedAdditions = dayAdditions[day]?.sumOf { it.count } ?: 0
            val count = selectedMeals + selectedAdditions
            val price = state.dayPrice(day)
            val tab = binding.daysTabLayout.getTabAt(index)

            val isSelectedTab = day == state.currentDay
            val countView = tab?.customView?.findViewById<TextView>(R.id.count)
            val priceView = tab?.customView?.findViewById<TextView>(R.id.price)
            val cartIcon = tab?.customView?.findViewById<ImageView>(R.id.cartIcon)

            if (count > 0) {
                countView?.visibility = View.VISIBLE
                countView?.text = count.toString()

                if (isSelectedTab) {
                    cartIcon?.let { styleProvider.styleDrawableWithMainColor(it) }
                } else {
                    cartIcon?.let { styleProvider.styleDrawableWithColor(it, styleProvider.textColor) }
                }
            } else {
                countView?.visibility = View.GONE

                if (isSelectedTab) {
                    cartIcon?.let { styleProvider.styleDrawableWithMainColor(it) }
                } else {
                    cartIcon?.let { styleProvider.styleDrawableWithColor(it, styleProvider.disabledViewTextColor) }
                }
            }

            if (price > BigDecimal.ZERO) {
                priceView?.visibility = View.VISIBLE
                priceView?.text = price.formatCurrency(appPreferences)
            } else {
                priceView?.visibility = View.GONE
            }

            // The overlay tab at the same index receives the same count, icon colour and price.
            val overlayTab = binding.daysTabLayoutOverlay.getTabAt(index)
            val overlayCountView = overlayTab?.customView?.findViewById<TextView>(R.id.count)
            val overlayPriceView = overlayTab?.customView?.findViewById<TextView>(R.id.price)
            val overlayCartIcon = overlayTab?.customView?.findViewById<ImageView>(R.id.cartIcon)

            if (count > 0) {
                overlayCountView?.visibility = View.VISIBLE
                overlayCountView?.text = count.toString()

                if (isSelectedTab) {
                    if (overlayCartIcon != null) {
                        styleProvider.styleDrawableWithMainColor(overlayCartIcon)
                    }
                } else {
                    if (overlayCartIcon != null) {
                        styleProvider.styleDrawableWithColor(overlayCartIcon, styleProvider.textColor)
                    }
                }
            } else {
                overlayCountView?.visibility = View.GONE

                if (isSelectedTab) {
                    if (overlayCartIcon != null) {
                        styleProvider.styleDrawableWithMainColor(overlayCartIcon)
                    }
                } else {
                    if (overlayCartIcon != null) {
                        styleProvider.styleDrawableWithColor(overlayCartIcon, styleProvider.disabledViewTextColor)
                    }
                }
            }

            if (price > BigDecimal.ZERO) {
                overlayPriceView?.visibility = View.VISIBLE
                overlayPriceView?.text = price.formatCurrency(appPreferences)
            } else {
                overlayPriceView?.visibility = View.GONE
            }
        }
    }

    /**
     * The total price is formatted with the currency settings from the app preferences.
     */
    private fun updateSummary(state: AlaCarteSelectionViewModel.UiState) {
        binding.summaryDietName.text = state.dietName
        binding.summaryDietPrice.text = state.totalPrice.formatCurrency(appPreferences)
    }

    /**
     * Visibility follows every state, while the content is set once per view, when the info text
     * first arrives. Either the disclaimer is visible or the toolbar info icon is, never both, and
     * neither appears when infoAlaCarte is null or blank.
     */
    private fun updateDisclaimerMessage(
        infoVisible: Boolean,
        infoAlaCarte: String?,
    ) {
        binding.selectMealsDisclaimer.isVisible = infoVisible && !infoAlaCarte.isNullOrBlank()
        binding.toolbar.setRightSecondaryActionVisibility(!infoVisible && !infoAlaCarte.isNullOrBlank())
        with(binding) {
            divider.isVisible = infoVisible && !infoAlaCarte.isNullOrBlank()
            // The content is set only the first time non-blank text arrives; later changes to the
            // text are not applied until a new view resets infoDisplayed.
            if (!infoDisplayed && !infoAlaCarte.isNullOrBlank()) {
                binding.selectMealsDisclaimer.setContentCenter(infoAlaCarte)
                binding.selectMealsDisclaimer.stopLoading()
                infoDisplayed = true
            }
        }
    }

    /**
     * The cart icon, shield and badge appear only with at least one diet in the cart; a value of 2
     * shows "2".
     */
    private fun updateNumberOfDiets(dietsInShoppingCart: Int) {
        with(binding) {
            if (dietsInShoppingCart > 0) {
                toolbar.rightActionIcon.visibility = View.VISIBLE
                shield.visibility = View.VISIBLE
                numbersOfOrders.visibility = View.VISIBLE
                numbersOfOrders.text = dietsInShoppingCart.toString()
            } else {
                toolbar.rightActionIcon.visibility = View.GONE
                shield.visibility = View.GONE
                numbersOfOrders.visibility = View.GONE
            }
        }
    }

    /**
     * Reached through the NavigateToOrderSummary event, which the cart preview result also
     * triggers through the view model.
     */
    private fun navigateToOrderSummary() {
        val action = AlaCarteSelectionFragmentDirections.actionAlaCarteSelectionFragmentToOrderSummaryFragment()
        findNavController().safeNavigate(action)
    }

    /**
     * The order diet id is passed as the destination's argument.
     */
    private fun navigateToAddToCartConfirmation(orderDietId: Long) {
        val action = AlaCarteSelectionFragmentDirections.actionAlaCarteSelectionFragmentToAddToCartConfirmationFragment(
            orderDietId,
        )
        findNavController().safeNavigate(action)
    }

    /**
     * Launched through the registered launcher, so the activity's result returns to the callback
     * on cartPreviewActivityResultLauncher.
     */
    private fun openCartPreviewActivity() {
        val intent = Intent(requireContext(), CartPreviewActivity::class.java)
        cartPreviewActivityResultLauncher.launch(intent)
    }

    private fun navigateToChooseDeliveryMethod() {
        val action = AlaCarteSelectionFragmentDirections.actionAlaCarteSelectionFragmentToChooseADeliveryAddressFragment()
        findNavController().safeNavigate(action)
    }

    companion object {
        /**
         * The result code that cart preview must return for the flow to continue to the order
         * summary.
         */
        private const val RESULT_CODE = 2407
        /**
         * Length in milliseconds of the macro panel's bounds transition.
         */
        private const val ANIMATION_DURATION = 500L
    }
}

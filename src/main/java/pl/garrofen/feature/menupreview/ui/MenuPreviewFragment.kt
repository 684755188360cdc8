/*
 * Shows a diet's menu as one pager page per scheduled date, with a tab strip of day labels and
 * arrow buttons to step between days. The fragment passes its navigation arguments to the view
 * model, collects its UI state to update the loading, error and selected-diet views, and rebuilds
 * the pager for each state that carries a complete selection. Pager rebuilds are debounced through
 * one shared job, so a newer state cancels a rebuild that has not yet run. A separate flow of
 * one-off events handles navigating up and reporting errors.
 */
package pl.garrofen.feature.menupreview.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewpager.widget.ViewPager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import org.threeten.bp.LocalDate
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.CustomToolbarFeature
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.databinding.FragmentMenuPreviewBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.menu.ui.pager.MenuPagerViewModel
import pl.garrofen.feature.menupreview.network.model.CaloricVariant
import pl.garrofen.feature.menupreview.network.model.Diet
import pl.garrofen.feature.menupreview.network.model.DietVariant
import pl.garrofen.feature.menupreview.network.model.MenuSchedule
import pl.garrofen.feature.menupreview.ui.adapter.MenuPreviewPagerAdapter
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.AppDateUtils
import pl.garrofen.utils.DietInfoHelperFeature
import pl.garrofen.utils.SpinnerHelperFeature
import pl.garrofen.utils.StringUtils
import pl.garrofen.utils.TabLayoutHelperFeature

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class MenuPreviewFragment : Hilt_MenuPreviewFragment() {

    /**
     * Only returns the binding's root; all setup happens in onViewCreated once the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var stringUtils: StringUtils

    @Inject
    lateinit var tabLayoutHelperFeature: TabLayoutHelperFeature

    @Inject
    lateinit var spinnerHelperFeature: SpinnerHelperFeature

    @Inject
    lateinit var customToolbarFeature: CustomToolbarFeature

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var dietInfoHelperFeature: DietInfoHelperFeature

    private val viewModel: MenuPreviewViewModel by viewModels()

    /**
     * Read lazily on first use; requireArguments throws if the fragment was created without
     * arguments.
     */
    private val menuPreviewArgs: pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs by lazy {
        MenuPreviewFragmentArgs.fromBundle(
            requireArguments()
        ).menuPreviewFragmentArgs
    }

    /**
     * Pending pager rebuild; kept so each new UI state can cancel the previous one before it runs.
     */
    private var viewPagerUpdateJob: Job? = null

    private val binding: FragmentMenuPreviewBinding by viewBinding(
        FragmentMenuPreviewBinding::inflate
    )

    lateinit var pagerAdapter: MenuPreviewPagerAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view's lifecycle, so it is removed when the view is destroyed; being
        // enabled, it takes every back press and leaves the decision to the view model.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackPressed()
            }
        })
        styleViews()
        initListeners()
        observeUiState()
        observeEvents()
        initToolbar()
        // Called after the observers are launched, so the states and events this request triggers
        // reach collectors that are already running.
        viewModel.setDietInfo(
            menuPreviewArgs.dietId,
            menuPreviewArgs.dietVariantId
        )
    }

    private fun styleViews() {
        tabLayoutHelperFeature.styleTabIcons(
            binding.leftImageButton,
            binding.rightImageButton
        )
        styleProvider.styleProgressBar(
            binding.progressBar
        )
        styleProvider.styleToolbar(
            binding.toolbar
        )
        styleProvider.styleTabLayout(
            binding.daysTabLayout
        )
    }

    private fun initListeners() {
        with(binding) {
            toolbar.setOnRightActionClick {
                viewModel.onBackPressed()
            }
            toolbar.setOnRightSecondaryActionClick {
                viewModel.toggleRecyclerViewMode()
            }
            // The spinner row gets its arrow and diet-name styling, and the period text is drawn
            // in medium grey to set it apart from the name.
            spinnerHelperFeature.styleSelectDiet(
                context = requireContext(),
                layout = binding.selectedDiet
            )
            spinnerHelperFeature.styleSpinnerIcon(
                context = requireContext(), icon = binding.selectedDiet.getArrowIcon()
            )
            spinnerHelperFeature.styleTextInSpinner(
                context = requireContext(),
                textView = binding.selectedDiet.getDietTextView()
            )
            spinnerHelperFeature.styleTextInSpinner(
                context = requireContext(),
                textView = binding.selectedDiet.getDietPeriodTextView(),
                textColor = ContextCompat.getColor(
                    requireContext(),
                    R.color.medium_grey_text_color
                )
            )
            selectedDiet.setOnClickListener {
                navigateToChoosePreviewDiet()
            }
        }
    }

    /**
     * Later assignments win: setErrorView and the missing-selection branch can override the
     * content visibility set from isLoading.
     */
    private fun observeUiState() {
        viewModel.uiState.onEach { state ->
            val chooseState = state.chooseState
            state.run {
                binding.progressBar.isVisible = isLoading
                binding.content.isVisible = !isLoading
                setErrorView(this.error)
                when {
                    // A diet selection is taken to mean that the variant, caloric and period
                    // selections are set too; the !! operators throw if any of them is null.
                    chooseState?.spinnerDietsSelection != null -> {
                        with(binding) {
                            selectedDiet.setDietName(
                                dietInfoHelperFeature.getDietName(
                                    context = requireContext(),
                                    name = chooseState.spinnerDietsSelection.name,
                                    dietVariant = chooseState.spinnerVariantsSelection!!.name,
                                    caloriesDisplayName = chooseState.spinnerCaloricSelection!!.displayName,
                                )
                            )
                            selectedDiet.setDietPeriod(chooseState.spinnerPeriodsSelection!!.name)
                            viewPagerUpdateJob?.cancel()
                            // launchWhenResumed suspends until the view is resumed, and the 100 ms
                            // delay lets quick successive states collapse: with two states 50 ms
                            // apart, the first job is cancelled during its delay and only the
                            // second builds the pager.
                            viewPagerUpdateJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
                                delay(100L)
                                initViewPager(
                                    diet = chooseState.spinnerDietsSelection,
                                    dietVariant = chooseState.spinnerVariantsSelection,
                                    dietCaloricVariant = chooseState.spinnerCaloricSelection,
                                    menuSchedule = chooseState.spinnerPeriodsSelection
                                )
                            }
                        }
                    }
                    else -> binding.content.isVisible = false
                }
                // The icon shows the mode a tap switches to, so LIST shows the grid icon and GRID
                // the list icon; a null mode leaves the icon as it was.
                when (chooseState?.viewMode) {
                    RecyclerItemsViewMode.LIST -> {
                        binding.toolbar.setRightSecondaryActionIcon(R.drawable.ic_toolbar_grid_items)
                    }
                    RecyclerItemsViewMode.GRID -> {
                        binding.toolbar.setRightSecondaryActionIcon(R.drawable.ic_toolbar_list_items)
                    }
                    else -> {}
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A null error shows the content and hides the error view; any error hides the content. Only
     * the two known types set a message, so any other type shows the error view with whatever
     * message it already held.
     */
    private fun setErrorView(error: MenuPagerViewModel.ErrorType?) {
        when {
            error == null -> {
                binding.content.isVisible = true
                binding.errorView.isVisible = false
            }
            else -> {
                binding.content.isVisible = false
                binding.errorView.isVisible = true
                when (error) {
                    MenuPagerViewModel.ErrorType.MEALS_LIST_EMPTY -> {
                        binding.errorView.setMessage(
                            R.string.mealerrorsemptyDataMeals,
                            ErrorViewIcon.EMPTY_LIST
                        )
                    }
                    MenuPagerViewModel.ErrorType.CANNOT_LOAD_MEALS_LIST -> {
                        binding.errorView.setMessage(
                            R.string.mealerrorsemptyDataMeal,
                            ErrorViewIcon.ERROR
                        )
                    }
                    else -> { }
                }
            }
        }
    }

    /**
     * Collected in the view's lifecycle scope, so events stop being handled once the view is
     * destroyed; event types other than these two are ignored.
     */
    private fun observeEvents() {
        viewModel.eventFlow.onEach { event ->
            when (event) {
                MenuPreviewViewModel.Event.NavigateUp -> findNavController().navigateUp()
                is MenuPreviewViewModel.Event.ShowError -> errorHandler.makeError(event.throwable)
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initToolbar() {
        customToolbarFeature.setupRightSecondaryActionButton(binding.toolbar)
    }

    /**
     * Builds a fresh adapter with one page per schedule date, each labelled with a short day name
     * and the date, then wires tabs, arrows and page listener and jumps to today when present.
     * Returns at once when the fragment has no view, because everything here works on the binding.
     */
    @SuppressLint("DefaultLocale")
    internal fun initViewPager(
        diet: Diet,
        dietVariant: DietVariant,
        dietCaloricVariant: CaloricVariant,
        menuSchedule: MenuSchedule
    ) {
        if (view == null) return
        val pagerAdapter = MenuPreviewPagerAdapter(childFragmentManager)

        menuSchedule.menuDatesAsString.forEach { date ->

            val uiPreviewMeal = UiPreviewMeal(
                dietId = diet.dietId,
                dietVariantId = dietVariant.dietVariantId,
                dietCaloricVariantId = dietCaloricVariant.dietCaloricVariantId,
                menuScheduleId = menuSchedule.menuScheduleId,
                date = date
            )

            // With no locale in the configuration that date is skipped: return@forEach moves on to
            // the next date, so no page is added for it.
            val currentLocale = ConfigurationCompat.getLocales(resources.configuration)[0] ?: return@forEach
            // The abbreviated day name has its dots removed and is capitalised, e.g. "Mon."
            // becomes "Mon"; the second line yields the day and full month, e.g. "5 March".
            val formattedDay = AppDateUtils.formatStringDateWithLocale(date, currentLocale, "EEE").replace(".", "").capitalize()
            val formattedDate = AppDateUtils.formatStringDateWithLocale(date, currentLocale, "d MMMM")
            val formattedText = stringUtils.spanTabLayoutText(formattedDay, formattedDate)

            pagerAdapter.addPage(
                uiPreviewMeal, formattedText
            )
        }
        with(binding.menuViewPager) {
            // An empty adapter is set first, then replaced by the filled one
            adapter =
                MenuPreviewPagerAdapter(childFragmentManager)
            adapter = pagerAdapter
            // Keeps up to five pages on each side of the current one alive, so nearby days are not
            // recreated while swiping.
            offscreenPageLimit = 5
            // Swiping to a page selects the tab for the same day, found through the date stored in
            // that page's fragment arguments.
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float, positionOffsetPixels: Int
                ) = Unit

                override fun onPageSelected(position: Int) {
                    val day = getPagerFragmentDay(position)
                    selectTabByDay(day)
                }

                override fun onPageScrollStateChanged(state: Int) = Unit
            })
        }

        // Builds the tabs from the adapter's pages and keeps tab and page selection in step.
        binding.daysTabLayout.setupWithViewPager(binding.menuViewPager)
        initImageButtonClickListeners()

        // The first date that parses to today's date is selected; if none matches, the pager stays
        // on its first page.
        val todayFormatted = menuSchedule.menuDatesAsString.firstOrNull {
            AppDateUtils
                .parseLocalDateFromString(it)
                .isEqual(LocalDate.now())
        }
        if (todayFormatted != null) {
            selectTabByDay(todayFormatted)
        }
    }

    /**
     * Casts the adapter and its item to the preview types and reads back the UiPreviewMeal stored
     * under the page key; the !! operators throw if the adapter or that argument is missing.
     */
    private fun getPagerFragmentDay(position: Int): String = binding.menuViewPager
        .adapter!!
        .let { it as MenuPreviewPagerAdapter }
        .getItem(position)
        .let { it as MenuPreviewPagerFragment }
        .requireArguments()
        .getParcelable<UiPreviewMeal>("MenuPreviewPagerFragment_menu")!!
        .date

    /**
     * Returns without changing anything when no page has that date; otherwise selects the tab at
     * that page's adapter position.
     */
    private fun selectTabByDay(day: String) {
        with(binding) {
            val page = (menuViewPager.adapter as MenuPreviewPagerAdapter)
                .findPageByDay(day) ?: return
            daysTabLayout.run {
                selectTab(getTabAt((menuViewPager.adapter as MenuPreviewPagerAdapter).position(page)))
            }
        }
    }

    private fun initImageButtonClickListeners() {
        binding.rightImageButton.setOnClickListener {
            onRightButtonClicked()
        }

        binding.leftImageButton.setOnClickListener {
            onLeftButtonClicked()
        }
    }

    /**
     * Wraps past the last tab: with 7 tabs and tab 6 selected, the next index is 0.
     */
    private fun onRightButtonClicked() {
        with(binding.daysTabLayout) {
            val tabIndex =
                if (selectedTabPosition + 1 >= tabCount) 0 else selectedTabPosition + 1
            this.selectTab(this.getTabAt(tabIndex))
        }
    }

    private fun onLeftButtonClicked() {
        with(binding.daysTabLayout) {
            // Does not wrap and stops at the first tab: from tab 1 the result is 0, and from 0 it
            // stays 0.
            val tabIndex = if ((selectedTabPosition - 1) <= 0) 0 else selectedTabPosition - 1
            this.selectTab(this.getTabAt(tabIndex))
        }
    }

    /**
     * Opens the diet chooser for the preview through the generated navigation action.
     */
    private fun navigateToChoosePreviewDiet() {
        findNavController().safeNavigate(
            directions = MenuPreviewFragmentDirections.actionMenuPreviewFragmentToMenuPreviewChooseDietFragment()
        )
    }

    /**
     * Identifies one day's menu by diet, variant, caloric variant, schedule and date; it is
     * Parcelable so it can travel in a page fragment's arguments, where getPagerFragmentDay reads
     * its date back.
     */
    @Parcelize
    data class UiPreviewMeal(
        val dietId: Long,
        val dietVariantId: Long,
        val dietCaloricVariantId: Long,
        val menuScheduleId: Long,
        val date: String,
    ) : Parcelable
}

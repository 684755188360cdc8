/*
 * Shows one page of a diet menu: the meals for a single menu item, with loading and error states.
 * The fragment reads its menu and position from the arguments that newInstance sets, and passes
 * them to the view model each time it resumes. It renders every uiState the view model emits into
 * the adapter, progress bar and error view. Taps in the adapter go to the view model, which
 * answers with one-off events; the fragment turns these into navigation through the parent
 * fragment's nav controller or into an error report.
 */
package pl.garrofen.feature.menu.ui.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentMenuPageBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.mealdetails.model.UiMealDetails
import pl.garrofen.feature.menu.MenuMealFeature
import pl.garrofen.feature.menu.ui.adapter.MenuMealsAdapter
import pl.garrofen.feature.menu.ui.model.UiDietMenu
import pl.garrofen.feature.menu.ui.model.UiMealDish
import pl.garrofen.feature.menu.ui.pager.MenuPagerViewModel.ErrorType
import pl.garrofen.feature.menu.ui.pager.MenuPagerViewModel.Event
import pl.garrofen.feature.menu.ui.parent.MenuFragmentDirections

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class MenuPagerFragment : Hilt_MenuPagerFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var menuDishStore: MenuPagerStore

    @Inject
    lateinit var menuMealFeature: MenuMealFeature

    private val binding by viewBinding(FragmentMenuPageBinding::inflate)
    private val viewModel by viewModels<MenuPagerViewModel>()
    /**
     * Read lazily on first use. The non-null assertion throws if the fragment was created without
     * MENU_KEY, so pages must be built through newInstance.
     */
    private val menuItem by lazy { requireArguments().getParcelable<UiDietMenu>(MENU_KEY)!! }
    /**
     * getInt falls back to 0 when the key is absent.
     */
    private val positionIndex by lazy { requireArguments().getInt(POSITION_INDEX_KEY) }
    /**
     * Lazy, so the injected styleProvider and menuMealFeature are already set when the adapter is
     * first built. The callbacks forward dish selection, rating and meal-detail requests to the
     * view model.
     */
    private val mealsAdapter by lazy {
        MenuMealsAdapter(
            styleProvider,
            { viewModel.onDishSelected(it) },
            { viewModel.onRateClicked(it) },
            menuMealFeature,
            viewModel::showMealDetails
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The recycler view gets its adapter before the state flow starts, so the first submitted
        // list has a view to show in.
        setupRecyclerView()
        styleViews()
        observeUiState()
        observeEvents()
    }

    override fun onResume() {
        super.onResume()
        // The block runs only while the view lifecycle is resumed. Because it is launched on every
        // onResume, the view model is notified again each time the page returns to the foreground.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // If the page stops being resumed during this wait, launchWhenResumed suspends the
            // block until it resumes.
            delay(100)
            viewModel.onResume(menuItem, positionIndex)
        }
    }

    /**
     * Collection runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
     */
    private fun observeUiState() = with(viewModel) {
        uiState
            .onEach { state ->
                mealsAdapter.submitList(state.items)
                binding.progressBar.root.isVisible = state.isLoading
                // The error view is shown only for a non-null error. Its message is set just
                // below.
                binding.errorView.isVisible = state.error != null
                when (state.error) {
                    ErrorType.MEALS_LIST_EMPTY -> {
                        binding.errorView.setMessage(
                            R.string.mealerrorsemptyDataMeals,
                            ErrorViewIcon.EMPTY_LIST
                        )
                    }

                    ErrorType.CANNOT_LOAD_MEALS_LIST -> {
                        binding.errorView.setMessage(
                            R.string.mealerrorsemptyDataMeal,
                            ErrorViewIcon.ERROR
                        )
                    }

                    // With no error the old message is left as it is, but the view is already
                    // hidden.
                    null -> Unit
                }
                // The list is hidden whenever there is an error or a load in progress. For
                // example, isLoading true with a null error shows only the progress bar.
                binding.recyclerView.isGone = state.error != null || state.isLoading
                mealsAdapter.setViewMode(state.viewMode)
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() = with(viewModel) {
        eventsFlow
            .onEach { event ->
                when (event) {
                    is Event.OpenRateMeal -> {
                        navigateToRateFood(event.item)
                    }

                    is Event.ShowError -> {
                        errorHandler.makeError(event.throwable)
                    }

                    is Event.NavigateToMealDetails -> {
                        val item = event.uiMealDetails
                        navigateToMealDetails(item)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun styleViews() = with(binding) {
        styleProvider.styleProgressBar(progressBar.innerProgressBar)
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = mealsAdapter
    }

    private fun navigateToRateFood(dish: UiMealDish) {
        // Uses the parent's nav controller because the action is generated for the menu fragment
        // destination, which hosts this page.
        requireParentFragment().findNavController()
            .safeNavigate(MenuFragmentDirections.actionMenuFragmentToRateFoodFragment(dish))
    }

    private fun navigateToMealDetails(uiMealDetails: UiMealDetails) {
        val currentFragment = requireParentFragment()
        currentFragment.findNavController()
            .safeNavigate(
                MenuFragmentDirections.actionMenuFragmentToMealDetailsFragment(
                    uiMealDetails
                )
            )
    }

    companion object {
        const val MENU_KEY = "MenuPagerFragment_menu"
        const val POSITION_INDEX_KEY = "MenuPagerFragment_positionIndex"

        /**
         * The only path here that fills MENU_KEY and POSITION_INDEX_KEY, which menuItem and
         * positionIndex read later.
         */
        fun newInstance(menu: UiDietMenu, index: Int): MenuPagerFragment {
            return MenuPagerFragment()
                .apply {
                    arguments = bundleOf(
                        MENU_KEY to menu,
                        POSITION_INDEX_KEY to index
                    )
                }
        }
    }
}

/*
 * Shows one page of the menu preview as a list of meals, driven by a view model that this page
 * owns. Each emitted UI state sets the adapter's mode and list, the progress bar and the error
 * view. A tap on a meal goes to the view model, which replies with a navigation event.
 * onViewCreated attaches the adapter before observation starts, and every resume asks the view
 * model to refresh.
 */
package pl.garrofen.feature.menupreview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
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
import pl.garrofen.databinding.FragmentMenuPreviewPageBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.mealdetails.model.UiMealDetails
import pl.garrofen.feature.menu.ui.pager.MenuPagerViewModel
import pl.garrofen.feature.menupreview.MenuPreviewMealFeature
import pl.garrofen.feature.menupreview.ui.adapter.MenuPreviewMealsAdapter

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class MenuPreviewPagerFragment : Hilt_MenuPreviewPagerFragment() {
    /**
     * viewModels() scopes the view model to this fragment, so each pager page keeps its own state.
     */
    private val viewModel: MenuPreviewPagerViewModel by viewModels()

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var menuPreviewMealFeature: MenuPreviewMealFeature

    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * Lazy, so the adapter is first built in setupRecyclerView, after injection has set
     * menuPreviewMealFeature and styleProvider.
     */
    private val mealsAdapter by lazy {
        MenuPreviewMealsAdapter(
            menuPreviewMealFeature = menuPreviewMealFeature,
            styleProvider = styleProvider,
            showMealDetailsListener = { uiMeal -> viewModel.showMealDetails(uiMeal) }
        )
    }

    private val binding by viewBinding(FragmentMenuPreviewPageBinding::inflate)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRecyclerView()
        observeUiState()
        observeEvents()
        styleViews()
    }

    override fun onResume() {
        super.onResume()
        // The block runs only while the view lifecycle is resumed, and is cancelled when the view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Short pause before the view model refreshes its state
            delay(100)
            viewModel.onResume()
        }
    }

    private fun styleViews() = with(styleProvider) {
        styleProgressBar(binding.progressBar.innerProgressBar)
    }

    private fun observeUiState() = with(viewModel) {
        // Collection is tied to viewLifecycleOwner, so it stops with the view and never touches a
        // released binding.
        uiState.onEach { uiState ->
            mealsAdapter.setViewMode(uiState.viewMode)
            mealsAdapter.submitList(uiState.meals)
            // Loading and error are set independently, so the progress bar can show on top of the
            // list or the error view.
            binding.progressBar.root.isVisible = uiState.isLoading
            setErrorView(uiState.error)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() = with(viewModel) {
        // One-shot events from the view model, kept apart from uiState so that an error or
        // navigation is not replayed as state.
        getEventFlow().onEach { event ->
            when (event) {
                is MenuPreviewPagerViewModel.Event.ShowError -> errorHandler.makeError(event.throwable)
                is MenuPreviewPagerViewModel.Event.NavigateToMealDetails -> navigateToMealDetails(event.uiMealDetails)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A null error shows the list. Any error type hides the list and shows errorView. For example,
     * MEALS_LIST_EMPTY pairs its message with the EMPTY_LIST icon.
     */
    private fun setErrorView(error: MenuPagerViewModel.ErrorType?) = when (error) {
        null -> {
            binding.recyclerView.isVisible = true
            binding.errorView.isVisible = false
        }

        else -> {
            binding.recyclerView.isVisible = false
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
            }
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.adapter = mealsAdapter
    }

    /**
     * Uses the parent fragment's controller, because the action starts from MenuPreviewFragment,
     * which hosts this page.
     */
    private fun navigateToMealDetails(uiMealDetails: UiMealDetails) =
        requireParentFragment().findNavController().safeNavigate(
            MenuPreviewFragmentDirections.actionMenuPreviewFragmentToMealDetailsFragment(
                uiMealDetails
            )
        )

    companion object {
        const val MENU_KEY = "MenuPreviewPagerFragment_menu"

        // bundleOf throws IllegalArgumentException if the menu type cannot be stored in a Bundle.
        fun newInstance(menu: MenuPreviewFragment.UiPreviewMeal) =
            MenuPreviewPagerFragment().apply {
                arguments = bundleOf(MENU_KEY to menu)
            }
    }
}

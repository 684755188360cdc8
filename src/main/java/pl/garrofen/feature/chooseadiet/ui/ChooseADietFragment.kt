/*
 * Shows a list of diets and turns the view model's output into screen changes. On view creation it
 * clears the click guard, launches collectors for one-off navigation events and UI state on the
 * view lifecycle scope, sets up the toolbar, observes the diet fetch and styles the views, and
 * only then calls viewModel.onViewCreated. Each state emission resets the RecyclerView's layout
 * manager and decorations for the current view mode and submits the diet list. A successful fetch
 * is handed back to the view model through updateDietItems, and every navigation target is reached
 * through safeNavigate on the fragment's NavController.
 */
package pl.garrofen.feature.chooseadiet.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.navigateUpWithActivityHandling
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentChooseADietBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.chooseadiet.ChooseADietFeature
import pl.garrofen.feature.chooseadiet.ui.ChooseADietViewModel.ChooseADietEvent
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.decorator.GridSpacingItemDecoration
import pl.garrofen.utils.decorator.SimpleLinearDecorator
import pl.garrofen.utils.getDimenPixel
import pl.garrofen.utils.removeItemDecorations

/**
 * Implements EventClickListener so the adapter, which receives this fragment in
 * createChooseADietAdapter, reports diet clicks through onEventClicked.
 */
@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ChooseADietFragment : Hilt_ChooseADietFragment(),
    ChooseADietAdapter.EventClickListener, ViewLifecycleOwner {

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var chooseADietFeature: ChooseADietFeature

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var errorHandler: ErrorHandler

    private val binding by viewBinding(FragmentChooseADietBinding::inflate)
    private val viewModel: ChooseADietViewModel by viewModels()
    /**
     * Built on the first state update and rebuilt whenever a later emission changes viewMode,
     * so the adapter always uses the view mode currently shown.
     */
    private lateinit var chooseADietAdapter: ChooseADietAdapter
    /**
     * Null until the first state update, so the first call to updateRecyclerView always builds the
     * adapter before chooseADietAdapter is read.
     */
    private var chooseADietAdapterViewMode: RecyclerItemsViewMode? = null

    /**
     * Row actions for menu preview and diet details go straight to view model method references,
     * while plain diet clicks go through this fragment so the blockNavigation guard applies.
     */
    private fun createChooseADietAdapter(viewMode: RecyclerItemsViewMode): ChooseADietAdapter =
        ChooseADietAdapter(
            styleProvider,
            this,
            viewModel::navigateToMenuPreview,
            chooseADietFeature,
            layoutType = viewMode,
            viewModel::onDietDetailsClicked
        )

    // Guards against handling more than one diet click before navigation happens
    private var blockNavigation = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root comes from the viewBinding delegate, so inflater and container are not used
        // here.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag lives on the fragment instance, which can outlive its view, so it is cleared
        // here to let the list accept a click again after the view is recreated.
        blockNavigation = false
        observeEvents()
        observeUiState()
        initToolbar()
        observeDietDetails()
        styleViews()
        viewModel.onViewCreated()
    }

    private fun initToolbar() {
        binding.toolbar.setOnLeftActionClick {
            navigateUpWithActivityHandling(
                findNavController(),
                this@ChooseADietFragment
            )
        }
    }

    /**
     * Collection runs on the view lifecycle scope, so it ends with the view and navigation calls
     * are not made after the view is destroyed.
     */
    private fun observeEvents() {
        viewModel.eventFlow
            .onEach { event ->
                when (event) {
                    ChooseADietEvent.NavigateToChooseCaloric -> navigateToChooseCaloric()
                    is ChooseADietEvent.NavigateToChooseADietDetailsFragment -> {
                        navigateToDietDetails(event.diet)
                    }
                    is ChooseADietEvent.NavigateToMenuPreview -> {
                        navigateToMenuPreview(event.dietId)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeUiState() {
        viewModel.uiState
            .onEach { state ->
                updateRecyclerView(
                    state.uiDietItems,
                    state.viewMode
                )
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun updateRecyclerView(uiDietItems: List<UiChoseADiet>, viewMode: RecyclerItemsViewMode) = with(binding) {
        // Every GRID update adds a new decorator, so clearing first keeps spacing from stacking up
        // over repeated emissions.
        recyclerview.removeItemDecorations()
        when (viewMode) {
            RecyclerItemsViewMode.LIST -> {
                recyclerview.layoutManager = LinearLayoutManager(context)
                val margin = recyclerview.getDimenPixel(R.dimen.vertical_margin_medium)
                val decorator = SimpleLinearDecorator(cellVerticalSpace = margin)
                // With SIMPLE_LINEAR_DECORATOR_COUNT at 1, the list decorator is added only when
                // no decoration is attached, keeping at most one in LIST mode.
                if (recyclerview.itemDecorationCount < SIMPLE_LINEAR_DECORATOR_COUNT) {
                    recyclerview.addItemDecoration(decorator)
                }
            }
            RecyclerItemsViewMode.GRID -> {
                // Two vertical, non-reversed columns. The spacing decorator gets the same span
                // count, so with 6 diets it lays out 3 rows of 2.
                recyclerview.layoutManager = GridLayoutManager(context, GRID_SPACING_SPAN_COUNT, GridLayoutManager.VERTICAL, false)
                val itemHorizontalDecoration = binding.recyclerview.getDimenPixel(R.dimen.menu_items_elevation)
                val gridSpacingItemDecoration = GridSpacingItemDecoration(GRID_SPACING_SPAN_COUNT, itemHorizontalDecoration, true)
                binding.recyclerview.addItemDecoration(gridSpacingItemDecoration)
            }
        }
        // The adapter is set again on every update and rebuilt only when the view mode changes.
        if (chooseADietAdapterViewMode != viewMode) {
            chooseADietAdapterViewMode = viewMode
            chooseADietAdapter = createChooseADietAdapter(viewMode)
        }
        binding.recyclerview.adapter = chooseADietAdapter
        chooseADietAdapter.submitList(uiDietItems)
    }

    private fun observeDietDetails() {
        with (viewModel) {
            // Fetch results are routed to renderFetchStatus, which drives the progress bar and
            // error view.
            fetchDiet.observeBy(::renderFetchStatus)
        }
    }

    override fun onEventClicked(dietId: Long, dietName: String) {
        // The first click sets the flag and forwards to the view model. Later clicks are dropped
        // until onViewCreated runs again.
        if (!blockNavigation) {
            blockNavigation = true
            viewModel.onDietClicked(dietId, dietName)
        }
    }

    private fun navigateToChooseCaloric() {
        findNavController().safeNavigate(ChooseADietFragmentDirections.actionChooseADietFragmentToChooseCaloricFragment())
    }

    private fun navigateToDietDetails(diet: UiChoseADiet) {
        findNavController().safeNavigate(ChooseADietFragmentDirections.actionChooseADietFragmentToChooseADietDetailsFragment(diet))
    }

    /**
     * Progress shows the spinner. Success hides it and passes the items to the view model rather
     * than to the adapter, so the list reaches the screen only through uiState. Error hides it,
     * reports the cause to errorHandler and shows a fixed message with the error icon.
     */
    private fun renderFetchStatus(status: FetchState<List<UiChoseADiet>>) = with(binding) {
        when (status) {
            is FetchState.Progress -> {
                progressBar.visibility = View.VISIBLE
            }
            is FetchState.Success -> {
                progressBar.visibility = View.GONE
                viewModel.updateDietItems(status.result)
            }
            is FetchState.Error -> {
                progressBar.visibility = View.GONE
                errorHandler.makeError(status.cause)
                errorView.setMessage(R.string.dieterrorsemptyDataMyDiet, ErrorViewIcon.ERROR)
            }
        }
    }

    private fun styleViews() = with (binding) {
        with (styleProvider) {
            styleToolbar(toolbar)
            styleProgressBar(progressBar)
        }
    }

    private fun navigateToMenuPreview(dietId: Long) {
        // The menu preview screen receives only the diet id; the second MenuPreviewFragmentArgs
        // value is passed as null.
        findNavController().safeNavigate(ChooseADietFragmentDirections.actionChooseADietFragmentToMenuPreviewFragment(
            MenuPreviewFragmentArgs(
                dietId = dietId,
                null
            )
        ))
    }

    companion object {
        /**
         * Used both for the GridLayoutManager span count and for the grid spacing decorator, so
         * the two always agree.
         */
        private const val GRID_SPACING_SPAN_COUNT = 2
        /**
         * Upper bound on decorations for the LIST branch check.
         */
        private const val SIMPLE_LINEAR_DECORATOR_COUNT = 1
    }
}

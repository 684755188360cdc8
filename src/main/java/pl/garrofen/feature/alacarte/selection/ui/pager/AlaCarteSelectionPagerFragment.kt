/*
 * Shows a two-column list of meal and addition items that is driven by the view model's uiState
 * flow, and passes every item action back to that view model. It also turns one-off view model
 * events into toasts, scrolls and error reports. onViewCreated builds the adapter and layout
 * before any observing starts. Each onResume starts the event and state collectors and then calls
 * viewModel.onResume after 100 ms, and onPause hides the list and cancels both collectors. The
 * wasPaused and lastViewMode fields, shared by these methods, decide when the list is shown again
 * after a pause.
 */
package pl.garrofen.feature.alacarte.selection.ui.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.databinding.FragmentAlaCarteSelectionPageBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.alacarte.selection.AlaCarteSelectionFeature
import pl.garrofen.feature.alacarte.selection.ui.adapter.AlaCarteMealListAdapter
import pl.garrofen.feature.alacarte.selection.ui.adapter.AlaCarteMealListItem
import pl.garrofen.feature.alacarte.selection.ui.model.UiAlaCartePageData
import pl.garrofen.feature.alacarte.selection.ui.pager.AlaCarteSelectionPagerViewModel.Event
import pl.garrofen.feature.common.extensions.dp
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.menu.ui.pager.MenuPagerViewModel
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.SelectMealListItemDecorator
import pl.garrofen.utils.getDimenPixel

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class AlaCarteSelectionPagerFragment : Hilt_AlaCarteSelectionPagerFragment() {

    private val binding by viewBinding(FragmentAlaCarteSelectionPageBinding::inflate)
    private val viewModel: AlaCarteSelectionPagerViewModel by viewModels()
    private lateinit var recyclerViewAdapter: AlaCarteMealListAdapter
    /**
     * Both jobs are kept so onPause can cancel them; without that, every resume would add another
     * collector alongside the old ones.
     */
    private var observeUiStateJob: Job? = null
    private var observeEventsJob: Job? = null
    /**
     * Set in onPause and cleared only after the next uiState emission has been rendered.
     */
    private var wasPaused = false
    /**
     * Stays null until the first emission, so the extra show delay never applies the first time
     * the list is displayed.
     */
    private var lastViewMode: RecyclerItemsViewMode? = null

    @Inject
    lateinit var alaCarteSelectionFeature: AlaCarteSelectionFeature

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var errorHandler: ErrorHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before observeUiState calls submitList, because
        // recyclerViewAdapter is lateinit.
        setupRecyclerView()
        styleViews()
    }

    override fun onResume() {
        super.onResume()
        // The block runs on every resume, which is why onPause cancels the jobs it launches.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            if (this@AlaCarteSelectionPagerFragment.wasPaused) {
                binding.recyclerView.visibility = View.GONE
            }
            observeEvents()
            observeUiState()
            // Gives the newly launched collectors time to start before the view model reacts to
            // the resume.
            delay(100)
            viewModel.onResume()
        }
    }

    override fun onPause() {
        // The view can already be gone at this point, so the lookup is null-safe rather than going
        // through binding.
        view?.findViewById<RecyclerView>(R.id.recyclerView)?.visibility = View.GONE
        observeUiStateJob?.cancel()
        observeEventsJob?.cancel()
        this@AlaCarteSelectionPagerFragment.wasPaused = true
        super.onPause()
    }

    private fun observeUiState() {
        observeUiStateJob = viewModel.uiState.onEach { uiState ->
            binding.progressBar.visibility = if (uiState.isLoading) View.VISIBLE else View.GONE
            setErrorView(uiState.error)
            recyclerViewAdapter.submitList(uiState.uiItems)
            val paddingHorizontal: Int =
                if (uiState.uiItems.any { it is AlaCarteMealListItem.Addition }) 16.dp else 0
            binding.recyclerView.setPadding(0, paddingHorizontal, 0.dp, 0.dp)
            // This applies only when the fragment was paused and the view mode has changed since
            // the last render, for example paused in one mode and resumed in the other; the list
            // then stays hidden for 400 ms before it reappears.
            if (this@AlaCarteSelectionPagerFragment.wasPaused && this@AlaCarteSelectionPagerFragment.lastViewMode != null && this@AlaCarteSelectionPagerFragment.lastViewMode != uiState.viewMode) {
                delay(400)
                binding.recyclerView.visibility = View.VISIBLE
            }
            this@AlaCarteSelectionPagerFragment.lastViewMode = uiState.viewMode
            // The list is shown on every emission, whether or not the delay above was taken.
            binding.recyclerView.visibility = View.VISIBLE
            this@AlaCarteSelectionPagerFragment.wasPaused = false
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        observeEventsJob = viewModel.eventFlow.onEach {
            when (it) {
                is Event.ShowMaxCountToast -> {
                    // The limit count is passed to the string resource as text.
                    val numberOfMealsLimitExceedTerraError: String =
                        requireContext().getString(
                            R.string.mealerrorsnumberOfMealsLimitExceeded,
                            it.count.toString()
                        )
                    Toast.makeText(
                        requireContext(),
                        numberOfMealsLimitExceedTerraError,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                is Event.ScrollToPosition -> binding.recyclerView.scrollToPosition(it.position)
                is Event.ShowError -> errorHandler.makeError(it.throwable)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setErrorView(errorType: MenuPagerViewModel.ErrorType?) {
        // A null error type means there is no error, so the view is hidden and nothing else is
        // changed.
        if (errorType == null) {
            binding.errorView.visibility = View.GONE
            return
        }
        binding.errorView.visibility = View.VISIBLE
        when (errorType) {
            MenuPagerViewModel.ErrorType.MEALS_LIST_EMPTY -> binding.errorView.setMessage(
                R.string.mealerrorsemptyDataMeals,
                ErrorViewIcon.EMPTY_LIST
            )

            MenuPagerViewModel.ErrorType.CANNOT_LOAD_MEALS_LIST -> binding.errorView.setMessage(
                R.string.mealerrorsemptyDataMeal,
                ErrorViewIcon.ERROR
            )
        }
    }

    private fun styleViews() {
        styleProvider.styleProgressBar(binding.progressBar)
    }

    private fun setupRecyclerView() {
        // Every adapter callback is a direct reference to a view model method, so the fragment
        // itself keeps no selection state.
        this.recyclerViewAdapter = AlaCarteMealListAdapter(
            styleProvider = styleProvider,
            alaCarteSelectionFeature = alaCarteSelectionFeature,
            expandClickListener = viewModel::onItemExpanded,
            mealDecrementListener = viewModel::onMealDecremented,
            mealIncrementListener = viewModel::onMealIncremented,
            additionDecrementListener = viewModel::onAdditionDecremented,
            additionIncrementListener = viewModel::onAdditionIncremented,
            showMealDetailsListener = viewModel::showMealDetails,
            additionInfoClickListener = viewModel::onAdditionInfoClicked,
            onListViewClicked = viewModel::onListViewClicked,
            onGridViewClicked = viewModel::onGridViewClicked,
            onExpandCollapseClicked = viewModel::onExpandCollapseClicked,
            onFilterClicked = viewModel::onFilterClicked
        )
        binding.recyclerView.adapter = this.recyclerViewAdapter
        // With no item animator, submitted lists replace rows without change animations.
        binding.recyclerView.itemAnimator = null
        // The grid has two spans; the adapter's span lookup decides how many of them each item
        // takes.
        val manager = GridLayoutManager(context, 2)
        manager.spanSizeLookup = this.recyclerViewAdapter.gridSpanSizeLookup
        binding.recyclerView.layoutManager = manager
        // The guard stops a second decorator from being added when this setup runs again on a
        // RecyclerView that already has one.
        if (binding.recyclerView.itemDecorationCount <= 0) {
            val recyclerViewElevation: Int =
                binding.recyclerView.getDimenPixel(R.dimen.menu_items_elevation)
            val verticalMarginSmall: Int =
                binding.recyclerView.getDimenPixel(R.dimen.vertical_margin_medium)
            binding.recyclerView.addItemDecoration(
                SelectMealListItemDecorator(
                    verticalMarginSmall,
                    recyclerViewElevation,
                    0,
                    2
                )
            )
        }
    }

    companion object {
        const val MENU_KEY = "SelectMealsPagerFragment_menu"
        /**
         * bundleOf stores the menu under MENU_KEY and throws if UiAlaCartePageData is a type a
         * Bundle cannot hold.
         */
        fun newInstance(menu: UiAlaCartePageData): AlaCarteSelectionPagerFragment {
            return AlaCarteSelectionPagerFragment().apply {
                arguments = bundleOf(
                    MENU_KEY to menu
                )
            }
        }
    }
}

/*
 * Shows one page of selectable delivery meals as a list driven by SelectMealsPagerViewModel. After
 * the view is created, the adapter is built, the progress bar styled, and then the view model's
 * one-off events and its UI state are collected on the view lifecycle scope. State controls the
 * progress bar, the error view and the adapter's view mode. Events refresh the list, report
 * errors, scroll through SelectDeliveryMealsFeature or open meal details through the parent
 * fragment's NavController.
 */
package pl.garrofen.feature.selectdeliverymeals.ui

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
import pl.garrofen.databinding.FragmentSelectMealsPageBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.mealdetails.model.UiMealDetails
import pl.garrofen.feature.menu.ui.pager.MenuPagerViewModel
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeature
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.SelectMealListAdapter
import pl.garrofen.feature.selectdeliverymeals.ui.model.UiSelectMeal

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SelectMealsPagerFragment : Hilt_SelectMealsPagerFragment() {

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var selectDeliveryMealsFeature: SelectDeliveryMealsFeature

    @Inject
    lateinit var errorHandler: ErrorHandler

    private val binding by viewBinding(FragmentSelectMealsPageBinding::inflate)

    private val viewModel: SelectMealsPagerViewModel by viewModels()
    private lateinit var recyclerViewAdapter: SelectMealListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Only the binding's root is returned here; all wiring waits for onViewCreated.
        val view = binding.root
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before either observer starts, because both collectors use the
        // lateinit recyclerViewAdapter and would throw otherwise.
        setupRecyclerView()
        styleViews()
        observeEvents()
        observeUiState()
    }

    override fun onResume() {
        super.onResume()

        // Each onResume starts a coroutine on the view lifecycle scope that runs only while
        // resumed. It waits 100 ms before notifying the view model and is cancelled if the view is
        // destroyed first.
        viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            delay(100)
            viewModel.onResume()
        }
    }

    private fun observeUiState() {
        viewModel.uiState
            .onEach {
                binding.progressBar.isVisible = it.isLoading
                setErrorView(it.error)

                // The view mode is reapplied on every state emission, even if only isLoading or
                // error changed.
                recyclerViewAdapter.setViewMode(it.viewMode)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        viewModel.eventFlow
            .onEach {
                when (it) {
                    is SelectMealsPagerViewModel.Event.ShowError -> errorHandler.makeError(it.throwable)

                    is SelectMealsPagerViewModel.Event.RefreshList -> {
                        recyclerViewAdapter.submitList(it.items)
                        // This forces every visible row to rebind, even when submitList's diffing
                        // finds no change, such as when the same list object is passed again.
                        recyclerViewAdapter.notifyDataSetChanged()
                    }

                    is SelectMealsPagerViewModel.Event.NavigateToMealDetails -> navigateToMealDetails(it.uiMealDetails)

                    is SelectMealsPagerViewModel.Event.ScrollToNextCategory -> {
                        val recyclerView = binding.recyclerView
                        selectDeliveryMealsFeature.scrollToNextCategory(recyclerView, it.scrollToIndex)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * A null error shows the list and hides the error view. Any error hides the list. Only
     * MEALS_LIST_EMPTY and CANNOT_LOAD_MEALS_LIST set a message and icon; other values only switch
     * visibility.
     */
    private fun setErrorView(error: MenuPagerViewModel.ErrorType?) {
        if (error == null) {
            binding.recyclerView.visibility = View.VISIBLE
            binding.errorView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.GONE
            binding.errorView.visibility = View.VISIBLE

            when (error) {
                MenuPagerViewModel.ErrorType.MEALS_LIST_EMPTY ->
                    binding.errorView.setMessage(R.string.mealerrorsemptyDataMeals, ErrorViewIcon.EMPTY_LIST)

                MenuPagerViewModel.ErrorType.CANNOT_LOAD_MEALS_LIST ->
                    binding.errorView.setMessage(R.string.mealerrorsemptyDataMeal, ErrorViewIcon.ERROR)

                else -> {}
            }
        }
    }

    private fun styleViews() {
        styleProvider.styleProgressBar(binding.progressBar)
    }

    private fun setupRecyclerView() {
        recyclerViewAdapter = SelectMealListAdapter(
            styleProvider = styleProvider,
            selectDeliveryMealsFeature = selectDeliveryMealsFeature,
            itemSelectedListener = viewModel::onItemSelected,
            showMealDetailsListener = viewModel::showMealDetails
        )
        binding.recyclerView.adapter = recyclerViewAdapter
        // With no item animator, the full rebinds after RefreshList happen without change
        // animations.
        binding.recyclerView.itemAnimator = null
    }

    private fun navigateToMealDetails(uiMealItem: UiMealDetails) {
        val direction = SelectDeliveryMealsFragmentDirections.actionSelectDeliveryMealsFragmentToMealDetailsFragment(uiMealItem)
        // The direction starts at SelectDeliveryMealsFragment, so the parent's NavController is
        // used. requireParentFragment throws if this fragment has no parent.
        val navController = requireParentFragment().findNavController()
        navController.safeNavigate(direction)
    }

    companion object {
        const val MENU_KEY = "SelectMealsPagerFragment_menu"
        const val DIET_VARIANT_MEALS_KEY = "SelectMealsPagerFragment_dietVariantMeals"

        /**
         * The menu and diet variant meals are stored in the arguments bundle under MENU_KEY and
         * DIET_VARIANT_MEALS_KEY, so they survive fragment re-creation.
         */
        fun newInstance(menu: UiSelectMeal, dietVariantMeals: List<UiDietVariantMeal>): SelectMealsPagerFragment {
            val fragment = SelectMealsPagerFragment()

            val args = bundleOf(
                MENU_KEY to menu,
                DIET_VARIANT_MEALS_KEY to dietVariantMeals,
            )
            fragment.arguments = args

            return fragment
        }
    }
}

/*
 * Shows a two-column grid of meals as an overlay nested in a parent fragment, and closes itself by
 * removing its own transaction rather than by navigating. onViewCreated registers a back handler,
 * builds the adapter whose callbacks forward to PickAMealViewModel, styles the toolbar, then
 * collects the view model's events. RefreshList feeds the adapter, NavigateToMealDetails navigates
 * through the parent's NavController, and NavigateUp removes this fragment. setupRecyclerView must
 * run before observeEvents, because the event handler uses the lateinit adapter.
 */
package pl.garrofen.feature.selectdeliverymeals.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentPickAMealBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.mealdetails.model.UiMealDetails
import pl.garrofen.feature.menu.MealsFeature
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeature
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.MealCategory
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.SelectMealListAdapter
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.SelectMealListItemDecorator
import pl.garrofen.utils.getDimenPixel

// Overlay fragment with a list of meals to pick from
@AndroidEntryPoint(Fragment::class)
class PickAMealFragment : Hilt_PickAMealFragment(), ViewLifecycleOwner {

    private val binding by viewBinding(FragmentPickAMealBinding::inflate)
    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and is cleared once the fragment is removed for good.
     */
    private val viewModel: PickAMealViewModel by viewModels()

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var selectDeliveryMealsFeature: SelectDeliveryMealsFeature

    @Inject
    lateinit var mealsFeature: MealsFeature

    /**
     * Assigned only in setupRecyclerView; any read before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewAdapter: SelectMealListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to viewLifecycleOwner, so the callback is dropped when the view is destroyed;
        // while it is enabled, Back removes only this overlay instead of reaching the activity's
        // default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // commitAllowingStateLoss lets the removal go through even after state has
                    // been saved, at the risk that the removal is not kept if state is restored.
                    parentFragmentManager.beginTransaction().remove(this@PickAMealFragment)
                        .commitAllowingStateLoss()
                }
            })
        setupRecyclerView()
        styleViews()
        observeEvents()
        setupListeners()
    }

    // Observes UI controller single events
    private fun observeEvents() {
        // Collection runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and never touches a released binding.
        viewModel.eventsFlow.onEach { event ->
            when (event) {
                is PickAMealViewModel.Event.RefreshList -> {
                    recyclerViewAdapter.submitList(event.items)
                }
                is PickAMealViewModel.Event.NavigateToMealDetails -> navigateToMealDetails(
                    event.uiMealDetails
                )
                // Closes the overlay the same way as Back and the toolbar's right action.
                PickAMealViewModel.Event.NavigateUp -> {
                    parentFragmentManager
                        .beginTransaction()
                        .remove(this)
                        .commitAllowingStateLoss()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }


    // Sets up RecyclerView
    private fun setupRecyclerView() {
        // Only select, addition, replace and expand/collapse reach the view model; replace opens
        // meal details, and the remaining actions are no-ops here.
        recyclerViewAdapter = SelectMealListAdapter(
            styleProvider = styleProvider,
            selectDeliveryMealsFeature = selectDeliveryMealsFeature,
            mealsFeature = mealsFeature,
            onSelectAction = viewModel::onItemSelected,
            onAdditionAction = viewModel::onItemExpanded,
            onMinusClicked = {}, // Not our case
            onPlusClicked = {}, // Not our case
            onDeselectAction = {}, // Not our case
            onReplaceAction = viewModel::showMealDetails,
            onDeleteAction = {}, // Not our case
            onRestoreAction = {}, // Not our case
            onExpandCollapseClicked = viewModel::onExpandCollapseClicked
        )
        binding.recyclerView.adapter = recyclerViewAdapter
        // With no item animator, list updates apply without add, remove or change animations.
        binding.recyclerView.itemAnimator = null

        val layoutManager: GridLayoutManager =
            GridLayoutManager(context, 2)

        // Lets the adapter decide, per position, how many of the two columns an item spans.
        layoutManager.spanSizeLookup = recyclerViewAdapter.getGridSpanSizeLookup()

        binding.recyclerView.layoutManager = layoutManager

        // The decorator is added only when none is present, so running setup again on the same
        // RecyclerView does not stack spacing.
        if (binding.recyclerView.itemDecorationCount <= 0) {
            val elevation =
                binding.recyclerView.getDimenPixel(R.dimen.menu_items_elevation)
            val padding = binding.recyclerView.getDimenPixel(R.dimen.vertical_margin_medium)
            binding.recyclerView.addItemDecoration(
                SelectMealListItemDecorator(
                    padding,
                    elevation,
                    0,
                    2
                )
            )
        }
    }

    // Styles views
    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
    }

    // Handles navigation to meal details
    private fun navigateToMealDetails(uiMealItem: UiMealDetails) {
        // The action is defined from SelectDeliveryMealsFragment, so the controller comes from the
        // parent fragment; requireParentFragment throws if this fragment is not nested.
        val fragment = requireParentFragment().findNavController()
        val action =
            SelectDeliveryMealsFragmentDirections.actionSelectDeliveryMealsFragmentToMealDetailsFragment(
                uiMealItem
            )
        fragment.safeNavigate(action)
    }

    // Sets listeners on views
    private fun setupListeners() = with(binding) {
        // The toolbar's right action is the close button and removes the overlay directly.
        toolbar.setOnRightActionClick {
            parentFragmentManager
                .beginTransaction()
                .remove(this@PickAMealFragment)
                .commitAllowingStateLoss()
        }
    }

    companion object {

        // Arguments
        const val PICK_A_MEAL_ARGUMENT = "PICK_A_MEAL_ARGUMENT"

        /**
         * The category is stored in the arguments so it comes back when the fragment is recreated;
         * bundleOf throws for types a Bundle cannot hold.
         */
        fun newInstance(
            mealCategory: MealCategory,
        ): PickAMealFragment {
            val fragment = PickAMealFragment()
            val args = bundleOf(PICK_A_MEAL_ARGUMENT to mealCategory)
            fragment.arguments = args
            return fragment
        }
    }
}

/*
 * Shows the meals of one menu category in a two-column grid and sends the adapter's expand,
 * select, detail and expand/collapse callbacks to PickAMenuMealViewModel. The view model drives
 * the screen through an event flow, collected while the view exists. List refreshes go to the
 * adapter. Detail requests open MealDetailsFragment in a child container. Navigate-up closes the
 * screen. Back presses, the toolbar's right action and the NavigateUp event all go through
 * handleBackPress, which removes this fragment from its parent manager.
 */
package pl.garrofen.feature.selectdeliverymeals.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentPickAMealBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.mealdetails.model.UiMealDetails
import pl.garrofen.feature.mealdetails.ui.MealDetailsFragment
import pl.garrofen.feature.menu.MealsFeature
import pl.garrofen.feature.menu.MenuFeature
import pl.garrofen.feature.menu.MenuMealFeature
import pl.garrofen.feature.menu.ui.adapter.MenuMealListAdapter
import pl.garrofen.feature.menu.ui.model.UiMealCategory
import pl.garrofen.feature.selectdeliverymeals.SelectDeliveryMealsFeature
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.SelectMealListItemDecorator
import pl.garrofen.utils.getDimenPixel

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class PickAMenuMealFragment : Hilt_PickAMenuMealFragment(), ViewLifecycleOwner {

    companion object {

        /**
         * Bundle key for the UiMealCategory argument. Code that reads the argument must use this
         * constant, since its string value differs from the constant's name.
         */
        const val PICK_A_MENU_MEAL_ARGUMENT = "PICK_A_MEAL_ARGUMENT"

        fun newInstance(mealCategory: UiMealCategory): PickAMenuMealFragment =
            PickAMenuMealFragment().apply {
                // bundleOf throws IllegalArgumentException for values it cannot store, so
                // UiMealCategory must be a type a Bundle accepts.
                arguments = bundleOf(
                    PICK_A_MENU_MEAL_ARGUMENT to mealCategory
                )
            }
    }

    private val binding by viewBinding(FragmentPickAMealBinding::inflate)
    private val viewModel by viewModels<PickAMenuMealViewModel>()

    @Inject
    lateinit var selectDeliveryMealsFeature: SelectDeliveryMealsFeature

    @Inject
    lateinit var mealsFeature: MealsFeature

    @Inject
    lateinit var menuFeature: MenuFeature

    @Inject
    lateinit var menuMealFeature: MenuMealFeature

    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * Assigned only in setupRecyclerView. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerViewAdapter: MenuMealListAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        // Because it is created enabled, it takes every back press while the view exists and turns
        // it into removing this fragment.
        requireActivity().onBackPressedDispatcher.addCallback(
            this.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    handleBackPress()
                }
            }
        )

        // Must run before observeEvents, because a RefreshList event writes straight into
        // recyclerViewAdapter.
        setupRecyclerView()
        styleViews()
        observeEvents()
        observeUiState()
        setupListeners()
    }

    private fun observeUiState() {
        // Collected in the view's lifecycle scope, so collection is cancelled when the view is
        // destroyed.
        viewModel.uiState.onEach {

        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        viewModel.eventsFlow.onEach { event ->
            when (event) {
                is PickAMenuMealViewModel.Event.RefreshList -> {
                    recyclerViewAdapter.submitList(event.items)
                }

                is PickAMenuMealViewModel.Event.NavigateToMealDetails -> {
                    navigateToMealDetails(event.uiMealDetails)
                }

                PickAMenuMealViewModel.Event.NavigateUp -> {
                    handleBackPress()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupRecyclerView() {
        // Callbacks not needed on this screen are passed as no-ops
        recyclerViewAdapter = MenuMealListAdapter(
            styleProvider,
            mealsFeature,
            viewModel::onItemExpanded,
            viewModel::onItemSelected,
            { },
            viewModel::showMealDetails,
            { },
            { },
            viewModel::onExpandCollapseClicked,
            { },
            { },
            { },
            { },
            { },
            { },
            menuMealFeature,
            { },
            { },
            menuFeature,
        )

        with(binding.recyclerView) {
            adapter = recyclerViewAdapter
            // With no item animator, each submitList change, such as expanding an item, is drawn
            // at once without change animations.
            this.itemAnimator = null
            val manager =
                GridLayoutManager(this@PickAMenuMealFragment.context, 2)
            // The adapter's lookup decides how many of the two columns each item spans. An item
            // reporting 2 fills a whole row, and one reporting 1 sits beside another.
            manager.spanSizeLookup = recyclerViewAdapter.gridSpanSizeLookup

            layoutManager = manager

            // Stops a second decorator being added if this runs again on the same RecyclerView,
            // which would apply the offsets twice.
            if (this.itemDecorationCount <= 0) {
                val elevationOffset =
                    getDimenPixel(
                        this,
                        R.dimen.menu_items_elevation
                    )

                val verticalOffset =
                    getDimenPixel(this, R.dimen.vertical_margin_medium)

                addItemDecoration(
                    SelectMealListItemDecorator(
                        verticalOffset,
                        elevationOffset,
                        0,
                        2
                    )
                )
            }
        }
    }

    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
    }

    private fun navigateToMealDetails(uiMealItem: UiMealDetails) {
        // The child manager keeps the details inside this fragment's popupFragmentContainer.
        // Replace swaps out any details already shown. commitAllowingStateLoss lets this run after
        // state is saved, at the risk that the transaction is lost on restore.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.popupFragmentContainer, MealDetailsFragment.newInstance(uiMealItem))
            .commitAllowingStateLoss()
    }

    private fun setupListeners() {
        // The toolbar's right action closes the screen the same way as a back press.
        binding.toolbar.setOnRightActionClick {
            handleBackPress()
        }
    }

    private fun handleBackPress() {
        // Removed with no back stack entry, so nothing brings this screen back.
        // commitAllowingStateLoss avoids the exception a plain commit throws after
        // onSaveInstanceState.
        parentFragmentManager.beginTransaction().apply {
            remove(this@PickAMenuMealFragment)
        }.commitAllowingStateLoss()
    }
}

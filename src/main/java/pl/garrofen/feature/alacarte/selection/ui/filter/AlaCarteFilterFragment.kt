/*
 * Shows a full-height bottom sheet of dish-attribute checkboxes that displays and edits a filter
 * held by AlaCarteFilterViewModel. User input (checkbox toggles, clear, save, close) is forwarded
 * to the view model. The fragment draws the view model's uiState back into the checkboxes and the
 * toolbar icon. It removes itself when the view model emits NavigateUp or the back button is
 * pressed. Both flows are collected in the view lifecycle scope, so collection ends when the view
 * is destroyed.
 */
package pl.garrofen.feature.alacarte.selection.ui.filter

import android.app.Dialog
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R as MainR
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.FragmentAlaCarteFilterBinding
import pl.garrofen.extensions.viewBinding

/**
 * Hilt generates Hilt_AlaCarteFilterFragment as a subclass of the BottomSheetDialogFragment named
 * here, and this class extends that generated base so styleProvider is injected.
 */
@AndroidEntryPoint(com.google.android.material.bottomsheet.BottomSheetDialogFragment::class)
class AlaCarteFilterFragment : Hilt_AlaCarteFilterFragment() {

    @Inject
    lateinit var styleProvider: StyleProvider

    private val viewModel: AlaCarteFilterViewModel by viewModels()
    private val binding by viewBinding(FragmentAlaCarteFilterBinding::inflate)

    /**
     * The layout comes from the viewBinding delegate rather than the supplied inflater; the root
     * it produces is returned as the fragment's view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // The sheet container only exists once the dialog is shown, so resizing waits for the
            // show listener. The cast holds because BottomSheetDialogFragment creates a
            // BottomSheetDialog.
            setOnShowListener { setupFullHeight(it as BottomSheetDialog) }
        }

    private fun setupFullHeight(bottomSheetDialog: BottomSheetDialog) {
        // design_bottom_sheet is the Material container that wraps the fragment view; the !!
        // throws if it is not found.
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)!!
        val behavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams = bottomSheet.layoutParams
        // Setting MATCH_PARENT and reassigning the params makes the sheet fill the screen instead
        // of wrapping its content.
        layoutParams?.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
        // Without forcing STATE_EXPANDED, a full-height sheet could open at its peek height.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the enabled callback to viewLifecycleOwner unregisters it with the view. While
        // registered, it consumes back presses and removes only this fragment.
        // commitAllowingStateLoss lets the removal go through even after the state has been saved.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.beginTransaction()
                    .remove(this@AlaCarteFilterFragment)
                    .commitAllowingStateLoss()
            }
        })

        // Listeners are attached before uiState is collected, so values the render writes into the
        // checkboxes can reach the view model through those listeners.
        styleViews()
        setupListeners()
        observeEvents()
        observeUiState()
    }

    private fun observeUiState() {
        viewModel.uiState
            .onEach { state ->
                val filter = state.filter ?: return@onEach

                binding.toolbar.setLeftActionIcon(
                    if (filter.isActive) MainR.drawable.ic_filter_on
                    else MainR.drawable.ic_filter_off
                )

                // Assigning isChecked fires the listener from setupListeners when the value
                // changes. For example, a filter with eatCold true unticking to ticked calls
                // onCheckboxClicked(true, EAT_COLD) again.
                binding.checkboxEatCold.isChecked = filter.eatCold
                binding.checkboxEatHot.isChecked = filter.eatHot
                binding.checkboxSweet.isChecked = filter.sweet
                binding.checkboxSpicy.isChecked = filter.spicy
                binding.checkboxFish.isChecked = filter.fish
                binding.checkboxMeat.isChecked = filter.meat
                binding.checkboxGlutenFree.isChecked = filter.glutenFree
                binding.checkboxDairyFree.isChecked = filter.dairyFree
                binding.checkboxVegetarian.isChecked = filter.vegetarian
                binding.checkboxVegan.isChecked = filter.vegan
                binding.checkboxChefSpecial.isChecked = filter.chefSpecial
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        viewModel.eventFlow
            .onEach { event ->
                when (event) {
                    // This is the only event handled. Dismissal from close happens here rather
                    // than in the click handler.
                    AlaCarteFilterViewModel.Event.NavigateUp -> {
                        parentFragmentManager.beginTransaction()
                            .remove(this)
                            .commitAllowingStateLoss()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
        styleProvider.styleCheckBox(binding.checkboxEatCold)
        styleProvider.styleCheckBox(binding.checkboxEatHot)
        styleProvider.styleCheckBox(binding.checkboxSweet)
        styleProvider.styleCheckBox(binding.checkboxSpicy)
        styleProvider.styleCheckBox(binding.checkboxFish)
        styleProvider.styleCheckBox(binding.checkboxMeat)
        styleProvider.styleCheckBox(binding.checkboxGlutenFree)
        styleProvider.styleCheckBox(binding.checkboxDairyFree)
        styleProvider.styleCheckBox(binding.checkboxVegetarian)
        styleProvider.styleCheckBox(binding.checkboxVegan)
        styleProvider.styleCheckBox(binding.checkboxChefSpecial)
        styleProvider.styleButtonColor(binding.saveButton)

        // The outlined clear button is coloured by hand with the main colour, for both the text
        // and the stroke.
        binding.clearButton.setTextColor(styleProvider.getMainColor())
        binding.clearButton.strokeColor = ColorStateList.valueOf(styleProvider.getMainColor())
    }

    private fun setupListeners() {
        // Each checkbox reports its new checked state together with its own DishFilter constant.
        // The view model decides what the toggle does to the filter.
        binding.checkboxEatCold.setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckboxClicked(isChecked, DishFilter.EAT_COLD) }
        binding.checkboxEatHot.setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckboxClicked(isChecked, DishFilter.EAT_HOT) }
        binding.checkboxSweet.setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckboxClicked(isChecked, DishFilter.SWEET) }
        binding.checkboxSpicy.setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckboxClicked(isChecked, DishFilter.SPICY) }
        binding.checkboxFish.setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckboxClicked(isChecked, DishFilter.FISH) }
        binding.checkboxMeat.setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckboxClicked(isChecked, DishFilter.MEAT) }
        binding.checkboxGlutenFree.setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckboxClicked(isChecked, DishFilter.GLUTEN_FREE) }
        binding.checkboxDairyFree.setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckboxClicked(isChecked, DishFilter.DAIRY_FREE) }
        binding.checkboxVegetarian.setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckboxClicked(isChecked, DishFilter.VEGETARIAN) }
        binding.checkboxVegan.setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckboxClicked(isChecked, DishFilter.VEGAN) }
        binding.checkboxChefSpecial.setOnCheckedChangeListener { _, isChecked -> viewModel.onCheckboxClicked(isChecked, DishFilter.CHEF_SPECIAL) }

        binding.clearButton.setOnClickListener { viewModel.onClearClicked() }
        binding.saveButton.setOnClickListener { viewModel.onSaveClicked() }
        // Close does not remove the fragment itself; removal happens in observeEvents once the
        // view model emits NavigateUp.
        binding.toolbar.setOnRightActionClick { viewModel.onCloseClicked() }
    }

    companion object {
        const val TAG = "AlaCarteFilterFragment"

        /**
         * Creates the fragment with no arguments bundle.
         */
        fun newInstance(): AlaCarteFilterFragment = AlaCarteFilterFragment()
    }
}

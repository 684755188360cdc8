/*
 * Shows four spinners for choosing a diet, its variant, its caloric variant and a menu schedule,
 * and passes each pick to the view model. The view model's UI state is used to redraw every
 * spinner. onViewCreated registers back handling and spinner listeners, then starts collecting
 * state and events on the view lifecycle scope, so collection stops when the view is destroyed.
 * Each state emission rebuilds all four adapters and selects the stored choice, or the first
 * option if none is stored. Events from the view model drive navigation: one step up, or two steps
 * up to leave the preview.
 */
package pl.garrofen.feature.menupreview.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.Spinner
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.FragmentMenuPreviewChooseDietBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.menupreview.MenuPreviewMealFeature
import pl.garrofen.feature.menupreview.network.model.CaloricVariant
import pl.garrofen.feature.menupreview.network.model.Diet
import pl.garrofen.feature.menupreview.network.model.DietVariant
import pl.garrofen.feature.menupreview.network.model.MenuSchedule
import pl.garrofen.feature.menupreview.ui.adapter.ChooseCaloricVariantSpinnerAdapter
import pl.garrofen.feature.menupreview.ui.adapter.ChooseDietSpinnerAdapter
import pl.garrofen.feature.menupreview.ui.adapter.ChooseVariantSpinnerAdapter
import pl.garrofen.feature.menupreview.ui.adapter.ScheduleSpinnerAdapter
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.SpinnerHelperFeature

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class MenuPreviewChooseDietFragment : Hilt_MenuPreviewChooseDietFragment() {

    /**
     * Scoped to this fragment, so the same view model and its state survive configuration changes.
     */
    private val viewModel by viewModels<MenuPreviewChooseDietViewModel>()
    private val binding: FragmentMenuPreviewChooseDietBinding by viewBinding(
        FragmentMenuPreviewChooseDietBinding::inflate
    )

    @Inject lateinit var spinnerHelperFeature: SpinnerHelperFeature
    @Inject lateinit var appPreferences: AppPreferences
    @Inject lateinit var styleProvider: StyleProvider
    @Inject lateinit var menuPreviewMealFeature: MenuPreviewMealFeature

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the callback is removed with the view. Because it is
        // created enabled, system back goes to the view model instead of the default back stack
        // pop.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBackPressed()
                }
            }
        )
        initListeners()
        observeState()
        observeEvents()

        styleProvider.styleToolbar(binding.toolbar)
        // Runs after the observers start. The caloric arrow's visibility is also set again on
        // every state emission in observeState.
        menuPreviewMealFeature.handleDietCaloricVariantsSpinnerVisibility(
            binding.dietCaloricVariantsSpinner,
            binding.openCaloricVariantsSpinnerImage
        )
    }

    private fun initListeners() {
        binding.toolbar.setOnLeftActionClick { viewModel.onBackPressed() }
        binding.toolbar.setOnRightActionClick { viewModel.onCancelClicked() }
        // Each callback checks the item's type, so an item of another type is silently ignored. A
        // setSelection call in observeState can also fire these listeners, so a selection restored
        // from state may be reported back to the view model.
        binding.dietsSpinner.setupSpinner(binding.openDietsSpinnerImage) {
            if (it is Diet) viewModel.onDietSelected(it)
        }
        binding.dietVariantsSpinner.setupSpinner(binding.openDietVariantSpinnerImage) {
            if (it is DietVariant) viewModel.onDietVariantSelected(it)
        }
        binding.dietCaloricVariantsSpinner.setupSpinner(binding.openCaloricVariantsSpinnerImage) {
            if (it is CaloricVariant) viewModel.onCaloricVariantSelected(it)
        }
        binding.dietPeriodsSpinner.setupSpinner(binding.openPeriodsSpinnerImage) {
            if (it is MenuSchedule) viewModel.onMenuScheduleSelected(it)
        }

    }

    /**
     * Styling is skipped when the fragment has no context. Assigning onItemSelectedListener
     * replaces any listener set earlier on the same spinner.
     */
    private fun Spinner.setupSpinner(spinnerArrow: ImageView, selectedCallback: (Any) -> Unit) {
        this@MenuPreviewChooseDietFragment.context?.let {
            spinnerHelperFeature.styleSpinner(it, this)
            spinnerHelperFeature.styleSpinnerIcon(it, spinnerArrow)
        }
        this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A null parent or a null item returns early, so the callback never receives null.
                selectedCallback(parent?.getItemAtPosition(position) ?: return)
            }

            // Losing the selection is ignored, and the view model keeps its last choice.
            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    private fun observeEvents() {
        viewModel.eventFlow
            .onEach { event ->
                when (event) {
                    MenuPreviewChooseDietViewModel.Event.NavigateUp -> findNavController().navigateUp()
                    // Two navigateUp calls leave both this screen and the one beneath it. For
                    // example, a stack of list, preview and this screen becomes just the list.
                    MenuPreviewChooseDietViewModel.Event.CloseDietPreview -> {
                        findNavController().navigateUp()
                        findNavController().navigateUp()
                    }
                }
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeState() {
        viewModel.uiState
            .onEach { state ->
                binding.dietsSpinner.adapter = ChooseDietSpinnerAdapter(
                    context = requireContext(),
                    items = state.chooseState.spinnerDietsOptions,
                    spinnerHelperFeature = spinnerHelperFeature
                )
                // A fresh adapter resets the spinner, so the selection is set again every time.
                // With no stored selection the first option is used, which gives index 0.
                binding.dietsSpinner.setSelection(
                    state.chooseState.spinnerDietsOptions.indexOf(
                        state.chooseState.spinnerDietsSelection ?: state.chooseState.spinnerDietsOptions.first()
                    )
                )

                binding.dietVariantsSpinner.adapter = ChooseVariantSpinnerAdapter(
                    context = requireContext(),
                    items = state.chooseState.spinnerVariantsOptions,
                    spinnerHelperFeature = spinnerHelperFeature,
                    menuPreviewFeature = menuPreviewMealFeature
                )
                binding.dietVariantsSpinner.setSelection(
                    state.chooseState.spinnerVariantsOptions.indexOf(
                        state.chooseState.spinnerVariantsSelection ?: state.chooseState.spinnerVariantsOptions.first()
                    )
                )

                binding.dietCaloricVariantsSpinner.adapter = ChooseCaloricVariantSpinnerAdapter(
                    context = requireContext(),
                    items = state.chooseState.spinnerCaloricOptions,
                    spinnerHelperFeature = spinnerHelperFeature
                )
                binding.dietCaloricVariantsSpinner.setSelection(
                    state.chooseState.spinnerCaloricOptions.indexOf(
                        state.chooseState.spinnerCaloricSelection ?: state.chooseState.spinnerCaloricOptions.first()
                    )
                )

                // The app's configured locale is passed to the adapter along with the schedules.
                binding.dietPeriodsSpinner.adapter = ScheduleSpinnerAdapter(
                    context = requireContext(),
                    schedules = state.chooseState.spinnerPeriodsOptions,
                    spinnerHelperFeature = spinnerHelperFeature,
                    locale = appPreferences.companyStorage.localizationSettings.locale
                )
                binding.dietPeriodsSpinner.setSelection(
                    state.chooseState.spinnerPeriodsOptions.indexOf(
                        state.chooseState.spinnerPeriodsSelection ?: state.chooseState.spinnerPeriodsOptions.first()
                    )
                )
                // The arrow is hidden only when there is exactly one option. A size of 1 hides it,
                // while 0 or 3 shows it.
                binding.openDietsSpinnerImage.isVisible = state.chooseState.spinnerDietsOptions.size != 1
                binding.openDietVariantSpinnerImage.isVisible = state.chooseState.spinnerVariantsOptions.size != 1
                // Unlike the other arrows, this visibility is decided by the feature from the
                // option count.
                binding.openCaloricVariantsSpinnerImage.isVisible = menuPreviewMealFeature
                    .openCaloricVariantsSpinnerImageVisibility(state.chooseState.spinnerCaloricOptions.size)
                binding.openPeriodsSpinnerImage.isVisible = state.chooseState.spinnerPeriodsOptions.size != 1
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }
}

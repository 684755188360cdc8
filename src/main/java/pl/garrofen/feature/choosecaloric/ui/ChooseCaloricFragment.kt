/*
 * Shows the list of caloric variants for a diet, with a spinner of diet variants above it, and
 * passes the user's choices to ChooseCaloricViewModel. The view model sends two streams, both
 * collected on the view lifecycle scope. The uiState flow drives view visibility, spinner syncing
 * and the list contents. The eventFlow carries one-off actions: navigation, errors, progress and
 * spinner setup. Spinner selections, list button clicks and toolbar back presses go back to the
 * view model, ChooseCaloricFeature or ChooseCaloricAdapterManager.
 */
package pl.garrofen.feature.choosecaloric.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.databinding.FragmentChooseCaloricBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.choosecaloric.ChooseCaloricFeature
import pl.garrofen.feature.choosecaloric.ui.adapter.ChooseCaloricRecyclerViewAdapter
import pl.garrofen.feature.choosecaloric.ui.adapter.SpinnerAdapter
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant
import pl.garrofen.feature.choosecaloric.ui.util.ChooseCaloricAdapterManager
import pl.garrofen.feature.menupreview.ui.model.MenuPreviewFragmentArgs
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.SpinnerHelperFeature
import pl.garrofen.utils.WebViewHelperFeature
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class ChooseCaloricFragment : Hilt_ChooseCaloricFragment(),
    ChooseCaloricRecyclerViewAdapter.ChooseButtonClickListener, ViewLifecycleOwner {
    private val binding by viewBinding(FragmentChooseCaloricBinding::inflate)
    private val viewModel by viewModels<ChooseCaloricViewModel>()

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var spinnerHelperInterface: SpinnerHelperFeature

    /**
     * Stays null until an InitSpinnerAdapter event arrives, and observeUiState passes its nullness
     * to handleSpinnerItemChange as isSpinnerAdapterInitialized.
     */
    private var spinnerAdapter: SpinnerAdapter? = null

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var adapterManager: ChooseCaloricAdapterManager

    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    /**
     * Lazy, so it is first built in initRecyclerView after Hilt has injected the fields it reads,
     * including appPreferences, which is declared below it.
     */
    private val chooseCaloricRecyclerViewAdapter: ChooseCaloricRecyclerViewAdapter by lazy {
        ChooseCaloricRecyclerViewAdapter(
            this,
            styleProvider,
            appPreferences,
            viewModel::navigateToMenuPreviewClicked,
            webViewHelperFeature,
            viewModel::dietVariantClicked,
            viewModel::dietVariantMealClicked,
            viewModel::getDeliveryMethod
        )
    }

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var chooseCaloricFeature: ChooseCaloricFeature

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Both collectors are attached before the view model's initSpinnerAdapter and
        // onViewCreated are called, so the emissions those calls trigger find a listener.
        observeEvents()
        observeUiState()
        initToolbar()
        initRecyclerView()
        styleViews()
        viewModel.initSpinnerAdapter()

        chooseCaloricFeature.handleBottomInfo(view)
        viewModel.onViewCreated()
    }

    private fun observeEvents() {
        // Collection is tied to the view lifecycle scope and is cancelled when the view is
        // destroyed, so handlers never touch a stale binding.
        viewModel.eventFlow
            .onEach { event ->
                when {
                    // This event carries no data and is matched by equality, while the other cases
                    // are matched with is so their properties can be read.
                    event == ChooseCaloricViewModel.ChooseCaloricEvent.NavigateToSelectDeliveryDaysFragment ->
                        navigateToSelectDeliveryDaysFragment()

                    event is ChooseCaloricViewModel.ChooseCaloricEvent.MakeError ->
                        errorHandler.makeError(event.message)

                    event is ChooseCaloricViewModel.ChooseCaloricEvent.SetProgressBarVisibility -> {
                        // handleUiVisibility also sets this view from uiState, so whichever of the
                        // two arrives last decides what is shown.
                        binding.progressBar.visibility = if (event.isVisible) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }

                    event is ChooseCaloricViewModel.ChooseCaloricEvent.InitSpinnerAdapter ->
                        initSpinnerAdapter(event.dietVariantList)
                    event is ChooseCaloricViewModel.ChooseCaloricEvent.SetErrorViewMessage -> {
                        binding.errorView.setMessage(event.message, event.icon)
                    }

                    event is ChooseCaloricViewModel.ChooseCaloricEvent.NavigateToMenuPreview -> {
                        navigateToMenuPreview(event.dietId, event.dietVariantId)
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }


    private fun observeUiState() {
        with(binding) {
            // Every state emission does three things in order: it reapplies visibility, syncs the
            // spinner selection with state.selectedVariant, and submits state.uiItems to the list.
            viewModel.uiState
                .onEach { state ->
                    handleUiVisibility(state)

                    chooseCaloricFeature.handleSpinnerItemChange(
                        binding = binding,
                        isSpinnerAdapterInitialized = spinnerAdapter != null,
                        uiDietVariantList = state.uiDietVariantList,
                        selectedSpinnerItem = state.selectedVariant,
                        updateSelectedSpinnerVariant = viewModel::updateSelectedSpinnerVariant,
                        scrollRecyclerToTop = ::scrollRecyclerToTop
                    )

                    chooseCaloricRecyclerViewAdapter.submitList(state.uiItems)
                }
                .launchIn(viewLifecycleOwner.lifecycleScope)
        }
    }

    private fun initToolbar() {
        binding.apply {
            toolbar.setOnLeftActionClick {
                // The toolbar's left action is handled like the system back button.
                requireActivity().onBackPressed()
            }
        }
    }

    private fun initRecyclerView() {
        binding.apply {
            recyclerview.apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = chooseCaloricRecyclerViewAdapter
            }
        }
    }

    private fun styleViews() {
        binding.apply {
            styleProvider.apply {
                styleToolbar(toolbar)
                styleProgressBar(progressBar)
            }
            // Spinner styling is skipped when the fragment has no context.
            context?.let { context ->
                spinnerHelperInterface.apply {
                    styleSpinner(context, caloricSpinner)
                    styleSpinnerIcon(context, icOpenSpinnerImage)
                }
            }
        }
    }


    private fun handleUiVisibility(state: ChooseCaloricViewModel.UiState) {
        with(binding) {
            progressBar.visibility =
                if (state.isProgressBarVisible) View.VISIBLE else View.GONE

            caloricSpinner.visibility =
                if (state.isCaloricSpinnerVisible) View.VISIBLE else View.GONE

            icOpenSpinnerImage.visibility =
                if (state.isCaloricSpinnerVisible && state.uiDietVariantList.size > 1) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

            separator.visibility =
                if (state.isSeparatorVisible) View.VISIBLE else View.GONE

            recyclerview.visibility =
                if (state.isRecyclerViewVisible) View.VISIBLE else View.GONE

            errorView.visibility =
                if (state.isErrorViewVisible) View.VISIBLE else View.GONE
        }
    }
    fun scrollRecyclerToTop() {
        binding.run {
            // Posting queues the scroll on the view's message queue, so it runs after the work
            // already pending, such as a list update from the same state.
            recyclerview.post {
                recyclerview.scrollToPosition(0)
            }
        }
    }

    private fun navigateToSelectDeliveryDaysFragment() {
        findNavController().safeNavigate(ChooseCaloricFragmentDirections.actionChooseCaloricFragmentToSelectDeliveryDaysFragment())
    }

    private fun initSpinnerAdapter(dietVariantsList: List<UiDietVariant>) {

        spinnerAdapter = SpinnerAdapter(
            requireContext(),
            dietVariantsList,
            spinnerHelperInterface
        )
        binding.caloricSpinner.adapter = spinnerAdapter
        // Every selection, including one the spinner reports on its own, is read from the adapter
        // as a UiDietVariant and passed to the view model.
        binding.caloricSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                possition: Int,
                id: Long
            ) {
                val item = parent?.getItemAtPosition(possition)
                val variant = item as UiDietVariant
                viewModel.onSpinnerItemSelected(variant)
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
            }

        }
    }

    override fun onChooseButtonClicked(dietCaloricVariantId: Long?) {
        // The selected variant comes from the current uiState. If there is none, the click is
        // ignored.
        val dietVariant = chooseCaloricFeature.getSelectedDietVariant(viewModel.uiState.value)

        if (dietVariant == null) return

        // The selected meals in the current list items are checked against the chosen variant
        // before anything is sent to the view model.
        when (val result = adapterManager.validateSelectedMeals(
            dietVariant,
            viewModel.uiState.value.uiItems
        )) {
            is ChooseCaloricAdapterManager.ValidationResult.Valid -> {
                // The id from the clicked item wins, then the view model's value. If both are
                // null, the click ends here without any message. For example, a click with null
                // and a view model value of 7 sends 7.
                val dietCaloricVariantIdNonNull =
                    dietCaloricVariantId ?: viewModel.getCaloricVariantId() ?: return

                viewModel.onChooseButtonClicked(
                    dietVariantId = dietVariant.dietVariantId,
                    dietCaloricVariantId = dietCaloricVariantIdNonNull,
                    result = result
                )
            }

            is ChooseCaloricAdapterManager.ValidationResult.Error -> {
                // A failed check only shows the validator's message, and the view model is not
                // called.
                errorHandler.makeError(result.message)
            }
        }
    }


    private fun navigateToMenuPreview(dietId: Long, dietVariantId: Long) {
        // Both ids are wrapped in MenuPreviewFragmentArgs, which is the single argument of the
        // menu preview action.
        findNavController().safeNavigate(
            ChooseCaloricFragmentDirections.actionChooseCaloricFragmentToMenuPreviewFragment(
                MenuPreviewFragmentArgs(
                    dietId,
                    dietVariantId
                )
            )
        )
    }

}

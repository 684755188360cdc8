/*
 * Shows a searchable list of pickup points whose state comes from SelectPickupPointViewModel:
 * search text, item selection, details clicks and the Next button are forwarded to the view model.
 * The fragment renders each uiState it receives as progress visibility, the list contents and
 * whether Next is enabled. One-shot values from eventsFlow either show an error or navigate.
 * Navigation goes through the parent fragment's NavController using ChooseADeliveryAddressFragment
 * directions, so this fragment has to be nested inside another fragment.
 */
package pl.garrofen.feature.selectpickuppoint.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import javax.inject.Inject
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.R
import pl.garrofen.databinding.FragmentSelectPickupPointBinding
import pl.garrofen.extensions.listAdapter
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.chooseadeliveryaddress.ui.ChooseADeliveryAddressFragmentDirections
import pl.garrofen.feature.selectpickuppoint.ui.SelectPickupPointViewModel.SelectPickupPointEvent
import pl.garrofen.feature.selectpickuppoint.ui.adapter.PickupPointsListAdapter
import pl.garrofen.utils.hideSoftKeyboard

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SelectPickupPointFragment : Hilt_SelectPickupPointFragment() {

    companion object {
        fun newInstance(): SelectPickupPointFragment = SelectPickupPointFragment()
    }

    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var styleProvider: StyleProvider

    /**
     * onCreateView returns this binding's root, so the layout is inflated through this delegate
     * rather than from the inflater parameter.
     */
    private val binding by viewBinding(FragmentSelectPickupPointBinding::inflate)
    private val viewModel by viewModels<SelectPickupPointViewModel>()
    /**
     * The factory reads styleProvider, so the adapter must not be first accessed before Hilt has
     * injected the fields. Its callbacks are direct method references into the view model.
     */
    private val pickupPointsListAdapter: PickupPointsListAdapter by listAdapter {
        PickupPointsListAdapter(
            styleProvider = styleProvider,
            pickupPointSelected = viewModel::pickupPointSelected,
            pickupPointDetailsClicked = viewModel::pickupPointDetailsClicked,
        ) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Both flows are collected in viewLifecycleOwner.lifecycleScope, so collection is cancelled
     * when the view is destroyed and starts again for a recreated view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupRecyclerView()
        observeUiState()
        observeEvents()
        setupSearchBar()
        setupListeners()
        styleViews()
    }

    private fun setupRecyclerView() {
        binding.pickupPointsRecycler.adapter = pickupPointsListAdapter
    }

    private fun observeUiState() {
        viewModel.uiState.onEach {
            binding.progressBar.isVisible = it.isProgressBarVisible
            pickupPointsListAdapter.submitList(it.pickupPointsList)
            // Next is enabled only if some item is both selected and visible. For example, if the
            // selected point has isVisible false, the button stays disabled.
            binding.buttonNext.isEnabled = it.pickupPointsList.any { pickupPoint ->
                pickupPoint.isSelected && pickupPoint.isVisible
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        viewModel.eventsFlow.onEach {
            // Only the error and the two navigation cases are handled here.
            when(it) {
                is SelectPickupPointEvent.ShowError -> showError(it.exception)
                is SelectPickupPointEvent.NavigateToPickupPointDetails -> {
                    navigateToPickupPointDetails(it.note, it.openingHours)
                }
                SelectPickupPointEvent.NavigateToChooseADietFragment -> {
                    navigateToChooseADietFragment()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupSearchBar() {
        binding.searchBar.searchQuery.run {
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    override fun afterTextChanged(s: Editable?) {
                        // Runs after every edit and sends the whole current text, not just the
                        // change. A null Editable is sent as an empty query.
                        viewModel.searchQueryChanged(
                            searchQuery = s?.toString() ?: "",
                        )
                    }
                },
            )
            // Focus is cleared and the keyboard hidden only for the search action. Every editor
            // action returns true and is therefore consumed, including actions other than search.
            setOnEditorActionListener { v, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    v.clearFocus()
                    clearFocus()
                    hideSoftKeyboard()
                }
                true
            }
        }
    }

    private fun setupListeners() {
        binding.buttonNext.setOnClickListener {
            viewModel.nextButtonClicked()
        }
    }

    private fun styleViews() {
        styleProvider.styleProgressBar(binding.progressBar)
        styleProvider.styleButtonColorState(binding.buttonNext)
    }

    private fun showError(exception: ApiException) {
        // The exception goes to the shared handler, while the error view always shows the same
        // string resource and icon, whatever the exception.
        errorHandler.makeError(exception)
        binding.errorView
            .setMessage(R.string.addresserrorslistFetchFailed, ErrorViewIcon.ERROR)
    }

    private fun navigateToPickupPointDetails(note: String?, openingHours: String?) {
        // requireParentFragment throws IllegalStateException if this fragment has no parent. The
        // nullable note and openingHours are passed through unchanged as action arguments.
        requireParentFragment().findNavController().safeNavigate(
            ChooseADeliveryAddressFragmentDirections.actionChooseADeliveryAddressFragmentToPickupPointDetailsFragment(
                note, openingHours
            )
        )
    }

    /**
     * This takes no arguments. The view model decides when to emit this event, after
     * nextButtonClicked.
     */
    private fun navigateToChooseADietFragment() {
        requireParentFragment().findNavController().safeNavigate(
            ChooseADeliveryAddressFragmentDirections.actionChooseADeliveryAddressFragmentToChooseADietFragment()
        )
    }
}

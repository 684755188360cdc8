/*
 * Shows the user's delivery addresses in a list and lets them pick one before going on.
 * onViewCreated starts collecting the view model's uiState and eventsFlow, attaches the list
 * adapter, observes the address fetch state and then asks for a refresh. Each fetch state is
 * turned back into view model calls (progress visibility, submitting the list, building the
 * no-address list), and the resulting uiState drives the list, the progress bar and the Next
 * button. Navigation events go through the parent fragment's NavController, so this fragment must
 * sit inside a parent fragment.
 */
package pl.garrofen.feature.selectdeliveryaddress.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentSelectDeliveryAddressBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.chooseadeliveryaddress.ui.ChooseADeliveryAddressFragmentDirections
import pl.garrofen.feature.chooseadeliveryaddress.ui.NoDeliveryAddressException
import pl.garrofen.feature.chooseadeliveryaddress.ui.adapter.ChooseADeliveryAddressRecyclerViewAdapter
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.UiChooseADeliveryAddressItem
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.UiDeliveryAddress
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.DeliveryZonedAddressDetailsMode
import pl.garrofen.feature.selectdeliveryaddress.ui.SelectDeliveryAddressViewModel.SelectDeliveryAddressEvent

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class SelectDeliveryAddressFragment : Hilt_SelectDeliveryAddressFragment(), ViewLifecycleOwner {

    /**
     * Used only for fetch errors other than NoDeliveryAddressException.
     */
    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Styles the progress bar and Next button, and is also handed to the list adapter.
     */
    @Inject
    lateinit var styleProvider: StyleProvider

    private val viewModel: SelectDeliveryAddressViewModel by viewModels()

    private val binding by viewBinding(FragmentSelectDeliveryAddressBinding::inflate)

    /**
     * Lazy, so styleProvider is already injected and viewModel is available when the adapter is
     * first built. Every adapter callback is a view model method reference, so clicks and price
     * formatting go straight to the view model.
     */
    internal val chooseADeliveryAddressRecyclerViewAdapter by lazy {
        ChooseADeliveryAddressRecyclerViewAdapter(
            styleProvider = styleProvider,
            onDeliveryAddressClicked = viewModel::deliveryAddressItemClicked,
            onAddNewAddressEventClicked = viewModel::addNewAddressClicked,
            formatCurrency = viewModel::formatPriceWithCurrency,
        )
    }

    companion object {
        fun newInstance(): SelectDeliveryAddressFragment {
            return SelectDeliveryAddressFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    /**
     * The fetch-state observer is registered before refreshDeliveryAddresses is called, so the
     * observer is already in place when the first state arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeUiState()
        observeEvents()
        initRecyclerView()
        observeDeliveryAddressFetchState()
        refreshDeliveryAddresses()
        setupNextButtonListener()
        styleViews()
    }

    private fun observeUiState() {
        // Collected in the view lifecycle scope, so collection stops when the view is destroyed
        // and cannot touch a stale binding.
        viewModel.uiState.onEach { uiState ->
            with(binding) {
                // Next is enabled only when some UiDeliveryAddress item is checked. Other item
                // types are ignored, and an empty list leaves it disabled.
                buttonNext.isEnabled = uiState.uiItems
                    .filterIsInstance<UiDeliveryAddress>()
                    .any { it.isChecked }
                progressBar.visibility = if (uiState.isProgressBarVisible) View.VISIBLE else View.GONE
                chooseADeliveryAddressRecyclerViewAdapter.submitList(uiState.uiItems)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeEvents() {
        // Maps each view model event to one navigation call. The mode carried by the zoned-details
        // event is passed on as the navigation argument.
        viewModel.eventsFlow.onEach { event ->
            when (event) {
                SelectDeliveryAddressEvent.NavigateToChooseADietFragment ->
                    navigateToChooseADietFragment()

                SelectDeliveryAddressEvent.NavigateToDeliveryAddressDetailsFragment ->
                    navigateToDeliveryAddressDetailsFragment()

                is SelectDeliveryAddressEvent.NavigateToDeliveryZonedAddressDetailsFragment ->
                    navigateToDeliveryZonedAddressDetailsFragment(event.mode)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun styleViews() {
        with(binding) {
            styleProvider.styleProgressBar(progressBar)
            styleProvider.styleButtonColorState(buttonNext)
        }
    }

    private fun initRecyclerView() {
        with(binding) {
            recyclerview.layoutManager = LinearLayoutManager(requireContext())
            recyclerview.adapter = chooseADeliveryAddressRecyclerViewAdapter
        }
    }

    private fun observeDeliveryAddressFetchState() {
        // Hands every fetch state to renderDeliveryAddressFetchState.
        viewModel.deliveryAddressFetchState.observeBy(
            ::renderDeliveryAddressFetchState,
        )
    }

    private fun setupNextButtonListener() {
        binding.buttonNext.setOnClickListener {
            viewModel.nextButtonClicked()
        }
    }

    private fun refreshDeliveryAddresses() {
        viewModel.refreshDeliveryAddresses()
    }

    /**
     * Does not draw the list itself. It sends the result to the view model, which emits a new
     * uiState that observeUiState renders. For example, a Success with three items clears the
     * progress flag and submits those three items.
     */
    internal fun renderDeliveryAddressFetchState(status: FetchState<List<UiChooseADeliveryAddressItem>>) {
        with(binding) {
            when (status) {
                is FetchState.Progress -> {
                    viewModel.setProgressBarVisibility(true)
                }

                is FetchState.Success -> {
                    viewModel.setProgressBarVisibility(false)
                    viewModel.submitDeliveryAddressList(status.result)
                }

                is FetchState.Error -> {
                    viewModel.setProgressBarVisibility(false)
                    // A missing address is not shown as an error. The view model builds the
                    // no-address list instead, which has no checked address, so Next stays
                    // disabled.
                    if (status.cause is NoDeliveryAddressException) {
                        viewModel.createNoAddressListUi()
                    } else {
                        // Any other failure goes to errorHandler, and the error view shows the
                        // fetch-failed message.
                        errorHandler.makeError(status.cause)
                        errorView.setMessage(
                            messageRes = R.string.addresserrorslistFetchFailed,
                            messageType = ErrorViewIcon.ERROR,
                        )
                    }
                }
            }
            // Runs after every state, Progress included, so the refresh flag is already cleared
            // while a fetch is still running.
            viewModel.setShouldRefresh(false)
        }
    }

    private fun navigateToDeliveryAddressDetailsFragment() {
        // Uses the parent fragment's NavController and ChooseADeliveryAddressFragment's actions,
        // because navigation is declared from the parent's destination. requireParentFragment
        // throws if there is no parent.
        requireParentFragment().findNavController().safeNavigate(
            ChooseADeliveryAddressFragmentDirections.actionChooseADeliveryAddressFragmentToDeliveryAddressDetailsFragment(),
        )
    }

    private fun navigateToDeliveryZonedAddressDetailsFragment(mode: DeliveryZonedAddressDetailsMode) {
        requireParentFragment().findNavController().safeNavigate(
            ChooseADeliveryAddressFragmentDirections.actionChooseADeliveryAddressFragmentToDeliveryZonedAddressDetailsFragment2(mode),
        )
    }

    private fun navigateToChooseADietFragment() {
        requireParentFragment().findNavController().safeNavigate(
            ChooseADeliveryAddressFragmentDirections.actionChooseADeliveryAddressFragmentToChooseADietFragment(),
        )
    }
}

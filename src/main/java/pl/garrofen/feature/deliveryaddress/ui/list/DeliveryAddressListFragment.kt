/*
 * Shows the user's delivery addresses as a list and reacts to events emitted by the view model. On
 * view creation the fragment starts collecting those events, sets up the toolbar, recycler, swipe
 * refresh and styling, then requests the list. Item taps, the add button and pull-to-refresh are
 * forwarded to the view model, which answers with render, error, progress or navigation events.
 * The progress bar and error view are shared between handlers: progress events hide the error
 * view, while list and error events hide the progress bar and may show the error view.
 */
package pl.garrofen.feature.deliveryaddress.ui.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentDeliveryAddressListBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.deliveryaddress.ui.list.DeliveryAddressListViewModel.DeliveryAddressListEvent
import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.DeliveryZonedAddressDetailsMode

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class DeliveryAddressListFragment : Hilt_DeliveryAddressListFragment(), ViewLifecycleOwner {
    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentDeliveryAddressListBinding::inflate)

    private val viewModel: DeliveryAddressListViewModel by viewModels()

    /**
     * Created once per fragment instance, so the same adapter and its current list are reused if
     * the view is recreated.
     */
    private val deliveryAddressListAdapter by lazy {
        DeliveryAddressListAdapter(::onDeliveryAddressItemClick)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The event collector is started before getDeliveryAddressList so it is already running
        // when the first request is made.
        observeEvents()
        setupToolbar()
        setupDeliveryAddressRecycler()
        setupSwipeRefresh()
        styleViews()
        getDeliveryAddressList()
        viewModel.logAddressListEvents()
    }

    private fun observeEvents() {
        val flow = viewModel.eventFlow.onEach { event ->
            when (event) {
                is DeliveryAddressListEvent.RenderDeliveryAddressList -> renderDeliveryAddressList(event.data)
                is DeliveryAddressListEvent.ShowError -> renderError(event.exception)
                is DeliveryAddressListEvent.RenderProgressBar -> renderProgressBar(event.isVisible)
                is DeliveryAddressListEvent.NavigateToDeliveryAddressDetails -> navigateToDeliveryAddressDetails(
                    event.deliveryAddress
                )

                is DeliveryAddressListEvent.NavigateToDeliveryZonedAddressDetails -> navigateToDeliveryZonedAddressDetails(
                    event.mode
                )
            }
        }

        // Collecting in the view lifecycle scope stops collection when the view is destroyed, so
        // handlers never touch the binding of a destroyed view.
        flow.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun renderDeliveryAddressList(data: List<UiDeliveryAddress>) {
        binding.progressBar.isVisible = false
        // An empty result shows the empty-list message. This method never hides the error view;
        // only renderProgressBar does.
        if (data.isEmpty()) {
            binding.errorView.setMessage(
                R.string.addresserrorsemptyList,
                ErrorViewIcon.EMPTY_LIST,
            )
            binding.errorView.isVisible = true
        }

        deliveryAddressListAdapter.submitList(data)
    }

    private fun renderError(exception: ApiException) {
        binding.progressBar.isVisible = false
        // Only a non-null cause is passed to the error handler, so an exception without a cause
        // produces no handler output.
        exception.cause?.let(errorHandler::makeError)

        // If an earlier load already filled the adapter, those items stay on screen and the
        // full-screen error is not shown.
        if (deliveryAddressListAdapter.currentList.isEmpty()) {
            binding.errorView.setMessage(
                R.string.addresserrorslistFetchFailed,
                ErrorViewIcon.ERROR,
            )
            binding.errorView.isVisible = true
        }
    }

    private fun renderProgressBar(isVisible: Boolean) {
        binding.errorView.isVisible = false
        // Every progress event stops the swipe spinner, so a pull-to-refresh hands its indicator
        // over to the progress bar.
        binding.swipeRefresh.isRefreshing = false
        binding.progressBar.isVisible = isVisible
    }

    private fun setupToolbar() {
        binding.toolbar.setOnLeftActionClick {
            // Finishes the whole hosting activity rather than popping this fragment from the back
            // stack.
            requireActivity().finish()
        }
        binding.toolbar.setOnRightActionClick {
            openAddDeliveryAddress()
        }
    }

    private fun setupDeliveryAddressRecycler() {
        with(binding.deliveryAddressRecycler) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = deliveryAddressListAdapter
        }
    }

    private fun setupSwipeRefresh() {
        // Pull-to-refresh uses the same request path as the initial load.
        binding.swipeRefresh.setOnRefreshListener {
            getDeliveryAddressList()
        }
    }

    private fun getDeliveryAddressList() {
        viewModel.getDeliveryAddressList()
    }

    private fun styleViews() {
        binding.toolbar.apply(styleProvider::styleToolbar)
        binding.progressBar.apply(styleProvider::styleProgressBar)
    }

    // region Actions

    private fun onDeliveryAddressItemClick(deliveryAddress: UiDeliveryAddress) {
        viewModel.onDeliveryAddressItemClick(deliveryAddress)
    }

    private fun openAddDeliveryAddress() {
        viewModel.openAddDeliveryAddress()
    }

    // endregion

    // region Navigation
    private fun navigateToDeliveryAddressDetails(deliveryAddress: UiDeliveryAddress?) {
        // The selected address may be null. It is set on the generated directions object before
        // navigating.
        findNavController().safeNavigate(
            DeliveryAddressListFragmentDirections
                .actionDeliveryAddressListFragmentToDeliveryAddressDetailsFragment()
                .also { it.selectedDeliveryAddress = deliveryAddress }
        )
    }

    private fun navigateToDeliveryZonedAddressDetails(mode: DeliveryZonedAddressDetailsMode) {
        // The mode is a required argument of this action, so it is passed to the constructor
        // instead of being set afterwards.
        findNavController().safeNavigate(
            DeliveryAddressListFragmentDirections
                .actionDeliveryAddressListFragmentToDeliveryZonedAddressDetailsFragment(mode)
        )
    }
    // endregion
}

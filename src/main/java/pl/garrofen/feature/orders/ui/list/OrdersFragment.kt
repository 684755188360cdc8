/*
 * Shows the customer's paged order list by feeding the view model's paged orders into a
 * RecyclerView and its fetch state into the progress bar, swipe-refresh spinner and error view.
 * onViewCreated sets up the toolbar, refresh, recycler and styles before it starts observing.
 * Tapping a row or the new-order icon launches an activity with request code 1111 through the host
 * activity, so any result goes to that activity rather than to this fragment. onStart re-enables
 * the icon and the navigation flag that those click handlers turn off.
 */
package pl.garrofen.feature.orders.ui.list

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.garrofen.R
import pl.garrofen.base.navigateUpWithActivityHandling
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.CustomToolbarFeature
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentOrdersBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.common.model.PagedFetchState
import pl.garrofen.feature.disabled.OrderDisabledBottomSheet
import pl.garrofen.feature.order.OrderActivity
import pl.garrofen.feature.orderdetails.OrderDetailsActivityOrderIds
import pl.garrofen.feature.orderdetails.ui.OrderDetailsActivity
import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsActivityFragmentType
import pl.garrofen.feature.orders.ui.list.adapter.OrdersListAdapter
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.DietInfoHelperFeature

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class OrdersFragment : Hilt_OrdersFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var customToolbarFeature: CustomToolbarFeature

    @Inject
    lateinit var dietInfoHelperFeature: DietInfoHelperFeature

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    private val binding by viewBinding(FragmentOrdersBinding::inflate)

    private val viewModel by viewModels<OrdersViewModel>()

    /**
     * Stops repeated quick taps from opening several details screens. openOrderDetailsFragment
     * clears it on the first tap and onStart sets it again when the fragment becomes visible.
     */
    private var shouldNavigateToOrderDetailsActivity: Boolean = true

    /**
     * Lazy, so it is built on first use in setupOrdersRecycler, after Hilt has filled the injected
     * fields it takes. Row taps call back into openOrderDetailsFragment with the order's two ids.
     */
    private val ordersAdapter by lazy {
        OrdersListAdapter(
            styleProvider,
            appPreferences,
            dietInfoHelperFeature,
            ::openOrderDetailsFragment
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
        setupSwipeRefresh()
        setupOrdersRecycler()
        styleViews()
        observeOrders()
        observeOrdersFetchState()
        viewModel.logCustomerOrdersEvents()
    }

    override fun onStart() {
        super.onStart()
        viewModel.onFragmentStart()
        // Undoes the disabling done on a new-order click, so the icon works again after returning
        // from OrderActivity.
        binding.toolbar.rightActionIcon.isEnabled = true
        shouldNavigateToOrderDetailsActivity = true
    }

    private fun observeOrders() {
        observeBy(viewModel.pagedOrders, ordersAdapter::submitList)
    }

    private fun observeOrdersFetchState() {
        observeBy(viewModel.pagedOrdersFetchState, ::renderOrdersFetchState)
    }

    private fun renderOrdersFetchState(pagedSourceState: PagedFetchState) {
        when (pagedSourceState) {
            // The first load uses the full-screen progress bar instead of the swipe spinner, and
            // it hides any error left from an earlier attempt.
            PagedFetchState.InitialFetchInProgress -> {
                binding.swipeRefresh.isRefreshing = false
                binding.progressBar.isVisible = true
                binding.errorView.isVisible = false
            }
            is PagedFetchState.InitialFetchSuccess -> {
                binding.progressBar.isVisible = false
                // Zero total pages means the first fetch found no orders, so the error view shows
                // the empty-list message. With one or more pages it stays hidden, as the
                // in-progress state left it.
                if (pagedSourceState.totalPages == 0) {
                    binding.errorView.setMessage(R.string.ordererrorsemptyDataOrders, ErrorViewIcon.EMPTY_LIST)
                    binding.errorView.isVisible = true
                }
            }
            is PagedFetchState.InitialFetchFailed -> {
                binding.progressBar.isVisible = false
                binding.swipeRefresh.isRefreshing = false
                // The failure goes to the error handler, and the error view is also shown. Items
                // already submitted to the adapter are not cleared here.
                errorHandler.makeError(pagedSourceState.cause)
                binding.errorView.setMessage(R.string.ordererrorsemptyDataError, ErrorViewIcon.ERROR)
                binding.errorView.isVisible = true
            }
            // Later pages load without any extra indicator.
            PagedFetchState.AdditionalFetchInProgress -> Unit
            PagedFetchState.AdditionalFetchSuccess -> binding.progressBar.isVisible = false
            is PagedFetchState.AdditionalFetchError -> {
                // A failed later page gets the same full error view as a failed first load.
                binding.swipeRefresh.isRefreshing = false
                binding.progressBar.isVisible = false
                errorHandler.makeError(pagedSourceState.cause)
                binding.errorView.setMessage(R.string.ordererrorsemptyDataError, ErrorViewIcon.ERROR)
                binding.errorView.isVisible = true
            }
            else -> Unit
        }
    }

    private fun setupSwipeRefresh() {
        // Only the view model is asked to reload. The spinner stops only when a rendered state
        // sets isRefreshing to false, which happens on InitialFetchInProgress, InitialFetchFailed
        // and AdditionalFetchError.
        binding.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
    }

    private fun setupOrdersRecycler() {
        binding.ordersRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.ordersRecycler.adapter = ordersAdapter
    }

    private fun setupToolbar() {
        // Toolbar actions are only set up when ordering from the app is available
        if (!appPreferences.companyStorage.customerAppOrdersAvailable) return
        customToolbarFeature.setupLeftActionIcon(binding.toolbar, ::navigateUp)
        binding.toolbar.setRightActionIconAndSetVisible(R.drawable.ic_new_order)
        binding.toolbar.setOnRightActionClick {
            // When continuing orders is disabled, the bottom sheet is shown and no activity is
            // launched.
            if (appPreferences.companyStorage.continueOrdersDisabled) {
                OrderDisabledBottomSheet.showNewInstance(parentFragmentManager)
            } else {
                // Disabled at once so a second tap cannot start another OrderActivity before it
                // appears. onStart enables it again.
                binding.toolbar.rightActionIcon.isEnabled = false
                val intent = Intent(requireContext(), OrderActivity::class.java)
                requireActivity().startActivityForResult(intent, 1111)
            }
        }
    }

    private fun openOrderDetailsFragment(orderId: Long, companyOrderId: Long) {
        if (shouldNavigateToOrderDetailsActivity) {
            shouldNavigateToOrderDetailsActivity = false
            val intent = Intent(requireContext(), OrderDetailsActivity::class.java)
            // Only orderId and companyOrderId come from the tapped row. The remaining slots get
            // null and -1L, with the fragment type fixed to ORDER_DETAILS.
            val oid = OrderDetailsActivityOrderIds(
                orderId,
                null,
                companyOrderId,
                -1L,
                -1L,
                OrderDetailsActivityFragmentType.ORDER_DETAILS
            )
            intent.putExtra("orderIds", oid)
            requireActivity().startActivityForResult(intent, 1111)
        }
    }

    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
        styleProvider.styleProgressBar(binding.progressBar)
    }

    private fun navigateUp() {
        // Used as the toolbar's left action, which is set only when ordering from the app is
        // available.
        findNavController().navigateUpWithActivityHandling(this)
    }


}

/*
 * Shows the order screen: the user's previous orders, or a single new-order entry when a
 * `NoLastDietException` arrives, followed by any discounts flagged for the home screen. The screen
 * also drives navigation for new orders, repeat orders and discounts. `onViewCreated` registers
 * one render function per view-model state, and each render function toggles the shared progress
 * bar and error view. A repeat order runs through several stages: the order-details state, then
 * the retry-order state, then either the multi-diet cart-data state or direct navigation.
 * Navigation requests come back through `eventFlow`. `shouldNavigateToSelectDeliveryDaysFragment`
 * is shared between the first two stages so that only a fetch started while the screen is watching
 * can move the chain forward.
 */
package pl.garrofen.feature.order.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentOrderBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.orders.network.model.list.NetworkRetryOrderResult
import pl.garrofen.feature.order.ui.adapter.OrderAdapter
import pl.garrofen.feature.order.ui.model.OrderSummary
import pl.garrofen.feature.order.ui.model.UiDiscountsHeader
import pl.garrofen.feature.order.ui.model.UiNewOrder
import pl.garrofen.feature.order.ui.model.UiOrderItem
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsItems
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.DietInfoHelperFeature
import pl.garrofen.utils.FirebaseEvents
import javax.inject.Inject

/**
 * Hilt fragment that also acts as the adapter's repeat, discount and new-order click listener, so
 * clicks on list rows call straight back into this class.
 */
@AndroidEntryPoint(Fragment::class)
class OrderFragment :
    Hilt_OrderFragment(),
    ViewLifecycleOwner,
    OrderAdapter.OnRepeatOrderClickListener,
    OrderAdapter.OnDiscountClickListener,
    OrderAdapter.OnNewOrderClickListener {

    private val viewModel: OrderViewModel by viewModels()
    private val binding: FragmentOrderBinding by viewBinding(FragmentOrderBinding::inflate)
    /**
     * Lazy, so the injected `styleProvider` and `dietInfoHelperFeature` are read only when
     * `initRecyclerViewAdapter` first uses the adapter, not during construction. `this` fills all
     * three listener slots.
     */
    private val orderAdapter by lazy {
        OrderAdapter(
            styleProvider,
            this,
            this,
            this,
            dietInfoHelperFeature
        )
    }

    /**
     * Set on a Progress state and consumed on the matching Success, so that a Success arriving
     * without a preceding Progress in this view does not trigger navigation.
     */
    private var shouldNavigateToSelectDeliveryDaysFragment = false

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var dietInfoHelperFeature: DietInfoHelperFeature

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout manager is set in `initRecyclerView`, while the adapter is attached only
        // later in `initRecyclerViewAdapter`, when order data or the new-order fallback arrives.
        observeEvents()
        initRecyclerView()
        initToolbar()
        observeOrderDetails()
        observeLastOrderDetails()
        observeRetryOrderFetchStatus()
        observeDietDetails()
        observeDiscountDetails()
        observeOrderSummaryFetchStatus()
        styleViews()
    }

    private fun observeEvents() {
        // Collected in the view lifecycle scope, so collection stops with the view and navigation
        // is never attempted without one.
        viewModel.eventFlow.onEach {
            when (it) {
                OrderViewModel.OrderEvent.NavigateToSelectDeliveryDaysFragment -> {
                    navigateToSelectDeliveryDays()
                }
                OrderViewModel.OrderEvent.NavigateToOrderSummary -> {
                    navigateToOrderSummary()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initToolbar() {
        binding.toolbar.apply {
            setOnLeftActionClick {
                // The toolbar's left action hands off to the activity's back handling rather than
                // popping the nav controller itself.
                this@OrderFragment.requireActivity().onBackPressed()
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerview.apply {
            layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun observeLastOrderDetails() =
        observeBy(viewModel.orderDetailsFetchState, ::renderOrderDetailsFetchState)

    private fun renderOrderDetailsFetchState(state: FetchState<UiOrderDetailsItems>) {
        when (state) {
            is FetchState.Success -> {
                binding.progressBar.isVisible = false
                // Keeps the fetched order lines in the view model for the retry-order stage that
                // follows.
                viewModel.items = state.result.uiItems
                // This is the first stage of the repeat-order chain. Writing `Unit` to
                // `retryOrderQuery` requests the next stage, whose result is handled in
                // `renderRetryOrderFetchStatus`.
                if (shouldNavigateToSelectDeliveryDaysFragment) {
                    shouldNavigateToSelectDeliveryDaysFragment = false
                    viewModel.retryOrderQuery.value = Unit
                }
            }
            is FetchState.Progress -> {
                binding.progressBar.isVisible = true
                // This raises the flag so that the matching Success continues the repeat-order
                // chain. An Error clears it, so a later replayed Success does not act on it.
                shouldNavigateToSelectDeliveryDaysFragment = true
            }
            is FetchState.Error -> {
                binding.progressBar.isVisible = false
                shouldNavigateToSelectDeliveryDaysFragment = false
                // The failure goes to the shared error handler and is also shown in the on-screen
                // error view.
                errorHandler.makeError(state.cause)
                binding.errorView.setMessage(
                    R.string.ordererrorsdetailsFetchFailed,
                    ErrorViewIcon.ERROR
                )
            }
        }
    }

    private fun observeDietDetails() =
        observeBy(viewModel.fetchDiets, ::renderDietsFetchStatus)

    private fun renderDietsFetchStatus(status: FetchState<List<UiChoseADiet>>) {
        // Only the result is kept, for later use by the view model. Progress and Error are
        // deliberately ignored, so loading diets never shows a spinner or an error message.
        when (status) {
            is FetchState.Progress -> {}
            is FetchState.Success -> viewModel.dietList = status.result
            is FetchState.Error -> {}
        }
    }

    private fun observeOrderDetails() =
        observeBy(viewModel.fetchOrder, ::renderFetchStatus)

    private fun renderFetchStatus(status: FetchState<List<UiOrderItem>>) {
        when (status) {
            is FetchState.Progress -> binding.progressBar.isVisible = true
            is FetchState.Success -> {
                binding.progressBar.isVisible = false
                // The adapter list is rebuilt first, and then the same result is published to
                // `orderItems` for other observers.
                initRecyclerViewAdapter(status.result)
                (viewModel.orderItems as MutableLiveData<List<UiOrderItem>>).value = status.result
            }
            is FetchState.Error -> {
                binding.progressBar.isVisible = false
                // A missing last diet is not treated as a failure: the list shows one new-order
                // row so the user can still start an order.
                if (status.cause is NoLastDietException) {
                    initRecyclerViewAdapter(listOf(UiNewOrder()))
                } else {
                    errorHandler.makeError(status.cause)
                    binding.errorView.setMessage(
                        R.string.globalerrorsunexpected,
                        ErrorViewIcon.ERROR
                    )
                }
            }
        }
    }

    private fun observeOrderSummaryFetchStatus() =
        observeBy(viewModel.orderSummaryLiveData, ::renderOrderSummaryFetchStatus)

    private fun renderOrderSummaryFetchStatus(
        orderSummary: OrderSummary
    ) {
        // The summary fields are passed to the view model, which owns navigation to the order
        // summary.
        viewModel.navigateToOrderSummary(
            orderSummary.shoppingCartData,
            orderSummary.additions,
            orderSummary.daysAsString
        )
    }

    private fun observeRetryOrderFetchStatus() =
        observeBy(viewModel.fetchRetryOrder, ::renderRetryOrderFetchStatus)

    private fun renderRetryOrderFetchStatus(status: FetchState<NetworkRetryOrderResult>) {
        when (status) {
            is FetchState.Progress -> {
                binding.progressBar.isVisible = true
                // Raised again so that the Success of this retry fetch is allowed to navigate
                // once.
                shouldNavigateToSelectDeliveryDaysFragment = true
            }
            is FetchState.Success -> {
                binding.progressBar.isVisible = false
                // Additions are stored before branching, so both navigation paths can use them.
                viewModel.additions = status.result.additions
                if (shouldNavigateToSelectDeliveryDaysFragment) {
                    shouldNavigateToSelectDeliveryDaysFragment = false
                    // The decision depends on the number of diets parsed from `contentAsString`.
                    // For example, 2 entries in `dietData` take the multi-diet path through the
                    // cart-data fetch, while 1 entry (or 0) navigates straight to delivery-day
                    // selection.
                    if (viewModel.getSelectDeliveryDaysFragmentArgs(status.result.contentAsString).dietData.size > 1) {
                        viewModel.onRepeatMultipleDietsClicked(status.result.contentAsString)
                    } else {
                        viewModel.navigateToSelectDeliveryDaysFragment(status.result.contentAsString)
                    }
                }
            }
            is FetchState.Error -> {
                binding.progressBar.isVisible = false
                shouldNavigateToSelectDeliveryDaysFragment = false
                errorHandler.makeError(status.cause)
            }
        }
    }

    private fun observeDiscountDetails() =
        observeBy(viewModel.fetchCartDataWithAdditions, ::renderCartDataFetchStatus)

    private fun renderCartDataFetchStatus(status: FetchState<Pair<List<OrderProvider.CartDataWithAdditions>, List<String>>>) {
        when (status) {
            is FetchState.Progress -> binding.progressBar.isVisible = true
            is FetchState.Success -> {
                binding.progressBar.isVisible = false
                // `multipleDietsClicked` is cleared on both Success and Error, so a finished cart
                // fetch always resets it.
                viewModel.onCartDataFetchSuccess(status.result.first, status.result.second)
                viewModel.multipleDietsClicked = false
            }
            is FetchState.Error -> {
                binding.progressBar.isVisible = false
                viewModel.multipleDietsClicked = false
                errorHandler.makeError(status.cause)
                binding.errorView.setMessage(
                    R.string.globalerrorsunexpected,
                    ErrorViewIcon.ERROR
                )
            }
        }
    }

    private fun initRecyclerViewAdapter(result: List<UiOrderItem>) {
        // Discounts come from stored company data, not from a fetch on this screen.
        val discountList = appPreferences.companyStorage.discountList
        val orderItemsList = mutableListOf<UiOrderItem>()

        // Order items always come first, followed by the header and then the discounts. The
        // adapter receives a mixed list of order items.
        orderItemsList.addAll(result)

        // Example: with 3 stored discounts of which 2 are flagged for the home screen, the list is
        // the order rows, then one header, then those 2 discounts. With none flagged, no header is
        // added.
        if (discountList.any { it.displayOnTheHomeScreen }) {
            orderItemsList.add(
                UiDiscountsHeader(
                    requireContext().getString(R.string.discountcurrentSpecialOffers)
                )
            )
            orderItemsList.addAll(discountList.filter { it.displayOnTheHomeScreen })
        }

        binding.recyclerview.apply {
            adapter = orderAdapter
            orderAdapter.items = orderItemsList
            // The whole list is replaced on each call, so a full refresh is used.
            orderAdapter.notifyDataSetChanged()
        }
    }

    override fun onNewOrderClicked() {
        logOrderSelectedEvent(FirebaseEvents.NEW_ORDER_SELECTED.value)
        findNavController().safeNavigate(
            OrderFragmentDirections.actionOrderFragmentToChooseADeliveryAddressFragment()
        )
    }

    override fun onRepeatOrderClicked(orderId: Long) {
        // The analytics event and the renew log are recorded before the order-details request
        // starts, so they are logged even if the fetch later fails.
        logOrderSelectedEvent(FirebaseEvents.REPEAT_ORDER_SELECTED.value)
        viewModel.logRenewEvent()
        // Writing the order id to `orderDetailsQuery` is how this screen starts the repeat-order
        // chain. Its progress is handled in `renderOrderDetailsFetchState`.
        viewModel.orderDetailsQuery.value = orderId
    }

    override fun onDiscountClicked(newsId: Long) {
        findNavController().safeNavigate(
            OrderFragmentDirections.actionOrderFragmentToDiscountsActivity(newsId)
        )
    }

    private fun logOrderSelectedEvent(event: String) {
        // The event is logged with an empty parameter bundle; only the event name is recorded.
        val bundle = bundleOf()
        firebaseAnalytics.logEvent(
            event,
            bundle
        )
    }

    private fun styleViews() {
        styleProvider.run {
            // Styling is applied last, after all observers are registered.
            styleToolbar(binding.toolbar)
            styleProgressBar(binding.progressBar)
        }
    }

    private fun navigateToSelectDeliveryDays() {
        findNavController().safeNavigate(
            OrderFragmentDirections.actionOrderFragmentToSelectDeliveryDaysFragment()
        )
    }

    private fun navigateToOrderSummary() {
        findNavController().safeNavigate(
            OrderFragmentDirections.actionOrderFragmentToOrderSummaryFragment()
        )
    }
}

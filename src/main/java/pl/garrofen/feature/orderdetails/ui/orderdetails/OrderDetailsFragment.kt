/*
 * Shows one order's details and runs its repeat-order and online-payment flows. onViewCreated
 * subscribes to view-model streams: fetch states switch the progress bar, fill the list adapter or
 * show the error view, and one-shot events arrive through eventsFlow. Repeating an order and
 * paying both leave this screen, either with an Intent to OrderActivity or through the nav
 * controller, and pass argument objects built by the view model. Both flows share the
 * shouldNavigateToOrderActivity flag: a Progress state sets it and the next Success clears it. A
 * Stripe 3-D Secure step creates the stripe instance that onActivityResult later hands back to the
 * view model.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.binaryfork.spanny.Spanny
import com.google.firebase.analytics.FirebaseAnalytics
import com.stripe.android.Stripe
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.OrderDetailsDirections
import pl.garrofen.R
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentOrderDetailsBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.autopay.ui.AutoPayViewModel
import pl.garrofen.feature.autopay.ui.model.AutoPayData
import pl.garrofen.feature.chooseadiet.ui.model.UiChoseADiet
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.common.orders.network.model.list.NetworkRetryOrderResult
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkChargeStripeResponse
import pl.garrofen.feature.disabled.OrderDisabledBottomSheet
import pl.garrofen.feature.order.OrderActivity
import pl.garrofen.feature.order.ui.OrderProvider
import pl.garrofen.feature.orderdetails.ui.orderdetails.adapter.OrderDetailsAdapter
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.ButtonType
import pl.garrofen.feature.orderdetails.ui.orderdetails.model.UiOrderDetailsItems
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs
import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.DietInfoHelperFeature
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.FirebaseEventsResult

/**
 * The fragment acts as the adapter's button listener and diet right-icon listener, so list rows
 * call back into this class.
 */
@AndroidEntryPoint(Fragment::class)
class OrderDetailsFragment :
    Hilt_OrderDetailsFragment(),
    ViewLifecycleOwner,
    OrderDetailsAdapter.ButtonClickListener,
    OrderDetailsAdapter.DietItemRightIconClickListener {
    /**
     * This and the other lateinit fields are filled by Hilt injection; reading one before
     * injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dietInfoHelperFeature: DietInfoHelperFeature

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var userPanelStorage: UserPanelStorage

    private val binding by viewBinding(FragmentOrderDetailsBinding::inflate)
    private val viewModel by viewModels<OrderDetailsViewModel>()
    private val autoPayViewModel by viewModels<AutoPayViewModel>()
    /**
     * Built lazily from the fragment arguments; requireArguments throws if the fragment was
     * created without a bundle.
     */
    private val orderDetailsArgs by lazy {
        OrderDetailsFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Set when a retry-order or payment-URL fetch reports Progress and cleared by the first
     * Success that follows, so each request opens the next screen at most once. A Success reaching
     * this instance with no Progress before it, such as a value handed again to a new observer,
     * leaves the flag false and does not navigate.
     */
    private var shouldNavigateToOrderActivity: Boolean = false
    /**
     * Lazy so the injected fields are set before the adapter reads them; spinner selections go
     * straight to the view model.
     */
    private val orderDetailsAdapter by lazy {
        OrderDetailsAdapter(
            styleProvider,
            appPreferences,
            this,
            this,
            dietInfoHelperFeature,
            viewModel::onlinePaymentSpinnerItemSelected,
        )
    }

    /**
     * Stays null until handle3DSecure has both a public key and a client secret; onActivityResult
     * forwards results only while it is set.
     */
    private var stripe: Stripe? = null

    /**
     * The viewBinding delegate supplies the inflated layout, so inflater and container are not
     * used here.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = binding.root

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is lazy, so subscribing before initRecyclerView attaches it is fine.
        observeItemsChanges()
        styleViews()
        setupToolbar()
        observeEvents()
        initRecyclerView()
        observeOrderDetails()
        observeDiscountDetails()
        observeRetryOrderFetchStatus()
        observePaymentUrlDataFetchStatus()
        observeDietDetails()
        observeOrderSummaryFetchStatus()
        viewModel.logOrderDetailsEvents()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the payment browser or from OrderActivity,
        // not only on first display.
        viewModel.setupStripePaymentCards(orderDetailsArgs.orderId)
    }

    private fun observeItemsChanges() {
        viewModel.items.observeBy(::renderOrderDetailsItemChanges)
    }

    @VisibleForTesting
    internal fun renderOrderDetailsItemChanges(items: UiOrderDetailsItems) {
        // Replaces the whole adapter list with the latest items snapshot.
        orderDetailsAdapter.submitList(items.uiItems)
    }

    private fun observeOrderDetails() {
        viewModel.orderDetailsFetchState.observeBy(::renderOrderDetailsFetchState)
    }

    @VisibleForTesting
    internal fun renderOrderDetailsFetchState(fetchState: FetchState<UiOrderDetailsItems>) {
        with(binding) {
            when (fetchState) {
                is FetchState.Progress ->
                    progressBar.isVisible = true

                is FetchState.Success -> {
                    progressBar.isVisible = false
                    // Writing items also triggers the items observer, so the same list reaches the
                    // adapter both here and through renderOrderDetailsItemChanges.
                    viewModel.items.value = fetchState.result
                    orderDetailsAdapter.submitList(fetchState.result.uiItems)
                }

                is FetchState.Error -> {
                    progressBar.isVisible = false
                    // On failure the list keeps whatever it last showed, and the error view shows
                    // the details-fetch message.
                    errorHandler.makeError(fetchState.cause)
                    errorView.setMessage(
                        R.string.ordererrorsdetailsFetchFailed,
                        ErrorViewIcon.ERROR,
                    )
                }
            }
        }
    }

    private fun observeDietDetails() {
        viewModel.fetchDiets.observeBy(::renderDietsFetchStatus)
    }

    private fun observeDiscountDetails() {
        viewModel.fetchCartDataWithAdditions.observeBy(::renderCartDataFetchStatus)
    }

    @VisibleForTesting
    internal fun renderCartDataFetchStatus(fetchState: FetchState<Pair<List<OrderProvider.CartDataWithAdditions>, List<String>>>) {
        with(binding) {
            when (fetchState) {
                is FetchState.Progress ->
                    progressBar.isVisible = true

                is FetchState.Success -> {
                    progressBar.isVisible = false
                    // The pair holds the cart data with additions first and the status strings
                    // second.
                    viewModel.onCartDataFetchSuccess(fetchState.result.first, fetchState.result.second)
                    // multipleDietsClicked is cleared on both Success and Error, so Progress is
                    // the only state that leaves it unchanged.
                    viewModel.multipleDietsClicked = false
                }

                is FetchState.Error -> {
                    progressBar.isVisible = false
                    viewModel.multipleDietsClicked = false
                    errorHandler.makeError(fetchState.cause)
                    errorView.setMessage(R.string.globalerrorsunexpected, ErrorViewIcon.ERROR)
                }
            }
        }
    }

    /**
     * Observes the order summary data and opens the order summary once it arrives.
     */
    private fun observeOrderSummaryFetchStatus() {
        viewModel.orderSummaryLiveData.observeBy(::renderOrderSummaryFetchStatus)
    }

    @VisibleForTesting
    internal fun renderOrderSummaryFetchStatus(status: Pair<Pair<List<ShoppingCartData>, List<UiAddition>>, List<String>>) {
        // The nested pair is split into cart data, additions and the status list, in that order.
        navigateToOrderSummary(
            status.first.first,
            status.first.second,
            status.second,
        )
    }

    private fun observeRetryOrderFetchStatus() {
        viewModel.fetchRetryOrder.observeBy(::renderRetryOrderFetchStatus)
    }

    @VisibleForTesting
    internal fun renderDietsFetchStatus(fetchState: FetchState<List<UiChoseADiet>>) {
        when (fetchState) {
            is FetchState.Progress -> {
                // No-op
            }

            is FetchState.Success -> {
                // Only a successful result replaces dietList; Progress and Error keep the earlier
                // list.
                viewModel.dietList = fetchState.result
            }

            is FetchState.Error -> {
                // No-op
            }
        }
    }

    @VisibleForTesting
    internal fun renderRetryOrderFetchStatus(fetchState: FetchState<NetworkRetryOrderResult>) {
        with(binding) {
            when (fetchState) {
                is FetchState.Progress -> {
                    progressBar.isVisible = true
                    // Marks this request as one that may navigate once its result arrives.
                    shouldNavigateToOrderActivity = true
                }

                is FetchState.Success -> {
                    progressBar.isVisible = false
                    // The additions are stored on every Success, even when the flag is already
                    // false and no navigation follows.
                    viewModel.additions = fetchState.result.additions
                    if (shouldNavigateToOrderActivity) {
                        // The flag is cleared before the arguments are built, so if
                        // getSelectDeliveryDaysFragmentArgs returns null the early return leaves
                        // no pending navigation.
                        shouldNavigateToOrderActivity = false
                        val selectDeliveryDaysFragmentArgs =
                            viewModel.getSelectDeliveryDaysFragmentArgs(fetchState.result.contentAsString) ?: return
                        // An order with two or more diets goes through the view model's
                        // multiple-diets path; a single diet opens OrderActivity directly.
                        if (selectDeliveryDaysFragmentArgs.dietData.size > 1) {
                            viewModel.onRepeatMultipleDietsClicked(fetchState.result.contentAsString)
                        } else {
                            val intent = Intent(requireContext(), OrderActivity::class.java)
                            intent.putExtra(SELECT_DELIVERY_DAYS_FRAGMENT_ARGS, selectDeliveryDaysFragmentArgs)
                            // The casts pick the Parcelable overload of putExtra, since a bare
                            // null would be ambiguous; the keys are then present with null values.
                            intent.putExtra("orderSummaryFragmentArgs", null as Parcelable?)
                            intent.putExtra("autoPayData", null as Parcelable?)
                            // The activity starts OrderActivity for result, so the result goes to
                            // the activity and not to this fragment's onActivityResult.
                            requireActivity().startActivityForResult(intent, 1111)
                        }
                    }
                }

                is FetchState.Error -> {
                    progressBar.isVisible = false
                    errorHandler.makeError(fetchState.cause)
                }
            }
        }
    }

    private fun navigateToOrderSummary(
        shoppingCartData: List<ShoppingCartData>,
        additions: List<UiAddition>,
        status: List<String>,
    ) {
        // If the view model cannot build delivery-days arguments from the status list, nothing is
        // opened.
        val selectDeliveryDaysFragmentArgs = viewModel.getSelectDeliveryDaysFragmentArgs(status) ?: return
        // The address, delivery method and pickup point come from the delivery-days arguments, so
        // both extras describe the same delivery.
        val orderSummaryFragmentArgs =
            OrderSummaryFragmentArgs(
                false,
                additions,
                status,
                selectDeliveryDaysFragmentArgs.selectedDeliveryAddressData,
                shoppingCartData,
                selectDeliveryDaysFragmentArgs.deliveryMethod,
                selectDeliveryDaysFragmentArgs.pickupPoint,
            )
        val intent = Intent(requireContext(), OrderActivity::class.java)
        intent.putExtra("orderSummaryFragmentArgs", orderSummaryFragmentArgs)
        intent.putExtra(SELECT_DELIVERY_DAYS_FRAGMENT_ARGS, selectDeliveryDaysFragmentArgs)
        // Sent with the same request code as the repeat-order launch.
        intent.putExtra("autoPayData", null as Parcelable?)
        requireActivity().startActivityForResult(intent, 1111)
    }

    private fun observePaymentUrlDataFetchStatus() {
        autoPayViewModel.paymentUrlDataFetchState.observeBy(::renderPaymentUrlDataFetchStatus)
    }

    @VisibleForTesting
    internal fun renderPaymentUrlDataFetchStatus(fetchState: FetchState<UiOrderResult>) {
        with(binding) {
            when (fetchState) {
                is FetchState.Progress -> {
                    progressBar.isVisible = true
                    // Like the retry flow, a payment redirect happens only after a Progress state
                    // from this instance.
                    shouldNavigateToOrderActivity = true
                }

                is FetchState.Success -> {
                    progressBar.isVisible = false
                    if (shouldNavigateToOrderActivity) {
                        shouldNavigateToOrderActivity = false
                        // Only the first Success after a Progress chooses how to pay.
                        checkPaymentOperator(fetchState.result)
                    }
                }

                is FetchState.Error -> {
                    progressBar.isVisible = false
                    logOrderPaymentEvent(FirebaseEventsResult.OK, null)
                    errorHandler.makeError(fetchState.cause)
                }
            }
        }
    }

    private fun checkPaymentOperator(uiOrderResult: UiOrderResult) {
        when (uiOrderResult.paymentOperator) {
            // A result without an operator cannot be paid, so the failure dialog is shown.
            null -> renderErrorDialog()
            OnlinePaymentOperator.TPAY,
            OnlinePaymentOperator.PRZELEWY24,
            OnlinePaymentOperator.PRZELEWY24MARKETPLACE,
            OnlinePaymentOperator.ADYEN,
            OnlinePaymentOperator.MOLLIE,
            OnlinePaymentOperator.STRIPE,
            OnlinePaymentOperator.ALLINPAY,
            OnlinePaymentOperator.TAP,
            OnlinePaymentOperator.KEVIN,
            OnlinePaymentOperator.PAYMENNT,
            OnlinePaymentOperator.THAWANI,
            OnlinePaymentOperator.PAYMOB,
            OnlinePaymentOperator.AREEBA,
            OnlinePaymentOperator.VIPPS,
                -> {
                // Each operator in this group pays through a web page opened at onlineUrl.
                tryOpenBrowserWithPaymentUrl(
                    uiOrderResult.onlineUrl,
                    uiOrderResult.paymentOperator,
                )
            }

            OnlinePaymentOperator.BLUE_MEDIA -> {
                // Blue Media needs token, acceptorId and serviceId to be non-blank and price and
                // environmentEnum to be non-null; if any one is missing, for example a blank
                // serviceId, the error dialog is shown instead of navigating.
                if (uiOrderResult.token.isNullOrBlank() ||
                    uiOrderResult.acceptorId.isNullOrBlank() ||
                    uiOrderResult.serviceId.isNullOrBlank() ||
                    uiOrderResult.price == null ||
                    uiOrderResult.environmentEnum == null
                ) {
                    renderErrorDialog()
                } else {
                    // Navigates to OrderActivity with an AutoPayData argument in the middle
                    // position and null for the other two.
                    findNavController().safeNavigate(
                        OrderDetailsFragmentDirections.actionOrderDetailsFragmentToOrderActivity(
                            null,
                            AutoPayData(
                                uiOrderResult.token,
                                uiOrderResult.serviceId,
                                uiOrderResult.acceptorId,
                                uiOrderResult.environmentEnum,
                                uiOrderResult.price,
                                uiOrderResult.email,
                                uiOrderResult.phone,
                                uiOrderResult.orderId,
                            ),
                            null,
                        ),
                    )
                }
            }
        }
    }

    private fun tryOpenBrowserWithPaymentUrl(
        url: String?,
        onlinePaymentOperator: OnlinePaymentOperator?,
    ) {
        // A null URL shows the failure dialog; any other string is handed to the system as a view
        // intent.
        when (url) {
            null -> renderErrorDialog()
            else -> createActionViewIntent(url, onlinePaymentOperator)
        }
    }

    private fun renderErrorDialog() {
        // Each call records an ERROR payment event with no provider before the dialog is shown.
        logOrderPaymentEvent(FirebaseEventsResult.ERROR, null)
        // The empty callback means confirming only closes the dialog.
        AppDialog.makeConfirmationDialog(
            requireContext(),
            requireContext().getString(R.string.globalattention),
            requireContext().getString(R.string.ordererrorspaymentFailed),
            styleProvider.mainColor,
        ) {}
    }

    private fun createActionViewIntent(
        it: String,
        onlinePaymentOperator: OnlinePaymentOperator?,
    ) {
        // The success event and the view model's redirect log are recorded before the launch is
        // attempted.
        logOrderPaymentEvent(FirebaseEventsResult.OK, onlinePaymentOperator)
        viewModel.logPaymentRedirectEvents()
        Intent().apply {
            action = Intent.ACTION_VIEW
            // Uri.parse does not validate the string, so an unusable URL shows up only as a failed
            // launch.
            data = Uri.parse(it)
        }.also {
            try {
                startActivity(it)
            } catch (e: ActivityNotFoundException) {
                renderErrorDialog()
            }
        }
    }

    private fun logOrderPaymentEvent(
        firebaseResult: FirebaseEventsResult,
        onlinePaymentOperator: OnlinePaymentOperator?,
    ) {
        // The provider value is null when no operator is passed, as with renderErrorDialog.
        firebaseAnalytics.logEvent(
            FirebaseEvents.ORDER_PAYMENT.value,
            bundleOf(
                "result" to firebaseResult.name,
                "provider" to onlinePaymentOperator?.name,
            ),
        )
    }

    override fun buttonEventClicked(buttonType: ButtonType) {
        when (buttonType) {
            // Starts payment for the order from the fragment arguments.
            ButtonType.ONLINE_PAYMENT -> viewModel.onlinePaymentClicked(orderId = orderDetailsArgs.orderId)
            ButtonType.ORDER_AGAIN -> {
                // When the company has disabled continuing orders, a bottom sheet explains this
                // and no retry request is made.
                if (appPreferences.companyStorage.continueOrdersDisabled) {
                    OrderDisabledBottomSheet.showNewInstance(parentFragmentManager)
                } else {
                    logOrderSelectedEvent(FirebaseEvents.REPEAT_ORDER_SELECTED.value)
                    viewModel.logRetryOrderEvent()
                    // The retry states for this order are then handled by
                    // renderRetryOrderFetchStatus through fetchRetryOrder.
                    viewModel.setRetryOrderQuery(orderDetailsArgs.orderId)
                }
            }

            else -> Unit
        }
    }

    private fun logOrderSelectedEvent(firebaseOrderSelected: String) {
        // Logs an event named by the given string with an empty parameter bundle.
        firebaseAnalytics.logEvent(
            firebaseOrderSelected,
            bundleOf(),
        )
    }

    override fun onRightIconClickListener(
        orderId: Long,
        orderDietId: Long,
        dietOwnerName: String,
    ) {
        // Opens diet details for the tapped row; the fixed true flag and the companyOrderId from
        // this screen's arguments are passed along.
        findNavController().safeNavigate(
            OrderDetailsDirections.actionGlobalDietDetailsFragment(
                orderId,
                orderDietId,
                dietOwnerName,
                true,
                orderDetailsArgs.companyOrderId,
            ),
        )
    }

    private fun initRecyclerView() {
        with(binding.recyclerview) {
            // A vertical LinearLayoutManager lists the detail rows one under another.
            layoutManager = LinearLayoutManager(requireContext())
            adapter = orderDetailsAdapter
        }
    }

    private fun setupToolbar() {
        with(binding.toolbar) {
            // The left toolbar action behaves like the system back button.
            setOnLeftActionClick { navigateUp() }
            // The title is the order-number label, a space and companyOrderId; with companyOrderId
            // 1234 it reads as the label followed by " 1234".
            setToolbarTitle(
                Spanny(requireContext().getString(R.string.orderorderNumber))
                    .append(" ")
                    .append(orderDetailsArgs.companyOrderId.toString())
                    .toString(),
            )
        }
    }

    private fun observeEvents() {
        // Collection is tied to the view lifecycle scope, so it stops when the view is destroyed
        // and restarts with a new view.
        viewModel.eventsFlow.onEach { event ->
            when (event) {
                is OrderDetailsViewModel.OrderDetailsEvent.MakeApiError -> errorHandler.makeError(event.error)
                is OrderDetailsViewModel.OrderDetailsEvent.RenderProgressBar -> {
                    binding.progressBar.isVisible = event.isVisible
                }

                is OrderDetailsViewModel.OrderDetailsEvent.UpdatePaymentCardItems -> {
                    // Sends the order id paired with the updated card items as the view model's
                    // new query.
                    viewModel.setQuery(orderDetailsArgs.orderId to event.items)
                }

                is OrderDetailsViewModel.OrderDetailsEvent.Handle3DSecure -> {
                    handle3DSecure(event.result)
                }

                is OrderDetailsViewModel.OrderDetailsEvent.MakeError -> errorHandler.makeError(event.message)
                // Gives the auto-pay view model this order's id.
                OrderDetailsViewModel.OrderDetailsEvent.SetOrderId -> autoPayViewModel.setOrderId(orderDetailsArgs.orderId)
                OrderDetailsViewModel.OrderDetailsEvent.ShowConfirmationDialog -> showConfirmationDialog()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun handle3DSecure(result: NetworkChargeStripeResponse?) {
        // Both the Stripe public key and the client secret are required; if either is missing, or
        // the response is null, the payment-failed error is reported.
        result?.stripePublicKey?.let { publicKey ->
            result.clientSecret?.let { clientSecret ->
                viewModel.logStripePaymentAuthenticationEvents()
                context?.let {
                    // A new Stripe client is created for each 3-D Secure request and kept, so
                    // onActivityResult uses the instance that started the step.
                    stripe = Stripe(it, publicKey)
                    // The Stripe SDK returns the authentication outcome through this fragment's
                    // onActivityResult.
                    stripe?.handleNextActionForPayment(this, clientSecret)
                }
                // Leaves before the error call; if the fragment has no context, nothing happens
                // and no error is shown.
                return
            }
        }
        errorHandler.makeError(R.string.ordererrorspaymentFailed)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)

        stripe?.let {
            // The view model gets the request code, the data and the Stripe instance that started
            // the step.
            viewModel.handleActivityResult(requestCode, data, it)
        }
    }

    @VisibleForTesting
    internal fun navigateUp() {
        // Delegates to the activity's back handling rather than popping the nav controller
        // directly.
        requireActivity().onBackPressed()
    }

    private fun styleViews() {
        with(binding) {
            // Both the toolbar and the progress bar take the app's style from the style provider.
            styleProvider.styleToolbar(toolbar)
            styleProvider.styleProgressBar(progressBar)
        }
    }

    private fun showConfirmationDialog() {
        // If the fragment is detached, no dialog is shown.
        context?.let {
            AppDialog.makeConfirmationDialog(
                context = it,
                title = it.getString(R.string.orderpaymentConfirm),
                message = it.getString(R.string.orderpaymentConfirmMessage),
                buttonTextColor = styleProvider.mainColor,
            ) {
                // Confirming the payment dialog leaves this screen.
                navigateUp()
            }
        }
    }

    companion object {
        /**
         * Extra key shared by both OrderActivity launches, so the receiving side reads the
         * delivery-days arguments under one name.
         */
        const val SELECT_DELIVERY_DAYS_FRAGMENT_ARGS = "selectDeliveryDaysFragmentArgs"
    }
}

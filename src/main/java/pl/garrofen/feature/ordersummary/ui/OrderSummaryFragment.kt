/*
 * Shows the order summary screen, where the user reviews the shopping cart, edits diets,
 * additions, payment and promo code, and sends the order. Row clicks from the adapter arrive
 * through the listener interfaces this fragment implements and are passed to
 * OrderSummaryViewModel. The view model answers through flows and fetch states that this fragment
 * draws or turns into navigation. The screen's items are first requested only after delivery
 * addresses load successfully. Two fragment results come back from other screens, a custom
 * addition schedule and a selected diet owner, and are passed on to the view model.
 */
package pl.garrofen.feature.ordersummary.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.data.DocumentType
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.view.errorview.ErrorViewIcon
import pl.garrofen.base.ui.view.webview.UrlHelper
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentOrderSummaryBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.chooseadditions.details.ui.model.ChooseAdditionsDetailsFragmentArgs
import pl.garrofen.feature.chooseadditions.ui.model.DayAndMultiplier
import pl.garrofen.feature.common.extensions.hideSoftKeyboard
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.mydiet.ui.home.model.UiDeliveryAddressData
import pl.garrofen.feature.ordersummary.OrderSummaryFeature
import pl.garrofen.feature.ordersummary.ui.adapter.OrderSummaryRecyclerViewAdapter
import pl.garrofen.feature.ordersummary.ui.model.PaymentType
import pl.garrofen.feature.ordersummary.ui.model.UiOrderInfo
import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult
import pl.garrofen.feature.ordersummary.ui.model.UiOrderSummaryItem
import pl.garrofen.feature.ordersummary.ui.model.UiPromoCodeResult
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.userdata.ui.model.UiDietOwner
import pl.garrofen.utils.DietInfoHelperFeature
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.FirebaseEventsResult
import pl.garrofen.utils.OnFragmentInteractionListener
import pl.garrofen.utils.WebViewHelperFeature
import pl.garrofen.utils.formatWithGroupSeparators
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class OrderSummaryFragment : Hilt_OrderSummaryFragment(), ViewLifecycleOwner,
    OrderSummaryRecyclerViewAdapter.AddNewDietClickListener,
    OrderSummaryRecyclerViewAdapter.SelectOrderPeriodClickListener,
    OrderSummaryRecyclerViewAdapter.DeleteOrderClickListener,
    OrderSummaryRecyclerViewAdapter.PaymentMethodClickListener,
    OrderSummaryRecyclerViewAdapter.OrderButtonClickListener,
    OnFragmentInteractionListener,
    OrderSummaryRecyclerViewAdapter.AddDiscountCodeClickListener,
    OrderSummaryRecyclerViewAdapter.OrderInfoClickListener,
    OrderSummaryRecyclerViewAdapter.EditAdditionsClickListener,
    OrderSummaryRecyclerViewAdapter.RemoveAdditionsClickListener,
    OrderSummaryRecyclerViewAdapter.EditCustomScheduleAdditionClickListener {

    /**
     * Scoped to this fragment, so cart, promo and validation state survive configuration changes
     * while the view is rebuilt.
     */
    private val viewModel: OrderSummaryViewModel by viewModels()

    private val binding: FragmentOrderSummaryBinding by viewBinding(FragmentOrderSummaryBinding::inflate)
    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var orderSummaryFeature: OrderSummaryFeature

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    @Inject
    lateinit var dietInfoHelperFeature: DietInfoHelperFeature

    // set once the fetched promo code result has been applied
    private var promoCodeFetched = false

    // holds order dietId for diet owner selecting
    private var orderDietIdForDietOwnerSelecting: Long? = null

    /**
     * Built on first access in initRecyclerView, after injection, so the injected helpers it
     * receives are already set. The fragment passes itself for every click-listener interface, and
     * the lambdas forward the remaining row actions straight to the view model or to the
     * navigation helpers below.
     */
    private val orderSummaryRecyclerViewAdapter by lazy {
        OrderSummaryRecyclerViewAdapter(
            styleProvider = styleProvider,
            appPreferences = appPreferences,
            addNewDietClickListener = this,
            selectOrderPeriodClickListener = this,
            deleteOrderClickListener = this,
            onPaymentMethodChangeListener = this,
            orderButtonClickListener = this,
            addDiscountCodeClickListener = this,
            orderInfoClickListener = this,
            editAdditionsClickListener = this,
            removeAdditionsClickListener = this,
            editCustomScheduleAdditionClickListener = this,
            onLoyaltyProgramRegulationsClicked = { navigateToLoyaltyProgramRegulations() },
            payByPointsCheckedChanged = { item, isChecked ->
                viewModel.payByPointsCheckedChanged(item, isChecked)
            },
            editDietOwnerClicked = { navigateToSelectDietOwner(it) },
            webViewHelperFeature = webViewHelperFeature,
            dietInfoHelperFeature = dietInfoHelperFeature,
            orderSummaryFeature = orderSummaryFeature,
            onDepositItemClickListener = { item ->
                viewModel.onDepositItemClicked(
                    item
                )
            }, onlinePaymentSpinnerItemSelected = { position ->
                viewModel.onOnlinePaymentSpinnerItemSelected(
                    position
                )
            }, onAutoReorderCheckChanged = { isChecked ->
                viewModel.onAutoReorderCheckChanged(
                    isChecked
                )
            }, onClearDiscountCodeClicked = { viewModel.clearPromoCode() }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view comes from the binding delegate rather than from the inflater passed in.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Event collection is started before any other setup, so navigation and error events
        // emitted while the rest of the screen is wired up are not left unhandled.
        observeEvents()
        initToolbar()
        initRecyclerView()
        styleViews()
        setupListeners()
        // Delivery addresses are watched before the order items. A successful address fetch calls
        // initItems, which asks the view model to build the screen, so the list content depends on
        // this fetch.
        observeDeliveryAddressesFetchState()
        // Both fragment result listeners are registered on every view creation, so results
        // returned after back navigation reach the new view.
        setSelectDietOwnerFragmentResultListener()
        observeOrderSummaryItemChanges()
        observeOrderDataFetchState()
        observePromoCodeDataFetchState()
        sendPageViewFbEvent()
        viewModel.logOrderCheckoutEvents()
    }

    private fun observeEvents() {
        // Collection runs in the view lifecycle scope, so it stops when the view is destroyed and
        // restarts with the next view. Any event type not listed falls into the empty else branch
        // and is ignored.
        viewModel.eventsFlow.onEach { event ->
            when (event) {
                is OrderSummaryViewModel.OrderSummaryEvent.MakeError -> {
                    errorHandler.makeError(event.error)
                }
                is OrderSummaryViewModel.OrderSummaryEvent.RenderProgressBar -> {
                    binding.progressBar.visibility = if (event.isVisible) View.VISIBLE else View.GONE
                }
                is OrderSummaryViewModel.OrderSummaryEvent.NavigateToSelectDeliveryDays -> {
                    navigateToSelectDeliveryDaysFragment()
                }
                is OrderSummaryViewModel.OrderSummaryEvent.NavigateToChooseAdditions -> {
                    navigateToChooseAdditions()
                }
                is OrderSummaryViewModel.OrderSummaryEvent.NavigateToChooseADietFragment -> {
                    navigateToChooseADiet()
                }
                is OrderSummaryViewModel.OrderSummaryEvent.NavigateToChooseAdditionsDetailsFragment ->
                    navigateToChooseAdditionsDetailsFragment(event.chooseAdditionsDetailsFragmentArgs)
                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onPaymentMethodClicked(id: Long) {
        viewModel.selectPaymentMethodItem(id)
    }

    override fun onAddNewDietEventClicked() {
        viewModel.onAddNewDietClicked(null)
    }

    override fun onSelectOrderPeriodClicked(orderDietId: Long?) {
        viewModel.onSelectDeliveryDaysClicked(orderDietId)
    }

    override fun onDeleteOrderEventClicked(orderDietId: Long) {
        // With no attached context no dialog is shown. The deletion is only passed as the dialog's
        // action, so the cart item is removed only from inside the dialog, not on the click
        // itself.
        context?.let { context ->
            AppDialog.makeDialog(
                context,
                context.getString(R.string.dietdeleteDiet),
                context.getString(orderSummaryFeature.deleteOrderMessage),
                styleProvider.mainColor,
                { viewModel.deleteShoppingCartItem(orderDietId) }
            )
        }
    }

    override fun onOrderButtonEventClicked() {
        // When the cart fails validation, the list scrolls to the top and none of the later checks
        // run.
        val isShoppingCartValid = viewModel.validateSendOrder()
        if (isShoppingCartValid) {
            // Diet owners are checked first. A missing owner shows an error, scrolls to the top
            // and stops, so additions, periods and email are not validated at all.
            if (viewModel.areDietOwnersSelected().not()) {
                errorHandler.makeError(R.string.dieterrorsdietOwnerNotSelected)
                binding.recyclerview.smoothScrollToPosition(0)
                return
            }
            // All three checks run before any result is read, so each validation executes even
            // when an earlier one has already failed. validateAdditions returns a pair: the flag,
            // and optionally the names of additions that failed.
            val validAdditions = viewModel.validateAdditions()
            val validOrderPeriods = viewModel.validateOrderPeriods()
            val validEmail = viewModel.validateEmail()
            if (validAdditions.first && validOrderPeriods && validEmail) {
                viewModel.sendOrder()
            } else {
                // Only one dialog is shown, with additions taking priority over order periods.
                // When only the email check fails, this method shows no dialog and the order is
                // not sent.
                if (!validAdditions.first) {
                    displayDialogAfterAdditionsValidation(
                        validAdditions.second ?: emptyList()
                    )
                } else if (!validOrderPeriods) {
                    displayDialogAfterOrderPeriodsValidation()
                }
            }
        } else {
            binding.recyclerview.smoothScrollToPosition(0)
        }
    }

    override fun onAddDiscountCodeEventClicked(promoCode: String) {
        // The keyboard is hidden even for an empty code. Only a non-empty code resets
        // promoCodeFetched, so the next successful promo result is applied.
        hideSoftKeyboard()
        if (promoCode.isNotEmpty()) {
            promoCodeFetched = false
            viewModel.setPromoCode(promoCode)
        }
    }

    override fun onOrderInfoEventClicked(orderDietId: Long?) {
        viewModel.onAddNewDietClicked(orderDietId)
    }

    private fun navigateToChooseADiet() {
        findNavController().safeNavigate(
            OrderSummaryFragmentDirections.actionOrderSummaryFragmentToChooseADietFragment()
        )
    }

    override fun onEditAdditionsEventClicked(orderDietId: Long) {
        // Any applied promo code is cleared before editing, because the cart it was checked
        // against is about to change.
        viewModel.clearPromoCode()
        viewModel.onEditAdditionsClicked(orderDietId)
    }

    private fun navigateToChooseAdditions() {
        findNavController().safeNavigate(
            OrderSummaryFragmentDirections.actionOrderSummaryFragmentToChooseAdditionsFragment()
        )
    }

    override fun onRemoveAdditionsEventClicked(additionId: Long, orderDietId: Long?) {
        // After an addition is removed, the promo code is dropped and the total, both user
        // discount values and the delivery cost are recomputed right away, so the summary matches
        // the smaller cart before the list is refreshed.
        viewModel.clearPromoCode()
        viewModel.removeAddition(additionId, orderDietId)
        viewModel.countTotalPrice()
        viewModel.calculateUserDiscountValue()
        viewModel.calculateUserDiscountAmountValue()
        viewModel.calculateDeliveryCostValue()
    }

    override fun onEditCustomScheduleAdditionEventClicked(additionId: Long, orderDietId: Long?) {
        viewModel.onEditCustomScheduleAdditionClicked(additionId, orderDietId)
    }

    private fun navigateToChooseAdditionsDetailsFragment(chooseAdditionsDetailsFragmentArgs: ChooseAdditionsDetailsFragmentArgs) {
        findNavController().safeNavigate(
            OrderSummaryFragmentDirections.actionOrderSummaryFragmentToChooseAdditionsDetailsFragment(
                chooseAdditionsDetailsFragmentArgs
            )
        )
    }

    override fun backPressed(): Boolean {
        // Returns true while the navigation arguments carry a non-empty shopping cart. Otherwise,
        // including when there are no arguments, the activity is finished and false is returned.
        return if (viewModel.getOrderSummaryFragmentArgs()?.shoppingCart?.isNotEmpty() == true) {
            true
        } else {
            endActivity()
            false
        }
    }

    private fun initRecyclerView() {
        binding.recyclerview.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerview.adapter = orderSummaryRecyclerViewAdapter
    }

    private fun initToolbar() = with(binding.toolbar) {
        setOnLeftActionClick {
            // The toolbar's back action goes through the activity's back handling rather than
            // popping the nav stack directly.
            requireActivity().onBackPressed()
        }
    }

    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
        styleProvider.styleProgressBar(binding.progressBar)
    }

    private fun setupListeners() {
        // The incoming bundle must hold a Pair under "days" and a Long under "orderDietId". Both
        // are cast directly and passed to the view model to replace the schedule of a custom
        // addition.
        setFragmentResultListener(requestKey = "OrderSummaryFragment_REQUEST_KEY") { key, bundle ->
            if (key == "OrderSummaryFragment_REQUEST_KEY") {
                viewModel.editCustomScheduleAddition(
                    dayAndMultiplierList = bundle.get("days") as Pair<Long, List<DayAndMultiplier>>,
                    orderDietId = bundle.get("orderDietId") as Long
                )
            }
        }
    }

    private fun initItems() {
        // Called only after delivery addresses are loaded. It starts building the summary and
        // hides the address progress bar.
        viewModel.onScreenInitialized()
        binding.progressBar.isVisible = false
    }

    private fun observeOrderDataFetchState() {
        observeBy(viewModel.orderDataFetchState) { status ->
            renderOrderDataFetchState(status)
        }
    }

    private fun renderOrderDataFetchState(status: FetchState<UiOrderResult>) {
        when (status) {
            is FetchState.Progress -> {
                binding.progressBar.visibility = View.VISIBLE
                binding.recyclerview.visibility = View.GONE
                binding.numbersOfOrders.visibility = View.GONE
                binding.shield.visibility = View.GONE
                binding.toolbar.rightActionIcon.visibility = View.GONE
            }
            is FetchState.Success -> {
                binding.progressBar.visibility = View.GONE
                // On success, the points toast and the analytics event come before navigation.
                // Each of the three payment types then opens the confirmation screen with the same
                // order result.
                showAddedLoyaltyPointsToast(status.result.addedLoyaltyPoints)
                logOrderPurchaseEvent(FirebaseEventsResult.OK, status.result.paymentType)
                when (status.result.paymentType) {
                    PaymentType.CASH -> {
                        findNavController().safeNavigate(
                            OrderSummaryFragmentDirections.actionOrderSummaryFragmentToConfirmationFragment(
                                status.result
                            )
                        )
                    }
                    PaymentType.WIRE -> {
                        findNavController().safeNavigate(
                            OrderSummaryFragmentDirections.actionOrderSummaryFragmentToConfirmationFragment(
                                status.result
                            )
                        )
                    }
                    PaymentType.ONLINE -> {
                        findNavController().safeNavigate(
                            OrderSummaryFragmentDirections.actionOrderSummaryFragmentToConfirmationFragment(
                                status.result
                            )
                        )
                    }
                }
            }
            is FetchState.Error -> {
                binding.progressBar.visibility = View.GONE
                // On failure the list is emptied and the error view shows the send-order message.
                // The purchase event is logged with no payment method.
                orderSummaryRecyclerViewAdapter.submitList(emptyList())
                logOrderPurchaseEvent(FirebaseEventsResult.ERROR, null)
                errorHandler.makeError(status.cause)
                binding.errorView.setMessage(
                    R.string.ordererrorssendOrderFailed,
                    ErrorViewIcon.ERROR
                )
            }
        }
    }

    private fun showAddedLoyaltyPointsToast(points: Int) {
        // A toast appears only for a positive amount. For example, 1500 points are formatted with
        // group separators according to appPreferences and put into the plus-points string, while
        // 0 shows nothing.
        if (points > 0) {
            Toast.makeText(
                requireContext(),
                getString(
                    R.string.loyaltyProgramplusPointsAbbreviation,
                    points.formatWithGroupSeparators(appPreferences)
                ),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun observeDeliveryAddressesFetchState() {
        observeBy(viewModel.deliveryAddressesFetchState) { status ->
            renderDeliveryAddressesFetchState(status)
        }
    }

    private fun renderDeliveryAddressesFetchState(status: FetchState<List<UiDeliveryAddressData>>) {
        when (status) {
            is FetchState.Progress -> {
                binding.progressBar.visibility = View.VISIBLE
            }
            is FetchState.Success -> {
                // The fetched addresses are handed to the view model before initItems, so the
                // summary is built with them available.
                viewModel.onDeliveryAddressListFetched(status.result)
                initItems()
            }
            is FetchState.Error -> {
                // On an address error the screen is not initialized, so no items are requested
                // from here.
                binding.progressBar.visibility = View.GONE

                errorHandler.makeError(status.cause)
            }
        }
    }

    private fun observeOrderSummaryItemChanges() {
        observeBy(viewModel.orderSummaryItems) { orderSummaryItems ->
            renderOrderSummaryItemChanges(orderSummaryItems)
        }
    }

    private fun renderOrderSummaryItemChanges(orderSummaryItems: List<UiOrderSummaryItem>) {
        // notifyDataSetChanged rebinds every row after the new list is submitted, and the order
        // counter is refreshed from the cart on each emission.
        orderSummaryRecyclerViewAdapter.submitList(orderSummaryItems)
        orderSummaryRecyclerViewAdapter.notifyDataSetChanged()
        setNumbersOfOrders()
    }

    private fun observePromoCodeDataFetchState() {
        observeBy(viewModel.promoCodeFetchState) { status ->
            renderPromoCodeDataFetchState(status)
        }
    }

    private fun sendPageViewFbEvent() {
        viewModel.sendPageViewOrderCheckoutEvent()
    }

    private fun renderPromoCodeDataFetchState(status: FetchState<UiPromoCodeResult>) {
        when (status) {
            is FetchState.Progress -> {
                binding.progressBar.visibility = View.VISIBLE
                // Each new request resets promoCodeFetchStateIsCall and disables the buttons until
                // a result arrives.
                viewModel.promoCodeFetchStateIsCall = false
                viewModel.setButtonsEnabled(false)
            }
            is FetchState.Success -> {
                binding.progressBar.visibility = View.GONE
                // The flag lets a success be applied only once per submitted code. For example,
                // after code "A" is submitted the flag is false, the first success applies the
                // result and sets it to true, and a repeated emission of that success is skipped
                // until onAddDiscountCodeEventClicked resets it.
                if (promoCodeFetched.not()) {
                    promoCodeFetched = true
                    viewModel.setPromoCodeResult(status.result)
                    // Buttons are re-enabled only inside the guard, so a skipped repeat success
                    // leaves them as they are.
                    logPromoCodeRedeemEvent()
                    viewModel.setButtonsEnabled(true)
                }
            }
            is FetchState.Error -> {
                binding.progressBar.visibility = View.GONE
                // Buttons are re-enabled on every error, but the code is cleared and the error
                // reported only once, until the next Progress state resets
                // promoCodeFetchStateIsCall.
                viewModel.setButtonsEnabled(true)
                if (viewModel.promoCodeFetchStateIsCall.not()) {
                    viewModel.promoCodeFetchStateIsCall = true
                    viewModel.clearPromoCode()
                    errorHandler.makeError(status.cause)
                }
            }
        }
    }

    private fun setNumbersOfOrders() {
        // The counter shows the number of cart entries in the view model, not the number of list
        // rows.
        binding.numbersOfOrders.text = viewModel.shoppingCartData.size.toString()
    }

    private fun endActivity() {
        requireActivity().finish()
    }

    private fun logPromoCodeRedeemEvent() {
        // The redeem event carries no parameters.
        firebaseAnalytics.logEvent(FirebaseEvents.PROMO_CODE_REDEEM.value, bundleOf())
    }

    private fun logOrderPurchaseEvent(
        orderPaymentStatus: FirebaseEventsResult,
        paymentMethod: PaymentType?
    ) {
        // Logs the purchase result by enum name. On error the payment_method value is null.
        firebaseAnalytics.logEvent(
            FirebaseEvents.ORDER_PURCHASE.value,
            bundleOf(
                "result" to orderPaymentStatus.name,
                "payment_method" to paymentMethod?.name
            )
        )
    }

    private fun displayDialogAfterOrderPeriodsValidation() {
        // Shown with an empty title, unlike the additions dialog.
        displayCloseOnlyPopupDialog(
            title = "",
            message = requireContext().getString(R.string.dieterrorschooseOrderPeriod)
        )
    }

    private fun displayDialogAfterAdditionsValidation(invalidAdditionsNames: List<String>) {
        // Only the first invalid addition name is shown, wrapped in quotes and put into the
        // localized message.
        displayCloseOnlyPopupDialog(
            title = requireContext().getString(R.string.globalattention),
            message = String.format(
                requireContext().getString(R.string.additionchooseDeliveryDayForAddition),
                "\"" + invalidAdditionsNames.first() + "\""
            )
        )
    }

    private fun displayCloseOnlyPopupDialog(title: String, message: String) {
        AppDialog.closeOnlyPopup(
            requireContext(), title, message, styleProvider.mainColor
        )
    }

    private fun navigateToSelectDeliveryDaysFragment() {
        findNavController().safeNavigate(
            OrderSummaryFragmentDirections.actionOrderSummaryFragmentToSelectDeliveryDaysFragment()
        )
    }

    internal fun navigateToLoyaltyProgramRegulations() {
        // Uses the first stored company document with the loyalty-program code, falling back to an
        // empty link when none exists.
        val loyaltyProgramLink = appPreferences.companyStorage.documents
            .firstOrNull { document -> document.code == DocumentType.LOYALTY_PROGRAM }?.document
            ?: ""

        // Navigation happens only when UrlHelper returns a value, and that value is passed on as
        // the isPdf argument together with the link.
        UrlHelper.getUrlInfo(loyaltyProgramLink)?.let { isPdf ->
            findNavController().safeNavigate(
                OrderSummaryFragmentDirections.actionOrderSummaryFragmentToInformationClauseFragment(
                    loyaltyProgramLink,
                    isPdf
                )
            )
        }
    }

    private fun setSelectDietOwnerFragmentResultListener() {
        setFragmentResultListener(
            "SelectDietOwnerFragment_ResultKey"
        ) { _, result ->
            val dietOwner: UiDietOwner? = result.getParcelable(
                "SelectDietOwnerFragment_ResultSelectedDietOwnerKey"
            )
            // The selected owner is applied to the order remembered in navigateToSelectDietOwner.
            // The owner may be null when the result bundle lacks it.
            viewModel.onDietOwnerSelected(
                orderDietIdForDietOwnerSelecting,
                dietOwner
            )
            // Cleared after each result, so a later result cannot be applied to an earlier order.
            orderDietIdForDietOwnerSelecting = null
        }
    }

    internal fun navigateToSelectDietOwner(orderInfo: UiOrderInfo) {
        // The order id is stored before navigating, because the owner screen receives only the
        // current owner and its result carries no order id.
        orderDietIdForDietOwnerSelecting = orderInfo.orderDietId
        findNavController().safeNavigate(
            OrderSummaryFragmentDirections.actionOrderSummaryFragmentToSelectDietOwnerFragment(
                orderInfo.dietOwner
            )
        )
    }
}

/*
 * Runs the payment screen for a single order. It shows the logo, order number and amount, loads
 * the payment gateways through the Autopay SDK into the categories view, and turns a chosen method
 * into a payment request on the view model. onViewCreated fixes the order of steps: styling hides
 * the form behind a progress bar, setCallback builds the shared APConfig and asks for the gateway
 * list, and only then is the view model's fetch state observed. A successful fetch either opens
 * the transaction screen or asks the SDK for the transaction status. That status leads to a
 * success or error dialog, which finishes the host activity.
 */
package pl.garrofen.feature.autopay.ui

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.text.inSpans
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.binaryfork.spanny.Spanny
import com.bugfender.sdk.Bugfender
import com.bumptech.glide.Glide
import com.google.android.gms.wallet.PaymentData
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import pl.teldator.autopay.sdk.Autopay
import pl.teldator.autopay.sdk.callbacks.APGatewayListCallback
import pl.teldator.autopay.sdk.callbacks.APTransactionCallback
import pl.teldator.autopay.sdk.model.APConfig
import pl.teldator.autopay.sdk.model.APError
import pl.teldator.autopay.sdk.model.APEvent
import pl.teldator.autopay.sdk.model.APResult
import pl.teldator.autopay.sdk.model.APTransactionData
import pl.teldator.autopay.sdk.model.enums.APResultEnum
import pl.teldator.autopay.sdk.model.exceptions.APConfigurationException
import pl.teldator.autopay.sdk.model.gateway.items.APGateway
import pl.teldator.autopay.sdk.views.base.APOperatorsAndCertsView
import pl.teldator.autopay.sdk.views.categories.APGatewayCategoriesView
import pl.teldator.autopay.sdk.views.categories.APGatewayCategoriesViewCallback
import pl.garrofen.R
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentAutoPayBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.autopay.ui.model.AutoPayData
import pl.garrofen.feature.autopay.ui.model.UiPaymentResult
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.order.OrderActivity
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.FirebaseEventsResult
import pl.garrofen.utils.OnFragmentInteractionListener
import pl.garrofen.utils.formatCurrency
import timber.log.Timber

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class AutoPayFragment : Hilt_AutoPayFragment(), ViewLifecycleOwner,
    OnFragmentInteractionListener {

    companion object {
        /**
         * Gateway id looked for in the received gateway list. When it is present, showing the
         * payment form waits for the SDK's Google Pay readiness check.
         */
        private const val GOOGLE_PAY_GATEWAY_ID = 1512L
        /**
         * Request code matched in onActivityResult. A result other than
         * TRANSACTION_RESULT_CANCELED resets the gateway views.
         */
        private const val TRANSACTION_ACTIVITY_REQUEST = 9001
        private const val TRANSACTION_RESULT_CANCELED = 9011
    }

    @Inject
    lateinit var appPreferences: AppPreferences

    /**
     * Assigned in setCallback. Every Autopay(config) call here, including the status query in
     * renderPaymentDataFetchState, must come after that, or reading the lateinit throws.
     */
    private lateinit var config: APConfig

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var firebaseCrashlytics: FirebaseCrashlytics

    private var gatewayCategoriesView: APGatewayCategoriesView? = null

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var userPanelStorage: UserPanelStorage

    private val binding: FragmentAutoPayBinding by viewBinding(
        FragmentAutoPayBinding::inflate
    )

    private val viewModel: AutoPayViewModel by viewModels()

    /**
     * Lazy, so the arguments are read on first use. requireArguments throws if the fragment was
     * created without arguments.
     */
    private val autoPayFragmentArgs: AutoPayFragmentArgs by lazy { AutoPayFragmentArgs.fromBundle(requireArguments()) }
    private val autoPayData: AutoPayData by lazy { autoPayFragmentArgs.autoPayData }

    //region Payment methods

    private var transactionStatus: APTransactionCallback = object : APTransactionCallback {
        // Status results from the SDK query made when the fetched payment result has no URL end up
        // here and pick the dialog.
        override fun onTransactionResult(result: APResult) =
            showTransactionResult(result.result)

        override fun onError(error: APError) {
            // The callback can arrive after the fragment is detached. Without a context, nothing
            // is logged and the screen is not closed.
            val context = this@AutoPayFragment.context ?: return
            Timber.d("${context.getString(R.string.globalblumediaBugfenderTag)} " + "${error.error} + ${error.message}")
            firebaseCrashlytics.recordException(GetGatewayListError())
            firebaseCrashlytics.setCustomKey(error.error.toString(), error.message)
            Bugfender.d(
                context.getString(R.string.globalblumediaBugfenderTag),
                "${error.error} -> ${error.message}"
            )
            val activity = activity ?: return
            Toast.makeText(
                activity,
                context.getString(R.string.globalerrorsunexpected),
                Toast.LENGTH_LONG
            ).show()
            // The return value of backPressed is ignored here; the call is made only for its
            // effect on the categories view.
            backPressed()
        }

        override fun onEvent(event: APEvent) {
            //no implementation
        }
    }

    private fun observePaymentDataFetchState() =
        viewModel.paymentDataFetchState.observeBy(::renderPaymentDataFetchState)

    private fun renderPaymentDataFetchState(status: FetchState<UiPaymentResult>) =
        with(binding) {
            // Progress needs no handling, because the click handlers have already shown the
            // progress bar themselves.
            when (status) {
                is FetchState.Progress -> {
                    // Intentionally empty
                }

                is FetchState.Success -> {
                    // A URL means the payment continues on the transaction screen. With no URL,
                    // the order's status is queried directly and its result is delivered to
                    // transactionStatus.
                    if (status.result.url != null) {
                        progressBar.isVisible = false
                        startTransactionActivity(status.result)
                    } else {
                        Autopay(config).getTransactionStatus(
                            transactionStatus, autoPayData.orderId.toString()
                        )
                    }
                }

                is FetchState.Error -> {
                    // Both the spinner and the form are hidden before the dialog, so only the
                    // dialog remains on screen.
                    progressBar.isVisible = false
                    scrollView.isVisible = false
                    showErrorDialog()
                }

                else -> {
                    // Intentionally empty
                }
            }
        }

    private fun setCallback() {
        // The config is built from the navigation arguments and reused by every later Autopay call
        // in this fragment.
        config = APConfig(
            autoPayData.token,
            autoPayData.serviceId,
            autoPayData.acceptorId,
            autoPayData.environmentEnum
        )
            .apply { googlePayMerchantId = "YOUR_GOOGLE_PAY_MERCHANT_ID" }

        binding.gatewayCategories.setCallback(object : APGatewayCategoriesViewCallback {
            override fun onCategorySelected(gatewayTypeEnum: APGateway.APGatewayTypeEnum) {
                smoothScrollView()
            }

            override fun onBlikPayClick(gateway: APGateway, params: Map<String, String>) {
                // The SDK's map is copied into a new mutable map, so the email is added without
                // changing the map passed in. A blank email, such as "  ", adds no CustomerEmail
                // key.
                val paramsMap = params.toMutableMap()
                if (autoPayData.email.isNotBlank()) {
                    paramsMap["CustomerEmail"] = autoPayData.email
                }
                viewModel.setPaymentData(
                    orderId = autoPayData.orderId,
                    paymentMethod = AutoPayPaymentMethod.BLIK,
                    params = paramsMap
                )
            }

            override fun onPaymentCardPayClick(gateway: APGateway, params: Map<String, String>) {
                val paramsMap = params.toMutableMap()
                if (autoPayData.email.isNotBlank()) {
                    paramsMap["CustomerEmail"] = autoPayData.email
                }
                viewModel.setPaymentData(
                    orderId = autoPayData.orderId,
                    paymentMethod = AutoPayPaymentMethod.CARD,
                    params = paramsMap
                )
                // The form is swapped for the spinner until the view model's fetch state reports
                // success or error.
                binding.scrollView.isVisible = false
                binding.progressBar.isVisible = true
            }

            override fun onBankTransferPayClick(gateway: APGateway, params: Map<String, String>) {
                val paramsMap = params.toMutableMap()
                if (autoPayData.email.isNotBlank()) {
                    paramsMap["CustomerEmail"] = autoPayData.email
                }
                viewModel.setPaymentData(
                    orderId = autoPayData.orderId,
                    paymentMethod = AutoPayPaymentMethod.BANK,
                    params = paramsMap
                )
                binding.scrollView.isVisible = false
                binding.progressBar.isVisible = true
            }

            override fun onCategoryDeselected() = Unit
        })

        // This runs after the callback is attached, so the view already has its handlers when
        // setData fills it.
        getGatewayList(gatewayCategories = binding.gatewayCategories)
    }

    /**
     * The scroll is posted so that it runs after the pending layout pass, when
     * choosePaymentForm.top holds its laid-out position.
     */
    private fun smoothScrollView() =
        binding.scrollView.post {
            // By the time the posted runnable runs, the view may already be destroyed, so binding
            // is not touched in that case.
            if (view == null) return@post
            binding.scrollView.smoothScrollTo(0, binding.choosePaymentForm.top)
        }

    //endregion

    //region Fragment lifecycle

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view-binding delegate supplies the inflated layout; the inflater and container are
        // not used here.
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // styleViews must run first so that progress is visible and the form hidden before the
        // gateway list arrives.
        styleViews()
        // This also initialises config, which the fetch-state observer may need in its no-URL
        // branch.
        setCallback()
        observePaymentDataFetchState()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any result of the transaction request except the cancel code resets the gateway views,
        // so a new method can be picked.
        if (requestCode == TRANSACTION_ACTIVITY_REQUEST && resultCode != TRANSACTION_RESULT_CANCELED) {
            binding.gatewayCategories.resetAllViewsState()
        } else if (requestCode == 9101 && resultCode == RESULT_OK && data != null) {
            // For request 9101 with RESULT_OK, the intent is read as Google Pay PaymentData. If it
            // cannot be parsed, a toast is shown and nothing is sent.
            val paymentData = PaymentData.getFromIntent(data)
            if (paymentData == null) {
                val activity = activity ?: return
                Toast.makeText(
                    activity,
                    R.string.globalerrorsunexpected,
                    Toast.LENGTH_LONG
                ).show()
                return
            }
            // The payment goes to the gateway held by the Google Pay view, and the full
            // PaymentData JSON is passed on for token extraction.
            val gateway = binding.gatewayCategories.googlePayView.gateway
            val jsonPaymentData = paymentData.toJson()
            startTransactionActivityFromGooglePay(gateway, jsonPaymentData)
        } else if (requestCode == 9102 && data != null) {
            // For request 9102, the result code is not checked: any non-null data is forwarded to
            // the card view.
            binding.gatewayCategories.paymentCardView.setCardData(data)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // The card view's action runs only when request 9200 returns a first grant result of
        // PERMISSION_GRANTED. An empty result array, which can happen when the request is
        // interrupted, does nothing.
        if (requestCode == 9200 && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // This goes through the bound gateway categories view, which holds the card form.
            binding.gatewayCategories.paymentCardView.showCardOcrReader()
        }
    }

    //endregion

    //region Autopay methods

    private fun getGatewayList(gatewayCategories: APGatewayCategoriesView) {
        try {
            // The categories view is passed both to the SDK call and to setData once the data
            // arrives.
            Autopay(config).getGatewayList(
                object : APGatewayListCallback {
                    override fun onDataReceived(gatewayList: MutableList<APGateway>) {
                        // If the fragment is detached when the list arrives, the binding is not
                        // touched.
                        if (context == null) return

                        val gatewayIds = gatewayList.map(APGateway::gatewayId)
                        // Example: for ids [1512, 106], the form stays hidden until
                        // addGooglePayToPartnersMarks reveals it. For [106], it is shown at once.
                        // Either way setData runs immediately.
                        if (gatewayIds.contains(GOOGLE_PAY_GATEWAY_ID)) {
                            addGooglePayToPartnersMarks()
                        } else {
                            binding.progressBar.isVisible = false
                            binding.choosePaymentForm.isVisible = true
                            binding.gatewayCategories.isVisible = true
                        }
                        gatewayCategories.setData(
                            gatewayList,
                            config,
                        )
                    }

                    override fun onError(error: APError) {
                        val context = context ?: return
                        // A context can exist while the view is already destroyed, so both are
                        // checked before the binding is used.
                        if (view == null) return
                        binding.progressBar.isVisible = false
                        Timber.d("${context.getString(R.string.globalblumediaBugfenderTag)} " + "${error.error} + ${error.message}")
                        firebaseCrashlytics.recordException(GetGatewayListError())
                        firebaseCrashlytics.setCustomKey(error.error.toString(), error.message)
                        Bugfender.d(
                            context.getString(R.string.globalblumediaBugfenderTag),
                            "${error.error} -> ${error.message}"
                        )

                        val activity = activity ?: return
                        Toast.makeText(
                            activity,
                            R.string.globalerrorsunexpected,
                            Toast.LENGTH_LONG
                        ).show()
                        // The user is returned to the previous destination, because there are no
                        // gateways to choose from.
                        findNavController().popBackStack()
                    }
                },
                gatewayCategories
            )
        } catch (e: APConfigurationException) {
            // This handles the APConfigurationException thrown synchronously while building
            // Autopay or calling getGatewayList, not through the callback.
            val context = context ?: return
            Timber.d(e, context.getString(R.string.ordererrorsgetGatewayListProblem))
            firebaseCrashlytics.recordException(GetGatewayListError())
            // e.cause.toString() produces "null" when there is no cause. The message falls back to
            // the localised gateway-list problem text.
            firebaseCrashlytics.setCustomKey(
                e.cause.toString(),
                e.message ?: context.getString(R.string.ordererrorsgetGatewayListProblem)
            )
            Bugfender.d(context.getString(R.string.globalblumediaBugfenderTag), "${e.cause} -> ${e.message}")

            val activity = activity ?: return
            Toast.makeText(
                activity,
                R.string.globalerrorsunexpected,
                Toast.LENGTH_LONG
            ).show()
            findNavController().popBackStack()
        }
    }

    private fun addGooglePayToPartnersMarks() {
        val activity = activity ?: return
        // If the activity is closing or the view is gone, the method returns and the form stays
        // hidden.
        if (activity.isFinishing || activity.isDestroyed || view == null) return
        // The lambda uses this captured binding instead of reading the property again when the
        // readiness callback fires.
        val binding = binding
        Autopay(config).verifyGooglePayIsReady(activity) {
            binding.progressBar.isVisible = false
            binding.choosePaymentForm.isVisible = true
            binding.gatewayCategories.isVisible = true
            val operatorsAndCertsView =
                (binding.gatewayCategories.getChildAt(0) as? ViewGroup)?.getChildAt(5)
                        as? APOperatorsAndCertsView
            val context = context ?: return@verifyGooglePayIsReady
            operatorsAndCertsView?.a?.setImageDrawable(
                ContextCompat.getDrawable(context, R.drawable.bm_google_pay_mark)
            )
        }
    }

    private fun startTransactionActivity(uiPaymentResult: UiPaymentResult) {
        // The fetched result, the order data and the selected method are passed as navigation
        // arguments. safeNavigate is used instead of navigate.
        findNavController().safeNavigate(
            AutoPayFragmentDirections.actionAutoPayFragmentToAutoPayTransactionFragment(
                uiPaymentResult,
                autoPayData,
                viewModel.getPaymentMethod()
            )
        )
    }

    private fun startTransactionActivityFromGooglePay(
        gateway: APGateway,
        googlePayPaymentToken: String
    ) {
        // Example: for a gateway with id 1512, GatewayID becomes "1512". PaymentToken is the token
        // the SDK extracts from the PaymentData JSON. CustomerEmail is added only when the email
        // is not blank.
        val params = mutableMapOf<String, String>().also {
            it["GatewayID"] = gateway.gatewayId.toString()
            it["PaymentToken"] =
                APTransactionData.extractPaymentTokenFromGooglePayPaymentToken(googlePayPaymentToken)
            if (autoPayData.email.isNotBlank()) {
                it["CustomerEmail"] = autoPayData.email
            }
        }
        // The fetch state of this request then drives renderPaymentDataFetchState, the same as for
        // card and bank payments.
        viewModel.setPaymentData(
            orderId = autoPayData.orderId,
            paymentMethod = AutoPayPaymentMethod.GOOGLE_PAY,
            params = params
        )
        binding.scrollView.isVisible = false
        binding.progressBar.isVisible = true
    }

    private fun showTransactionResult(result: APResultEnum?) {
        // A detached fragment cannot show dialogs. The host is finished only when it is an
        // OrderActivity; otherwise the result is dropped.
        if (!isAdded) {
            when (activity) {
                null -> return
                is OrderActivity -> activity?.finish()
            }
            return
        }
        binding.scrollView.isVisible = false
        when (result) {
            // PENDING counts as success for the dialog and the analytics event. A null result and
            // every other value take the error branch.
            APResultEnum.SUCCESS, APResultEnum.SUCCESS_MANY, APResultEnum.PENDING -> {
                showSuccessDialog()
                viewModel.logAddedPaymentInfoEvent(isSuccess = true)
            }
            else -> {
                showErrorDialog()
                viewModel.logAddedPaymentInfoEvent(isSuccess = false)
            }
        }
    }

    private fun showSuccessDialog() {
        // The event is logged before the context check, so it is recorded even if no dialog can be
        // shown.
        logOrderPaymentEvent(
            result = FirebaseEventsResult.OK,
            provider = OnlinePaymentOperator.BLUE_MEDIA,
            paymentForm = viewModel.getPaymentMethod()
        )
        val context = context ?: return
        AppDialog.makeConfirmationDialog(
            context,
            context.getString(R.string.orderpaymentConfirm),
            context.getString(R.string.orderpaymentConfirmMessage),
            styleProvider.mainColor
        ) {
            // Confirming finishes the host with RESULT_OK. The error dialog below does the same,
            // so the caller sees one result code either way.
            activity?.apply {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun showErrorDialog() {
        logOrderPaymentEvent(
            FirebaseEventsResult.ERROR,
            provider = OnlinePaymentOperator.BLUE_MEDIA,
            paymentForm = viewModel.getPaymentMethod()
        )
        val context = context ?: return
        AppDialog.makeConfirmationDialog(
            context,
            context.getString(R.string.globalattention),
            context.getString(R.string.ordererrorspaymentFailed),
            styleProvider.mainColor
        ) {
            activity?.apply {
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun logOrderPaymentEvent(
        result: FirebaseEventsResult,
        provider: OnlinePaymentOperator?,
        paymentForm: AutoPayPaymentMethod?
    ) {
        // bundleOf accepts the nulls here. With no method selected, payment_form is stored as
        // null.
        val bundle = bundleOf(
            "result" to result.name,
            "provider" to provider?.name,
            "payment_form" to paymentForm?.name
        )
        firebaseAnalytics.logEvent(FirebaseEvents.ORDER_PAYMENT.value, bundle)
    }

    //endregion

    override fun backPressed(): Boolean {
        binding.gatewayCategories.f.callOnClick()
        // Returning false hands the back press back to the caller.
        return false
    }

    //region Layout styling

    private fun styleAutoPayViews(): Unit = with(binding.gatewayCategories) {
        blikView.setLoaderColor(styleProvider.mainColor)
        blikView.setCodeTextColor(styleProvider.mainColor)
        blikView.setCodeBackgroundColor(styleProvider.mainColor)
        styleProvider.styleButtonColorState(blikView.d_2)
        styleProvider.styleButtonColorState(bankTransferGridView.d_2)
        styleProvider.styleButtonColorState(paymentCardView.d_2)
        styleProvider.styleTextInputLayout(paymentCardView.x)
        styleProvider.styleTextInputLayout(paymentCardView.x)
        styleProvider.styleTextInputLayout(paymentCardView.z)
        styleProvider.styleTextInputLayout(paymentCardView.A)
        // If there is no context, the elvis return skips only this final assignment; everything
        // above has already been styled.
        g.text =
            this@AutoPayFragment.context?.getString(pl.garrofen.R.string.orderchangePaymentForm) ?: return
    }

    private fun styleViews() = with(binding) {
        // This is the initial state. It is reversed in onDataReceived or in the Google Pay
        // readiness callback.
        progressBar.isVisible = true
        choosePaymentForm.isVisible = false
        gatewayCategories.isVisible = false
        // The toolbar's right action closes the host with RESULT_OK, the same as both dialogs.
        toolbar.setOnRightActionClick {
            activity?.apply {
                setResult(RESULT_OK)
                finish()
            }
        }
        styleProvider.styleProgressBar(progressBar)
        setLogoImage()
        setOrderNumberText()
        setExpense()
        styleToolbar()
        styleAutoPayViews()
    }

    /**
     * The placeholder is shown while loading and reused as the error image when the stored logo
     * cannot be loaded.
     */
    private fun setLogoImage() =
        Glide.with(binding.logo)
            .load(userPanelStorage.logo)
            .centerInside()
            .placeholder(pl.garrofen.R.drawable.placeholder_news_list)
            .error(pl.garrofen.R.drawable.placeholder_news_list)
            .into(binding.logo)

    private fun setOrderNumberText() {
        val context = context ?: return
        // Example: order id 123 renders as the localised label, then ": ", then "123" in bold.
        binding.orderNumberText.text = Spanny(context.getText(R.string.orderorderId))
            .append(": ")
            .inSpans(StyleSpan(BOLD)) {
                append(autoPayData.orderId.toString())
            }
    }

    private fun setExpense() {
        // The price is styled before the context check, so it keeps the main colour even when the
        // text is not set.
        styleProvider.styleTextViewWithMainColor(binding.price)
        val context = context ?: return
        binding.descriptionText.text = Spanny(context.getString(R.string.ordertoPay)).append(":")
        // The amount is formatted through formatCurrency with the stored app preferences.
        binding.price.text = autoPayData.amount.formatCurrency(appPreferences)
    }

    private fun styleToolbar() =
        styleProvider.styleToolbar(binding.toolbar)

    //endregion
}

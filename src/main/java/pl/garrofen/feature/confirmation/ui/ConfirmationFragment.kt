/*
 * Shows the order confirmation screen from the UiOrderResult passed in the navigation arguments.
 * It hides every payment widget, then shows only the one that fits the order: wire or cash
 * instructions as HTML, an online payment button, or nothing when points or a promo code paid for
 * the whole order. Online orders are sent by operator to a browser, the auto pay screen or the
 * Stripe payment screen, or get an error dialog. A saved Stripe card is authenticated at once, and
 * the result comes back through onActivityResult to the view model. Every exit finishes the host
 * activity with RESULT_OK.
 */
package pl.garrofen.feature.confirmation.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import com.google.firebase.analytics.FirebaseAnalytics
import com.stripe.android.Stripe
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.safeNavigate
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.databinding.FragmentConfirmationBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.autopay.ui.model.AutoPayData
import pl.garrofen.feature.confirmation.ui.ConfirmationViewModel.ConfirmationEvent
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator
import pl.garrofen.feature.ordersummary.ui.model.OnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.PaymentType
import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult
import pl.garrofen.feature.stripepayment.model.StripeData
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.FirebaseEventsResult
import pl.garrofen.utils.OnFragmentInteractionListener
import javax.inject.Inject

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class ConfirmationFragment : Hilt_ConfirmationFragment(), OnFragmentInteractionListener {
    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var firebaseAnalytics: FirebaseAnalytics

    /**
     * Read lazily, so the arguments are parsed on first use in onViewCreated, not at construction.
     * requireArguments throws if the fragment was created without arguments.
     */
    private val uiOrderResult: UiOrderResult by lazy {
        ConfirmationFragmentArgs.fromBundle(
            requireArguments()
        ).uiOrderResult
    }
    private val viewModel: ConfirmationViewModel by viewModels()
    private val binding by viewBinding(FragmentConfirmationBinding::inflate)

    /**
     * Stays null until handleStripe3DSecure creates it. onActivityResult forwards results only
     * while it is set, so without that flow, activity results are never passed to the view model.
     */
    private var stripe: Stripe? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        binding.root

    /**
     * hideComponents must run before the show methods, because they only ever make views visible.
     * A widget stays hidden unless its condition matches. Analytics are logged last, after the UI
     * is set up.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeEvents()
        hideComponents()
        setLogoImage()
        setOrderNumberText()
        setButtonEndOnClickListener()
        showWireData()
        showCashData()
        styleViews()
        setupOpenBrowserButton()
        handleStripe3DSecure()
        logEvents()
    }

    /**
     * Back behaves like the end button: the host activity gets RESULT_OK and finishes.
     */
    override fun backPressed(): Boolean {
        endActivity()
        return false
    }

    /**
     * Carries the outcome of Stripe's next action started in handleStripe3DSecure. The view model
     * gets the request code, the data and the same Stripe instance that started the action.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        stripe?.let { viewModel.handleActivityResult(requestCode, data, it) }
    }

    private fun endActivity() {
        // Does nothing if the fragment is no longer attached to an activity.
        activity?.let {
            it.setResult(Activity.RESULT_OK)
            it.finish()
        }
    }

    private fun setLogoImage() {
        with(viewModel) {
            Glide.with(binding.logoImage)
                .load(getLogo())
                .placeholder(R.drawable.placeholder_news_list)
                .error(R.drawable.placeholder_news_list)
                .into(binding.logoImage)
        }
    }

    /**
     * Builds text such as "Order ID: 1234", with the label from resources and the number from
     * companyOrderId.
     */
    private fun setOrderNumberText() {
        binding.orderNumberText.text =
            Spanny(requireContext().getText(R.string.orderorderId)).append(": ")
                .append(uiOrderResult.companyOrderId.toString())
    }

    private fun setButtonEndOnClickListener() {
        binding.buttonEnd.setOnClickListener {
            endActivity()
        }
    }

    /**
     * Collection is tied to the view lifecycle scope, so it stops when the view is destroyed. A
     * toast is skipped when the context is already null.
     */
    private fun observeEvents() {
        viewModel.eventFlow.onEach { event ->
            when (event) {
                is ConfirmationEvent.MakeError -> errorHandler.makeError(event.message)
                is ConfirmationEvent.MakeToast -> context?.let {
                    Toast.makeText(it, event.message, Toast.LENGTH_SHORT).show()
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun hideComponents() {
        binding.webWirePaymentData.isVisible = false
        binding.buttonOpenBrowser.isVisible = false
        binding.onlinePaymentInfoText.isVisible = false
    }

    /**
     * Wire and cash share the same WebView. Their conditions need different payment types, so at
     * most one of them loads content.
     */
    private fun showWireData() {
        if ((uiOrderResult.paymentType == PaymentType.WIRE &&
                    (!uiOrderResult.allPaidWithPoints) &&
                    (!uiOrderResult.isAllPaidWithPromoCode))
        ) {
            binding.webWirePaymentData.isVisible = true
            binding.webWirePaymentData.loadData(uiOrderResult.wireData, "text/html; charset=utf-8", "utf-8");
        }
    }

    private fun showCashData() {
        if ((uiOrderResult.paymentType == PaymentType.CASH &&
                    (!uiOrderResult.allPaidWithPoints) &&
                    (!uiOrderResult.isAllPaidWithPromoCode))
        ) {
            binding.webWirePaymentData.isVisible = true
            binding.webWirePaymentData.loadData(uiOrderResult.cashData, "text/html; charset=utf-8", "utf-8");
        }
    }

    /**
     * The online case replaces the end button with a payment button, so the user leaves through
     * the payment path or the error dialog. Example: a Stripe order with a saved card and
     * MULTIPLE_CARD_PAYMENT returns early, and the end button stays visible.
     */
    private fun setupOpenBrowserButton() {
        if (uiOrderResult.paymentType == PaymentType.ONLINE &&
            !uiOrderResult.allPaidWithPoints &&
            !uiOrderResult.isAllPaidWithPromoCode
        ) {
            // A saved Stripe card outside one-time payment gets no payment button because
            // handleStripe3DSecure authenticates that order directly.
            if (uiOrderResult.paymentOperator == OnlinePaymentOperator.STRIPE && uiOrderResult.isPaidWithSavedCard &&
                uiOrderResult.paymentOption != OnlinePaymentOption.ONE_TIME_PAYMENT
            ) {
                return
            }

            binding.buttonOpenBrowser.text = requireContext().getString(R.string.ordergoToPayment)
            binding.buttonOpenBrowser.isVisible = true
            binding.buttonEnd.isVisible = false
            binding.onlinePaymentInfoText.isVisible = true
            binding.buttonOpenBrowser.setOnClickListener {
                // A null operator shows the error dialog. Any operator not listed here, and any
                // Stripe option other than the two handled, makes the click do nothing.
                when (uiOrderResult.paymentOperator) {
                    OnlinePaymentOperator.TPAY,
                    OnlinePaymentOperator.PRZELEWY24,
                    OnlinePaymentOperator.PRZELEWY24MARKETPLACE,
                    OnlinePaymentOperator.ADYEN,
                    OnlinePaymentOperator.MOLLIE,
                    OnlinePaymentOperator.ALLINPAY,
                    OnlinePaymentOperator.TAP,
                    OnlinePaymentOperator.KEVIN,
                    OnlinePaymentOperator.PAYMENNT,
                    OnlinePaymentOperator.THAWANI,
                    OnlinePaymentOperator.PAYMOB,
                    OnlinePaymentOperator.AREEBA,
                    OnlinePaymentOperator.VIPPS -> openBrowser(uiOrderResult.onlineUrl)
                    OnlinePaymentOperator.BLUE_MEDIA -> tryNavigateToAutoPayFragment()
                    OnlinePaymentOperator.STRIPE -> {
                        when (uiOrderResult.paymentOption) {
                            OnlinePaymentOption.MULTIPLE_CARD_PAYMENT -> tryNavigateToStripePaymentFragment()
                            OnlinePaymentOption.ONE_TIME_PAYMENT -> openBrowser(uiOrderResult.onlineUrl)
                            else -> Unit
                        }
                    }
                    null -> renderErrorDialog()
                    else -> Unit
                }
            }
        }
    }

    /**
     * Uses the same conditions as the early return in setupOpenBrowserButton, so that order gets
     * no payment button and is authenticated here instead. A missing key or client secret shows an
     * error. The Stripe instance is created only while a context exists.
     */
    private fun handleStripe3DSecure() {
        if (uiOrderResult.paymentOperator == OnlinePaymentOperator.STRIPE &&
            uiOrderResult.paymentType == PaymentType.ONLINE &&
            uiOrderResult.isPaidWithSavedCard &&
            uiOrderResult.paymentOption != OnlinePaymentOption.ONE_TIME_PAYMENT &&
            !uiOrderResult.allPaidWithPoints &&
            !uiOrderResult.isAllPaidWithPromoCode
        ) {
            val stripePublicKey = uiOrderResult.stripePublicKey
            val clientSecret = uiOrderResult.clientSecret

            // Both values come from the order result and are nullable. Either one being null fails
            // the whole authentication.
            if (stripePublicKey != null && clientSecret != null) {
                viewModel.logStripePaymentAuthenticationEvents()
                context?.let {
                    stripe = Stripe(it, stripePublicKey)
                    stripe?.handleNextActionForPayment(this, clientSecret)
                }
            } else {
                errorHandler.makeError(R.string.ordererrorspaymentFailed)
            }
        }
    }

    private fun logEvents() {
        viewModel.sendViewPageOrderThankYouEvent()
        viewModel.sendPurchaseFBEvent()
        viewModel.logPurchaseGAEvent()
        viewModel.sendOrderThankYouEvents()
    }

    /**
     * The Stripe payment screen needs price and environmentEnum. If either is null, the error
     * dialog appears instead of navigating.
     */
    private fun tryNavigateToStripePaymentFragment() {
        with(uiOrderResult) {
            if (price != null && environmentEnum != null) {
                val directions =
                    ConfirmationFragmentDirections.actionConfirmationFragmentToStripePaymentFragment(
                        StripeData(
                            orderId = orderId,
                            price = price,
                            environmentEnum = environmentEnum
                        )
                    )
                findNavController().safeNavigate(directions)
            } else {
                renderErrorDialog()
            }
        }
    }

    /**
     * Auto pay needs token, acceptorId and serviceId that are not blank, plus a price and
     * environment. Email and phone are passed through even when null.
     */
    private fun tryNavigateToAutoPayFragment() {
        with(uiOrderResult) {
            if (!token.isNullOrBlank() && !acceptorId.isNullOrBlank() && !serviceId.isNullOrBlank() && price != null && environmentEnum != null) {
                val directions =
                    ConfirmationFragmentDirections.actionConfirmationFragmentToAutoPayFragment(
                        AutoPayData(
                            token = token,
                            serviceId = serviceId,
                            acceptorId = acceptorId,
                            environmentEnum = environmentEnum,
                            amount = price,
                            email = email,
                            phoneNumber = phone,
                            orderId = orderId
                        )
                    )
                findNavController().safeNavigate(directions)
            } else {
                renderErrorDialog()
            }
        }
    }

    private fun openBrowser(url: String?) {
        // Both events are logged before the URL is checked, so a null or blank URL still logs OK
        // here, and renderErrorDialog then logs ERROR too.
        logOrderPaymentEvent(FirebaseEventsResult.OK, uiOrderResult.paymentOperator)
        viewModel.logPaymentRedirectEvents()
        // A null URL skips run, and a blank one makes takeIf return null. Both reach the elvis and
        // show the error dialog. A non-blank URL opens the browser and returns the string, so no
        // dialog appears.
        url?.run { url.takeIf { it.isNotBlank() }?.also { createActionViewIntent(it) } } ?: renderErrorDialog()
        // The activity finishes right after the intent is started; the dialog finishes it when confirmed.
        if (!url.isNullOrBlank()) endActivity()
    }

    /**
     * Logs ERROR with no provider. Confirming the dialog is the only way this path finishes the
     * activity.
     */
    private fun renderErrorDialog() {
        logOrderPaymentEvent(FirebaseEventsResult.ERROR, null)
        AppDialog.makeConfirmationDialog(
            context = requireContext(),
            title = requireContext().getString(R.string.globalattention),
            message = requireContext().getString(R.string.ordererrorspaymentFailed),
            buttonTextColor = styleProvider.mainColor
        ) {
            endActivity()
        }
    }

    private fun createActionViewIntent(link: String) {
        startActivity(Intent(Intent.ACTION_VIEW, link.toUri()))
    }

    /**
     * Writes the result enum name and the provider name to the bundle. The provider value is null
     * when no operator is known.
     */
    private fun logOrderPaymentEvent(
        result: FirebaseEventsResult,
        paymentProvider: OnlinePaymentOperator?,
    ) {
        firebaseAnalytics.logEvent(
            FirebaseEvents.ORDER_PAYMENT.value, bundleOf(
                "result" to result.name,
                "provider" to paymentProvider?.name
            )
        )
    }

    /**
     * Applies the shared main color to the heading and to both buttons, including the browser
     * button even while it is hidden.
     */
    private fun styleViews() {
        styleProvider.styleTextViewWithMainColor(binding.textThankYouForTheOrder)
        styleProvider.styleButtonColor(binding.buttonEnd)
        styleProvider.styleButtonColor(binding.buttonOpenBrowser)
    }
}

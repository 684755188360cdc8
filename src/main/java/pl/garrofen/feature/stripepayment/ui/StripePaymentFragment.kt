/*
 * Runs a card checkout through Stripe's PaymentSheet, with StripePaymentViewModel in charge and
 * this fragment rendering its output and forwarding user actions. The sheet is built in onCreate.
 * Once the view exists, the fragment styles it, wires clicks and starts collecting eventsFlow and
 * uiState before telling the view model the view is ready. An InitPaymentConfiguration event sets
 * the publishable key and asks for form data. ShowPaymentForm presents the sheet, and its result
 * goes back to the view model, which answers with a success or error event. Confirmed cancellation
 * and the success dialog both finish the host activity with RESULT_OK.
 */
package pl.garrofen.feature.stripepayment.ui

import android.app.Activity
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.ConfigurationCompat
import androidx.core.text.bold
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.binaryfork.spanny.Spanny
import com.bumptech.glide.Glide
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.ui.dialog.AppDialog
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.error.resolveErrorMessage
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentStripePaymentBinding
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.stripepayment.model.StripePaymentFormData
import pl.garrofen.utils.WebViewHelperFeature

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class StripePaymentFragment : ViewLifecycleOwner, Hilt_StripePaymentFragment() {

    private val viewModel by viewModels<StripePaymentViewModel>()
    private val binding by viewBinding(FragmentStripePaymentBinding::inflate)

    /**
     * Stays lateinit because PaymentSheet registers for an activity result, which has to happen
     * while the fragment is being created.
     */
    private lateinit var paymentSheet: PaymentSheet

    @Inject
    lateinit var styleProvider: StyleProvider
    @Inject
    lateinit var errorHandler: ErrorHandler
    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The method reference sends every sheet outcome (completed, canceled or failed) to the
        // view model rather than handling it here.
        paymentSheet = PaymentSheet(this, viewModel::onPaymentSheetResult)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    /**
     * Both collectors start before viewModel.onViewCreated, so events the view model emits in
     * response to that call have a listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        styleViews()
        setupListeners()
        observeEvents()
        observeUiState()

        viewModel.onViewCreated()
    }

    private fun styleViews() {
        with(binding) {
            progressBar.isVisible = false
            // The right-hand text action is the cancel control; its click is wired in
            // setupListeners.
            toolbar.setRightActionVisible(false)
            toolbar.setRightActionTextVisible(true)

            webViewHelperFeature.setBottomInfoBackground(infoTextView)

            styleProvider.styleToolbar(toolbar)
            styleProvider.styleProgressBar(progressBar)
            styleProvider.styleButtonColorState(buttonPay)
        }
    }

    private fun setupListeners() {
        binding.toolbar.setOnRightActionTextClick {
            viewModel.onCancelClicked()
        }

        binding.buttonPay.setOnClickListener {
            // Pay asks the view model for form data again; the sheet only opens when a
            // ShowPaymentForm event comes back.
            viewModel.setupPaymentFormData()
        }
    }

    private fun observeEvents() {
        // Collection is tied to the view lifecycle, so it stops when the view is destroyed and no
        // binding access outlives the view.
        viewModel.eventsFlow.onEach { event ->
            when (event) {
                is StripePaymentViewModel.StripePaymentEvent.ShowError -> {
                    // A detached fragment drops the error silently instead of crashing on a
                    // missing context.
                    val context = context ?: return@onEach
                    val message = event.throwable.resolveErrorMessage().get(context)
                    showErrorMessageDialog(message)
                }

                is StripePaymentViewModel.StripePaymentEvent.RenderProgressBar -> {
                    binding.progressBar.isVisible = event.isProgressBarVisible
                    // The pay button is disabled for as long as progress shows, so a second form
                    // request cannot start while one is pending.
                    binding.buttonPay.isEnabled = !event.isProgressBarVisible
                }

                is StripePaymentViewModel.StripePaymentEvent.InitPaymentConfiguration ->
                    initPaymentConfiguration(event.stripePublicKey)

                is StripePaymentViewModel.StripePaymentEvent.ShowPaymentForm ->
                    showPaymentForm(event.paymentFormData)

                is StripePaymentViewModel.StripePaymentEvent.ShowErrorWithErrorHandler ->
                    errorHandler.makeError(event.throwable)

                StripePaymentViewModel.StripePaymentEvent.ShowCancelDialog ->
                    showCancelDialog()

                StripePaymentViewModel.StripePaymentEvent.ShowSuccessDialog ->
                    showSuccessDialog()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeUiState() {
        // Each state emission rewrites the price, order number, logo and info text, even if only
        // one field changed.
        viewModel.uiState.onEach { uiState ->
            setExpense(uiState.formattedPrice)
            setOrderNumberText(uiState.paymentDetails?.orderId)
            setLogoImage(uiState.companyLogo)
            setupInfoText(uiState.companyName)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupInfoText(companyName: String) {
        val context = context ?: return
        binding.infoTextView.text = context.getString(R.string.orderstripePrivatePolice, companyName)
    }

    private fun initPaymentConfiguration(stripePublicKey: String) {
        val context = context ?: return
        // The key must be set before the sheet is presented, so form data is only requested after
        // this call.
        PaymentConfiguration.init(context, stripePublicKey)
        viewModel.setupPaymentFormData()
    }

    private fun showErrorMessageDialog(message: String) {
        val context = context ?: return
        AppDialog.closeOnlyPopup(
            context = context,
            title = context.getString(R.string.globalattention),
            message = message,
            buttonBackgroundColor = styleProvider.mainColor
        )
    }

    private fun setExpense(price: String) = with(binding) {
        // The price styling is applied even when the context is missing; only the two text
        // assignments are skipped.
        styleProvider.styleTextViewWithMainColor(this.price)
        val context = context ?: return@with
        descriptionText.text = Spanny(context.getString(R.string.ordertoPay)).append(":")
        this.price.text = price
    }

    private fun showPaymentForm(paymentFormData: StripePaymentFormData) {
        val billingDetails = PaymentSheet.BillingDetails(
            name = paymentFormData.name,
            email = paymentFormData.email,
            phone = paymentFormData.phone,
            address = ConfigurationCompat.getLocales(resources.configuration).get(0)?.let { locale ->
                PaymentSheet.Address(country = locale.country)
            }
        )
        // Google Pay is offered only when the form data carries an environment; otherwise the
        // sheet shows card entry only.
        val googlePayConfig: PaymentSheet.GooglePayConfiguration? =
            if (paymentFormData.environment != null) {
                PaymentSheet.GooglePayConfiguration(
                    environment = paymentFormData.environment,
                    countryCode = paymentFormData.countryCode,
                    currencyCode = paymentFormData.currencyCode
                )
            } else null

        val paymentConfiguration = PaymentSheet.Configuration(
            merchantDisplayName = paymentFormData.companyName,
            googlePay = googlePayConfig,
            defaultBillingDetails = billingDetails,
            appearance = PaymentSheet.Appearance(
                colorsLight = PaymentSheet.Colors.defaultLight,
                colorsDark = PaymentSheet.Colors.defaultLight
            ),
            primaryButtonColor = ColorStateList.valueOf(styleProvider.mainColor)
        )

        // The client secret identifies the server-created PaymentIntent that the sheet confirms.
        paymentSheet.presentWithPaymentIntent(paymentFormData.clientSecret, paymentConfiguration)
    }

    private fun showCancelDialog() {
        val context = context ?: return
        MaterialAlertDialogBuilder(context)
            .setTitle(context.getString(R.string.globalattention))
            .setMessage(context.getString(R.string.ordershouldCancelPayment))
            .setPositiveButton(context.getString(R.string.globalyes)) { _, _ ->
                activity?.let {
                    // Confirmed cancellation returns the same RESULT_OK as a successful payment,
                    // so the caller cannot tell them apart by result code alone.
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                }
            }
            .setNegativeButton(context.getString(R.string.globalno)) { dialog, _ ->
                dialog.dismiss()
            }
            .show()
            .apply {
                // The button colours are set after show() because an AlertDialog's getButton
                // returns null until the dialog has been shown.
                getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(styleProvider.mainColor)
                getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(styleProvider.mainColor)
            }
    }

    private fun showSuccessDialog() {
        val context = context ?: return
        AppDialog.makeConfirmationDialog(
            context = context,
            title = context.getString(R.string.orderpaymentConfirm),
            message = context.getString(R.string.orderpaymentConfirmMessage),
            buttonTextColor = styleProvider.mainColor,
            onDismiss = {
                activity?.let {
                    // Any dismissal of the confirmation dialog, not only a button tap, closes the
                    // activity.
                    it.setResult(Activity.RESULT_OK)
                    it.finish()
                }
            }
        )
    }

    private fun setOrderNumberText(orderId: Long?) {
        val context = context ?: return
        // With a null orderId the label still shows, followed by an empty bold part, for example
        // "Order ID: ".
        binding.orderNumberText.text =
            Spanny(context.getText(R.string.orderorderId)).append(": ")
                .bold { append(orderId?.toString() ?: "") }
    }

    private fun setLogoImage(companyLogo: String?) {
        with(binding) {
            // A null logo URL or a failed load both end on placeholder_news_list, the same
            // drawable shown while loading.
            Glide.with(logo)
                .load(companyLogo)
                .centerInside()
                .placeholder(R.drawable.placeholder_news_list)
                .error(R.drawable.placeholder_news_list)
                .into(logo)
        }
    }
}

/*
 * Shows the user's saved Stripe payment cards, lets them delete one after a confirmation dialog,
 * and opens Stripe's PaymentSheet to add a card through a setup intent. The fragment draws
 * everything from the view model's uiState and reacts to one-off commands from its eventsFlow, and
 * it sends every user action back to the view model. To add a card, an InitConfiguration event
 * sets up Stripe with the public key and then asks the view model for form data. A ShowPaymentForm
 * event then carries the data that presents the sheet. The sheet's result goes to the view model's
 * onPaymentSheetResult.
 */
package pl.garrofen.feature.stripepaymentmethods.ui

import android.content.DialogInterface
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.ConfigurationCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.stripe.android.PaymentConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.garrofen.R
import pl.garrofen.base.navigateUpWithActivityHandling
import pl.garrofen.base.ui.error.ErrorHandler
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.base.ui.viewmodel.ViewLifecycleOwner
import pl.garrofen.databinding.FragmentStripePaymentMethodsBinding
import pl.garrofen.extensions.listAdapter
import pl.garrofen.extensions.viewBinding
import pl.garrofen.feature.ordersummary.ui.model.UiStripePaymentCard
import pl.garrofen.feature.stripepayment.model.StripePaymentFormData
import pl.garrofen.feature.stripepaymentmethods.ui.StripePaymentMethodsViewModel.StripePaymentMethodsEvent
import pl.garrofen.feature.stripepaymentmethods.ui.adapter.PaymentMethodsListAdapter
import pl.garrofen.utils.WebViewHelperFeature

@AndroidEntryPoint(androidx.fragment.app.Fragment::class)
class StripePaymentMethodsFragment : Hilt_StripePaymentMethodsFragment(), ViewLifecycleOwner {

    @Inject
    lateinit var styleProvider: StyleProvider

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var webViewHelperFeature: WebViewHelperFeature

    private val binding: FragmentStripePaymentMethodsBinding by viewBinding(
        FragmentStripePaymentMethodsBinding::inflate
    )

    private val viewModel: StripePaymentMethodsViewModel by viewModels()

    private lateinit var paymentSheet: PaymentSheet

    /**
     * The delete callback in the list only reports the tapped card to the view model. The
     * confirmation dialog opens only when a ShowDeleteDialog event comes back.
     */
    private val paymentMethodsListAdapter by listAdapter {
        PaymentMethodsListAdapter(styleProvider) { card ->
            viewModel.onDeleteCardClicked(card)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // PaymentSheet registers an activity result callback, so it has to be built in onCreate,
        // before the fragment reaches STARTED. Building it once here also means it survives when
        // the view is destroyed and recreated.
        paymentSheet = PaymentSheet(this, viewModel::onPaymentSheetResult)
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
        // Each observer below is launched in the view lifecycle scope. This stops collection when
        // the view is destroyed and starts it again for every new view.
        setupRecyclerView()
        observeEvents()
        observeUiState()
        setupListeners()
        styleViews()
        // The view model logs its events on every view creation, so returning from the back stack
        // logs again.
        viewModel.logStripePaymentMethodsEvents()
    }

    private fun setupRecyclerView() {
        binding.paymentCardsRecycler.adapter = paymentMethodsListAdapter
    }

    private fun observeEvents() {
        // Every event is handled once, as it arrives. Navigation, dialogs and the payment sheet
        // are driven from here and never from uiState.
        viewModel.eventsFlow.onEach { event ->
            when (event) {
                StripePaymentMethodsEvent.NavigateUp -> navigateUp()
                is StripePaymentMethodsEvent.MakeError -> errorHandler.makeError(event.error)
                is StripePaymentMethodsEvent.ShowDeleteDialog -> showDeleteCardDialog(event.card)
                is StripePaymentMethodsEvent.MakePaymentSheetError -> {
                    errorHandler.makeError(event.error)
                }
                is StripePaymentMethodsEvent.InitConfiguration -> {
                    initPaymentConfiguration(event.publicKey)
                }
                is StripePaymentMethodsEvent.ShowPaymentForm -> {
                    showPaymentForm(event.paymentFormData)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun observeUiState() {
        // One progress flag drives both the spinner and the swipe-refresh indicator, so a
        // pull-to-refresh ends when the flag goes false. The empty-list text and the list are
        // never visible at the same time.
        viewModel.uiState.onEach { state ->
            binding.progressBar.isVisible = state.isProgressBarVisible
            binding.swipeRefresh.isRefreshing = state.isProgressBarVisible
            binding.emptyListTextView.isVisible = state.isEmptyListTextVisible
            binding.paymentCardsRecycler.isGone = state.isEmptyListTextVisible
            // submitList diffs the new cards against the current list, so sending the same list
            // again on an unrelated state change redraws nothing.
            paymentMethodsListAdapter.submitList(state.paymentCards)
            // A null company name is still passed as the format argument.
            setupInfoView(state.companyName)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun setupListeners() {
        binding.toolbar.setOnLeftActionClick { viewModel.onLeftActionClicked() }
        binding.toolbar.setOnRightActionClick { viewModel.onRightActionClicked() }
        // Pull-to-refresh reloads the cards through the view model. The indicator is cleared only
        // by the next uiState.
        binding.swipeRefresh.setOnRefreshListener { viewModel.getPaymentCards() }
    }

    private fun styleViews() {
        styleProvider.styleToolbar(binding.toolbar)
        styleProvider.styleProgressBar(binding.progressBar)
        webViewHelperFeature.setBottomInfoBackground(binding.infoTextView)
    }

    private fun setupInfoView(companyName: String?) {
        // A detached fragment has no context, so the text update is skipped.
        val ctx = context ?: return
        binding.infoTextView.text = ctx.getString(
            R.string.orderstripePrivatePolice,
            companyName
        )
    }

    private fun navigateUp() {
        findNavController().navigateUpWithActivityHandling(this)
    }

    private fun showDeleteCardDialog(card: UiStripePaymentCard) {
        val ctx = context ?: return
        val deleteDialog = MaterialAlertDialogBuilder(ctx)
            .setTitle(ctx.getString(R.string.stripedeletePaymentMethod))
            .setMessage(ctx.getString(R.string.stripedeletePaymentMethodConfirmation))
            .setPositiveButton(ctx.getString(R.string.globalyes)) { _, _ ->
                viewModel.deleteCard(card)
            }
            .setNegativeButton(ctx.getString(R.string.globalno)) { dialog, _ -> dialog.dismiss() }.show()
        // The colors are set after show() because AlertDialog.getButton returns null until the
        // dialog has been shown.
        val color = styleProvider.mainColor
        deleteDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(color)
        deleteDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(color)
    }

    private fun initPaymentConfiguration(publicKey: String) {
        val ctx = context ?: return
        // Stripe needs the publishable key set globally before any PaymentSheet is presented. That
        // is why the form data is requested only after this call.
        PaymentConfiguration.init(ctx, publicKey)
        viewModel.setupFormData()
    }

    private fun showPaymentForm(paymentFormData: StripePaymentFormData) {
        // The country of the first device locale prefills the billing address. If the locale list
        // is empty, no address is set.
        val firstLocale = ConfigurationCompat.getLocales(resources.configuration)[0]
        val address = firstLocale?.let {
            PaymentSheet.Address(country = firstLocale.country)
        }
        val billingDetails = PaymentSheet.BillingDetails(
            address = address,
            email = paymentFormData.email,
            phone = paymentFormData.phone,
            name = paymentFormData.name
        )
        // Google Pay is offered only when an environment is supplied. Otherwise googlePay stays
        // null and the sheet shows card entry alone.
        val googlePayConfig = paymentFormData.environment?.let {
            PaymentSheet.GooglePayConfiguration(
                environment = it,
                countryCode = paymentFormData.countryCode,
                currencyCode = paymentFormData.currencyCode
            )
        }
        val lightModeColors = PaymentSheet.Colors.defaultLight
        val darkModeColors = PaymentSheet.Colors.defaultLight
        val appearance = PaymentSheet.Appearance(
            colorsLight = lightModeColors,
            colorsDark = darkModeColors
        )
        // The primary button uses the same main color as the toolbar and the dialog buttons.
        val accentColor = ColorStateList.valueOf(styleProvider.mainColor)
        val configuration = PaymentSheet.Configuration(
            merchantDisplayName = paymentFormData.companyName,
            primaryButtonColor = accentColor,
            googlePay = googlePayConfig,
            defaultBillingDetails = billingDetails,
            primaryButtonLabel = null,
            allowsDelayedPaymentMethods = false,
            allowsPaymentMethodsRequiringShippingAddress = false,
            appearance = appearance
        )
        // A setup intent saves the payment method for later use and charges nothing. The outcome
        // arrives asynchronously in the callback given in onCreate.
        paymentSheet.presentWithSetupIntent(paymentFormData.clientSecret, configuration)
    }

}

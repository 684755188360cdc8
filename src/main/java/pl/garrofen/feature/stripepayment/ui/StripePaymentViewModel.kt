/*
 * Drives a Stripe card-payment screen for one order, using navigation arguments, stored
 * preferences and a payment provider. onViewCreated fetches the payment details and emits an event
 * carrying the Stripe public key. setupPaymentFormData then turns the stored details and the
 * profile into the data for the payment sheet. onPaymentSheetResult maps the sheet's outcome to
 * analytics calls and dialog events. Data that should survive redisplay lives in uiState. One-off
 * commands such as progress, errors and dialogs travel through eventChannel. setupPaymentFormData
 * depends on paymentDetails, which is set only after a successful fetch.
 */
package pl.garrofen.feature.stripepayment.ui

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheetResult
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pl.teldator.autopay.sdk.model.enums.APEnvironmentEnum
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.stripepayment.model.StripeData
import pl.garrofen.feature.stripepayment.model.StripePaymentFormData
import pl.garrofen.feature.stripepayment.network.model.NetworkPaymentDetails
import pl.garrofen.feature.stripepayment.ui.StripePaymentProvider.StripePaymentResult
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.formatCurrency
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class StripePaymentViewModel @Inject constructor(
    private val stripePaymentProvider: StripePaymentProvider,
    private val appPreferences: AppPreferences,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val facebookEventsHelper: FacebookEventsHelper,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
    userPanelStorage: UserPanelStorage,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Navigation arguments restored from the saved state. orderId drives the fetch, price feeds
     * the formatted price, and environmentEnum selects the Google Pay environment.
     */
    private val args = StripePaymentFragmentArgs.fromSavedStateHandle(savedStateHandle).stripeData

    /**
     * Built once when the ViewModel is constructed. The price, logo and company name are captured
     * at that moment, so later changes in storage or preferences do not appear here.
     * paymentDetails stays null until a fetch succeeds.
     */
    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(
        UiState(
            paymentDetails = null,
            stripeData = args,
            formattedPrice = args.price.formatCurrency(appPreferences),
            companyLogo = userPanelStorage.logo,
            companyName = appPreferences.companyStorage.companyName,
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * BUFFERED keeps undelivered events in order until they are collected. Back-to-back sends are
     * all delivered: after RenderProgressBar(false) then ShowError, both reach the collector.
     */
    private val eventChannel: Channel<StripePaymentEvent> = Channel(Channel.BUFFERED)
    /**
     * receiveAsFlow hands each event to only one collector, and a received event is not replayed
     * to later collectors.
     */
    val eventsFlow: Flow<StripePaymentEvent> = eventChannel.receiveAsFlow()

    fun onViewCreated() {
        // The analytics calls run only after setupPaymentDetails returns. That happens after the
        // fetch has finished, whether it succeeded, failed or stopped early for a missing key.
        viewModelScope.launch {
            setupPaymentDetails()
            googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.STRIPE_ADD_CARD_PAYMENT)
            googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.STRIPE_ADD_CARD_PAYMENT)
        }
    }

    /**
     * The progress bar is shown before the fetch, and each result branch hides it, so the spinner
     * never stays up after a result arrives.
     */
    private suspend fun setupPaymentDetails() {
        eventChannel.send(StripePaymentEvent.RenderProgressBar(true))

        when (val result = stripePaymentProvider.getPaymentDetails(args.orderId)) {
            is StripePaymentResult.Error -> {
                eventChannel.send(StripePaymentEvent.RenderProgressBar(false))
                eventChannel.send(StripePaymentEvent.ShowError(result.exception))
            }

            is StripePaymentResult.Success -> {
                // The details are stored before the key check. A blank key therefore still leaves
                // paymentDetails available to setupPaymentFormData.
                _uiState.update { it.copy(paymentDetails = result.data) }
                eventChannel.send(StripePaymentEvent.RenderProgressBar(false))
                // Stripe is only configured when a usable public key was returned
                val stripePublicKey = result.data.stripePublicKey
                // This returns only from setupPaymentDetails. The caller's analytics logging still
                // runs, but no InitPaymentConfiguration event is sent.
                if (stripePublicKey.isNullOrBlank()) return
                eventChannel.send(
                    StripePaymentEvent.InitPaymentConfiguration(stripePublicKey)
                )
            }
        }
    }

    fun setupPaymentFormData() {
        viewModelScope.launch {
            // Returns without any event if the details have not loaded yet or carry no client
            // secret, so the caller gets no feedback in those cases.
            val paymentDetails = _uiState.value.paymentDetails ?: return@launch
            val paymentIntentClientSecret = paymentDetails.clientSecret ?: return@launch
            // The profile's code takes priority. The company country code is used only when the
            // profile code is null.
            val merchantCountryCode = appPreferences.userProfile.code
                ?: appPreferences.companyStorage.countryCode
            val merchantCurrencyCode = appPreferences.companyStorage.currencyCode
            val merchantDisplayName = appPreferences.companyStorage.companyName
            val customerEmail = appPreferences.userProfile.email
            // First and last name joined by one space into a single display string.
            val customerName = "${appPreferences.userProfile.firstName} ${appPreferences.userProfile.lastName}"
            val customerPhone = appPreferences.userProfile.phone
            // Used as an expression, so this when must cover every APEnvironmentEnum constant.
            // PROD maps to Production and DEV to Test, and adding a constant stops compilation
            // until it is mapped here.
            val environment = when (args.environmentEnum) {
                APEnvironmentEnum.PROD -> PaymentSheet.GooglePayConfiguration.Environment.Production
                APEnvironmentEnum.DEV -> PaymentSheet.GooglePayConfiguration.Environment.Test
            }

            eventChannel.send(
                StripePaymentEvent.ShowPaymentForm(
                    StripePaymentFormData(
                        clientSecret = paymentIntentClientSecret,
                        countryCode = merchantCountryCode,
                        currencyCode = merchantCurrencyCode,
                        companyName = merchantDisplayName,
                        email = customerEmail,
                        name = customerName,
                        phone = customerPhone,
                        environment = environment
                    )
                )
            )
        }
    }

    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        viewModelScope.launch {
            when (paymentSheetResult) {
                // A cancel logs the Facebook event with false and sends nothing to the UI, so the
                // screen stays as it is.
                PaymentSheetResult.Canceled -> facebookEventsHelper.logAddedPaymentInfoEvent(false)
                PaymentSheetResult.Completed -> {
                    val params = bundleOf(
                        "result" to "OK",
                        "provider" to "STRIPE"
                    )
                    // The Firebase payment event is logged only for Completed, with result OK and
                    // provider STRIPE.
                    firebaseAnalytics.logEvent(FirebaseEvents.ORDER_PAYMENT.value, params)
                    facebookEventsHelper.logAddedPaymentInfoEvent(true)
                    // The success dialog is sent after both analytics calls.
                    eventChannel.send(StripePaymentEvent.ShowSuccessDialog)
                }

                is PaymentSheetResult.Failed -> {
                    // The error event is sent first, so the UI shows it even when the check below
                    // ends the coroutine early.
                    eventChannel.send(
                        StripePaymentEvent.ShowErrorWithErrorHandler(paymentSheetResult.error)
                    )
                    // A null message ends the coroutine here, which skips both the Crashlytics key
                    // and the Facebook event.
                    val message = paymentSheetResult.error.message ?: return@launch
                    // The Crashlytics key is the error's toString() and its value is the error's
                    // message.
                    firebaseCrashlytics.setCustomKey(paymentSheetResult.error.toString(), message)
                    facebookEventsHelper.logAddedPaymentInfoEvent(false)
                }
            }
        }
    }

    fun onCancelClicked() {
        viewModelScope.launch {
            // Only asks the UI to show a confirmation dialog. No state changes and nothing is
            // logged.
            eventChannel.send(StripePaymentEvent.ShowCancelDialog)
        }
    }

    /**
     * One-off commands for the screen. ShowError carries a fetch failure, while
     * ShowErrorWithErrorHandler carries a payment sheet failure.
     */
    sealed class StripePaymentEvent {
        data class RenderProgressBar(val isProgressBarVisible: Boolean) : StripePaymentEvent()
        data class InitPaymentConfiguration(val stripePublicKey: String) : StripePaymentEvent()
        data class ShowError(val throwable: Throwable) : StripePaymentEvent()
        data class ShowPaymentForm(val paymentFormData: StripePaymentFormData) : StripePaymentEvent()
        data class ShowErrorWithErrorHandler(val throwable: Throwable) : StripePaymentEvent()
        object ShowSuccessDialog : StripePaymentEvent()
        object ShowCancelDialog : StripePaymentEvent()
    }

    /**
     * paymentDetails is null until a fetch succeeds. The other fields are set once at
     * construction.
     */
    data class UiState(
        val paymentDetails: NetworkPaymentDetails?,
        val stripeData: StripeData,
        val formattedPrice: String,
        val companyLogo: String?,
        val companyName: String,
    )
}

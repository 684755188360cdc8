/*
 * Backs a screen that lists the user's saved Stripe payment cards and lets them delete a card or
 * add one through PaymentSheet. Each action runs on viewModelScope, calls the provider, and writes
 * the outcome into one immutable UiState held in a StateFlow. One-off actions such as errors,
 * dialogs, navigation and form launches go out through a conflated channel instead. Adding a card
 * is a chain: the right action fetches the add-card data and stores it in the state, then sends
 * its public key. setupFormData later reads that stored data back, and a completed sheet reloads
 * the list.
 */
package pl.garrofen.feature.stripepaymentmethods.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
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
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.feature.ordersummary.ui.StripePaymentCardsResult
import pl.garrofen.feature.ordersummary.ui.model.UiStripePaymentCard
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.feature.stripepayment.model.StripePaymentFormData
import pl.garrofen.feature.stripepaymentmethods.network.model.NetworkAddStripeCardResult
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class StripePaymentMethodsViewModel @Inject constructor(
    private val stripePaymentMethodsProvider: StripePaymentMethodsProvider,
    private val appPreferences: AppPreferences,
    private val facebookEventsHelper: FacebookEventsHelper,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) : ViewModel() {

    /**
     * companyName is read from preferences once, when the ViewModel is built, so later changes to
     * the stored company name do not reach the state.
     */
    private val _uiState = MutableStateFlow(UiState(companyName = appPreferences.companyStorage.companyName))
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * CONFLATED keeps only the newest unreceived event, so if two events are sent before the
     * screen collects, only the later one arrives; receiveAsFlow hands each event to a single
     * collector once.
     */
    private val eventChannel = Channel<StripePaymentMethodsEvent>(Channel.CONFLATED)
    val eventsFlow: Flow<StripePaymentMethodsEvent> = eventChannel.receiveAsFlow()

    /**
     * The list is loaded as soon as the ViewModel is created, so the screen does not need to
     * request the first load.
     */
    init {
        getPaymentCards()
    }

    /**
     * Public so the screen can reload on demand; each call launches its own request, and the
     * progress flag is cleared on both result branches.
     */
    fun getPaymentCards() {
        viewModelScope.launch {
            _uiState.update { it.copy(isProgressBarVisible = true) }
            val response = stripePaymentMethodsProvider.getStripePaymentCards()
            when (response) {
                is StripePaymentCardsResult.Error -> {
                    _uiState.update { it.copy(isProgressBarVisible = false) }
                    // The progress bar is hidden before the error event is sent, so the screen is
                    // not left with a spinner while it shows the error.
                    eventChannel.send(StripePaymentMethodsEvent.MakeError(response.exception))
                }

                is StripePaymentCardsResult.Success -> {
                    if (response.data.isNotEmpty()) {
                        // An empty result clears paymentCards and shows the empty-list text.
                        _uiState.update { it.copy(isProgressBarVisible = false, paymentCards = response.data, isEmptyListTextVisible = false) }
                    } else {
                        _uiState.update { it.copy(isProgressBarVisible = false, paymentCards = response.data, isEmptyListTextVisible = true) }
                    }
                }
            }
        }
    }

    fun onLeftActionClicked() {
        viewModelScope.launch {
            eventChannel.send(StripePaymentMethodsEvent.NavigateUp)
        }
    }

    fun onRightActionClicked() {
        getPaymentSheetConfigurationData()
    }

    /**
     * Only asks the screen to confirm; nothing is deleted until the screen calls deleteCard with
     * the same card.
     */
    fun onDeleteCardClicked(item: UiStripePaymentCard) {
        viewModelScope.launch {
            eventChannel.send(StripePaymentMethodsEvent.ShowDeleteDialog(item))
        }
    }

    /**
     * Deletes by the card's paymentMethodId and, on success, reloads the whole list rather than
     * removing the item locally.
     */
    fun deleteCard(card: UiStripePaymentCard) {
        viewModelScope.launch {
            _uiState.update { it.copy(isProgressBarVisible = true) }
            when (val response = stripePaymentMethodsProvider.deleteCard(card.paymentMethodId)) {
                is DeleteCardResult.Error -> {
                    _uiState.update { it.copy(isProgressBarVisible = false) }
                    eventChannel.send(StripePaymentMethodsEvent.MakeError(response.exception))
                }

                // Success carries no data, so it is matched as a single value rather than with an
                // is check.
                DeleteCardResult.Success -> {
                    _uiState.update { it.copy(isProgressBarVisible = false) }
                    getPaymentCards()
                }
            }
        }
    }

    private fun getPaymentSheetConfigurationData() {
        viewModelScope.launch {
            _uiState.update { it.copy(isProgressBarVisible = true) }
            val response = stripePaymentMethodsProvider.getAddStripePaymentCardData()
            when (response) {
                is AddStripeCardResult.Error -> {
                    _uiState.update { it.copy(isProgressBarVisible = false) }
                    eventChannel.send(StripePaymentMethodsEvent.MakeError(response.exception))
                }

                is AddStripeCardResult.Success -> {
                    // The config is stored even when data is null, which then clears any config
                    // kept from an earlier fetch.
                    _uiState.update { it.copy(isProgressBarVisible = false, paymentSheetConfig = response.data) }
                    // With no data or no public key, the launch ends here and no event is sent;
                    // the progress bar has already been hidden.
                    val publicKey = response.data?.publicKey ?: return@launch
                    eventChannel.send(StripePaymentMethodsEvent.InitConfiguration(publicKey))
                }
            }
        }
    }

    /**
     * Canceled and Failed both log the added-payment-info event as false, and only Completed logs
     * true and reloads the cards.
     */
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult) {
        when (paymentSheetResult) {
            PaymentSheetResult.Canceled -> facebookEventsHelper.logAddedPaymentInfoEvent(false)
            PaymentSheetResult.Completed -> {
                facebookEventsHelper.logAddedPaymentInfoEvent(true)
                getPaymentCards()
            }

            is PaymentSheetResult.Failed -> {
                facebookEventsHelper.logAddedPaymentInfoEvent(false)
                // send is a suspend function, so the failure event is sent from a coroutine, while
                // the other branches need none.
                viewModelScope.launch {
                    eventChannel.send(StripePaymentMethodsEvent.MakePaymentSheetError(paymentSheetResult.error))
                }
            }
        }
    }

    /**
     * Depends on the config that getPaymentSheetConfigurationData stored in the state; without it
     * or its clientSecret, it returns without sending anything.
     */
    fun setupFormData() {
        viewModelScope.launch {
            val paymentSheetConfig = uiState.value.paymentSheetConfig ?: return@launch
            val clientSecret = paymentSheetConfig.clientSecret ?: return@launch
            // The user's own country code is preferred, and the company's country code is used
            // only when the profile has none.
            val countryCode = appPreferences.userProfile.code ?: appPreferences.companyStorage.countryCode
            val currencyCode = appPreferences.companyStorage.currencyCode
            val companyName = appPreferences.companyStorage.companyName
            val userMail = appPreferences.userProfile.email
            // For example, a first name of A and a last name of B give "A B".
            val userName = "${appPreferences.userProfile.firstName} ${appPreferences.userProfile.lastName}"
            val userPhone = appPreferences.userProfile.phone
            // A missing environment stays null; PROD selects the Production Google Pay environment
            // and DEV selects Test.
            val environment = when (paymentSheetConfig.environmentEnum) {
                null -> null
                APEnvironmentEnum.PROD -> PaymentSheet.GooglePayConfiguration.Environment.Production
                APEnvironmentEnum.DEV -> PaymentSheet.GooglePayConfiguration.Environment.Test
            }
            val formData = StripePaymentFormData(clientSecret, countryCode, currencyCode, companyName, userMail, userName, userPhone, environment)
            // Both page-view and view-content analytics are logged under the add-card page type
            // just before the form event is sent.
            googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.STRIPE_ADD_CART)
            googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.STRIPE_ADD_CART)
            eventChannel.send(StripePaymentMethodsEvent.ShowPaymentForm(formData))
        }
    }

    /**
     * Logs the same two analytics events as setupFormData, but under the payment-methods page
     * type, and touches no state.
     */
    fun logStripePaymentMethodsEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.STRIPE_PAYMENT_METHODS)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.STRIPE_PAYMENT_METHODS)
    }

    /**
     * One-off messages for the screen, delivered through eventChannel rather than stored in
     * UiState.
     */
    sealed class StripePaymentMethodsEvent {
        data class MakeError(val error: ApiException) : StripePaymentMethodsEvent()
        /**
         * Carries the Throwable from a failed PaymentSheet, kept apart from MakeError, which
         * carries an ApiException from the provider.
         */
        data class MakePaymentSheetError(val error: Throwable) : StripePaymentMethodsEvent()
        /**
         * Carries the public key from the add-card data, and is sent before the screen calls
         * setupFormData.
         */
        data class InitConfiguration(val publicKey: String) : StripePaymentMethodsEvent()
        data class ShowDeleteDialog(val card: UiStripePaymentCard) : StripePaymentMethodsEvent()
        data class ShowPaymentForm(val paymentFormData: StripePaymentFormData) : StripePaymentMethodsEvent()
        object NavigateUp : StripePaymentMethodsEvent()
    }

    /**
     * companyName has no default, so every new UiState must be given one; the ViewModel supplies
     * it from preferences.
     */
    data class UiState(
        val isProgressBarVisible: Boolean = false,
        val isEmptyListTextVisible: Boolean = false,
        val paymentCards: List<UiStripePaymentCard> = listOf(),
        val paymentSheetConfig: NetworkAddStripeCardResult? = null,
        val companyName: String
    )
}

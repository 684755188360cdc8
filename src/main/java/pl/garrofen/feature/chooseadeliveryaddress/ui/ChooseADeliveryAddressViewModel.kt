/*
 * Holds the page state for choosing between delivery and in-person pickup, seeded from the company
 * settings in AppPreferences. The state is exposed read-only as a StateFlow, and onPageChanged
 * updates it. It also sends order-address page analytics to Facebook and Google Analytics.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui

import androidx.lifecycle.ViewModel
import com.facebook.FacebookSdk
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class ChooseADeliveryAddressViewModel @Inject constructor(
    private val facebookEventsHelper: FacebookEventsHelper,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
    private val appPreferences: AppPreferences
) : ViewModel() {

    /**
     * currentPage is a DeliveryMethod ordinal. Both flags are read once, at construction, and are
     * not refreshed afterwards.
     */
    data class UiState(
        val currentPage: Int,
        val deliveryEnabled: Boolean,
        val pickupInPersonEnabled: Boolean
    )

    private val _uiState = MutableStateFlow(
        UiState(
            currentPage = calculateInitialPagePosition(),
            deliveryEnabled = appPreferences.companyStorage.deliveryEnabled,
            pickupInPersonEnabled = appPreferences.companyStorage.pickupInPersonEnabled
        )
    )
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * Stores the position as given, without checking it against the enabled methods.
     */
    fun onPageChanged(position: Int) {
        _uiState.update { it.copy(currentPage = position) }
    }

    /**
     * Opens the pickup page only when pickup is the sole enabled method. Delivery false and pickup
     * true gives PICKUP.ordinal; every other combination, including both disabled, gives
     * DELIVERY.ordinal.
     */
    private fun calculateInitialPagePosition(): Int {
        val deliveryEnabled = appPreferences.companyStorage.deliveryEnabled
        val pickupInPersonEnabled = appPreferences.companyStorage.pickupInPersonEnabled

        return if (!deliveryEnabled && pickupInPersonEnabled) {
            DeliveryMethod.PICKUP.ordinal
        } else {
            DeliveryMethod.DELIVERY.ordinal
        }
    }

    fun sendPageViewOrderAddressEvent() {
        // The event is skipped while the Facebook SDK is not initialized.
        if (FacebookSdk.isInitialized()) {
            facebookEventsHelper.sendPageViewEvent(EventPageType.ORDER_ADDRESS)
        }
    }

    /**
     * Logs both a page-view and a view-content event for the same page type, with no condition.
     */
    fun logOrderAddressEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.ORDER_ADDRESS)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.ORDER_ADDRESS)
    }
}

/*
 * Sends app events through the Facebook SDK's event logger: page views, custom events with a sum
 * value, purchases and the added-payment-info event. Page views, custom events and purchases carry
 * the page_type parameter taken from an EventPageType. The logger is built from the constructor's
 * context on the first send, and only the payment-info event first checks that the SDK is
 * initialized.
 */
package pl.garrofen.utils.facebookevents

import android.content.Context
import android.os.Bundle
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import java.math.BigDecimal
import java.util.Currency
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.facebookevents.model.FacebookCustomEventsParamKeys

class FacebookEventsHelper(context: Context) {

    /**
     * Being lazy, the logger is not created until the first send.
     */
    private val logger by lazy { AppEventsLogger.newLogger(context) }

    fun sendPageViewEvent(pageType: EventPageType) {
        logger.logEvent(PAGE_VIEW, pageParams(pageType))
    }

    fun sendEvent(eventName: String, eventPageType: EventPageType, parameters: Bundle, valueToSum: BigDecimal) {
        // This writes into the caller's own Bundle, so the caller sees the added key, and any
        // page_type already in it is replaced.
        parameters.putString(FacebookCustomEventsParamKeys.PAGE_TYPE.value, eventPageType.value)
        // BigDecimal is turned into a double here, so values beyond double precision are rounded.
        logger.logEvent(eventName, valueToSum.toDouble(), parameters)
    }

    fun sendPurchasedEvent(pageType: EventPageType, params: Bundle, dietPrice: BigDecimal, currencyCode: String) {
        params.putString(FacebookCustomEventsParamKeys.PAGE_TYPE.value, pageType.value)
        // Currency.getInstance throws IllegalArgumentException for a code that is not an ISO 4217
        // currency, and nothing here catches it.
        logger.logPurchase(dietPrice, Currency.getInstance(currencyCode), params)
    }

    fun logAddedPaymentInfoEvent(success: Boolean) {
        // If the SDK is not initialized this returns without logging; the other sends make no such
        // check.
        if (!FacebookSdk.isInitialized()) return
        logger.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_PAYMENT_INFO,
            Bundle().apply {
                putString(
                    AppEventsConstants.EVENT_PARAM_SUCCESS,
                    if (success) AppEventsConstants.EVENT_PARAM_VALUE_YES else AppEventsConstants.EVENT_PARAM_VALUE_NO
                )
            }
        )
    }

    private fun pageParams(pageType: EventPageType) =
        Bundle().apply { putString(FacebookCustomEventsParamKeys.PAGE_TYPE.value, pageType.value) }

    private companion object {
        /**
         * The custom event name that sendPageViewEvent logs.
         */
        const val PAGE_VIEW = "PageView"
    }
}

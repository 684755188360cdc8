/*
 * Sends Firebase Analytics events for page views, viewed content and items, cart changes,
 * checkout, purchase, renewal and WhatsApp contact. Every public method follows the same path: it
 * builds a Bundle keyed by GoogleAnalyticsParams constants, adds the stored user email when it is
 * not blank, then passes the Bundle to FirebaseAnalytics.logEvent. The event name is either a
 * standard Firebase event or a GoogleAnalyticsEvents value. Currency and email are read from
 * AppPreferences once, at construction, and are shared by all calls. Item data arrives as prebuilt
 * Bundles and goes into the ITEMS parameter as an array.
 */
package pl.garrofen.utils.googleanalyticsevents

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.facebookevents.model.EventPageType

class GoogleAnalyticsEventsHelper(
    private val firebaseAnalytics: FirebaseAnalytics,
    appPreferences: AppPreferences)
{
    /**
     * Both values are read once when the helper is built, so a currency or email saved to
     * preferences afterwards is not seen by this instance.
     */
    private val currency = appPreferences.companyStorage.currencyCode
    private val userEmail = appPreferences.userProfile.email

    /**
     * Sends the page type under page_title; unlike most events here, no pageType key is added.
     */
    fun logPageViewEvent(pageType: EventPageType) {
        val params = bundleOf(
            GoogleAnalyticsParams.PAGE_TITLE to pageType.value
        )

        // A blank email (empty or only whitespace) is left out entirely, so the key is absent
        // rather than empty; every method repeats this check.
        if (userEmail.isNotBlank()) {
            params.putString(GoogleAnalyticsParams.EMAIL, userEmail)
        }

        firebaseAnalytics.logEvent(GoogleAnalyticsEvents.PAGE_VIEW.value, params)
    }

    /**
     * Sends the page type under content_name, with the fixed "View content" label, and no pageType
     * key.
     */
    fun logViewContentEvent(pageType: EventPageType) {
        val params = bundleOf(
            GoogleAnalyticsParams.EVENT_LABEL to GoogleAnalyticsParams.VIEW_CONTENT,
            GoogleAnalyticsParams.CONTENT_NAME to pageType.value
        )

        if (userEmail.isNotBlank()) {
            params.putString(GoogleAnalyticsParams.EMAIL, userEmail)
        }

        firebaseAnalytics.logEvent(GoogleAnalyticsEvents.VIEW_CONTENT.value, params)
    }

    /**
     * The single diet Bundle is wrapped in a one-element Parcelable array, because ITEMS takes an
     * array of item Bundles; the page type is always the order calendar.
     */
    fun logViewItemEvent(
        dietItems: Bundle
    ) {
        val eventName = FirebaseAnalytics.Event.VIEW_ITEM
        val params = bundleOf(
            GoogleAnalyticsParams.PAGE_TYPE to EventPageType.ORDER_CALENDAR.value,
            GoogleAnalyticsParams.EVENT_LABEL to GoogleAnalyticsParams.VIEW_ITEM,
            FirebaseAnalytics.Param.ITEMS to arrayOf<Parcelable>(dietItems)
        )

        if (userEmail.isNotBlank()) {
            params.putString(GoogleAnalyticsParams.EMAIL, userEmail)
        }

        firebaseAnalytics.logEvent(eventName, params)
    }

    /**
     * Same single-item wrapping as the view-item event, plus the currency and the caller's price
     * as the event value.
     */
    fun logOrderCalendarAddToCartEvent(dietItems: Bundle, price: Double) {
        val eventName = FirebaseAnalytics.Event.ADD_TO_CART
        val params = bundleOf(
            GoogleAnalyticsParams.PAGE_TYPE to EventPageType.ORDER_CALENDAR.value,
            GoogleAnalyticsParams.EVENT_LABEL to GoogleAnalyticsParams.ADD_TO_CART,
            FirebaseAnalytics.Param.CURRENCY to currency,
            FirebaseAnalytics.Param.VALUE to price,
            FirebaseAnalytics.Param.ITEMS to arrayOf<Parcelable>(dietItems)
        )

        if (userEmail.isNotBlank()) {
            params.putString(GoogleAnalyticsParams.EMAIL, userEmail)
        }

        firebaseAnalytics.logEvent(eventName, params)
    }

    /**
     * Sends any number of addition Bundles as the items array; an empty list gives an empty array,
     * not a missing key.
     */
    fun logExtrasAddToCartEvent(additionItems: List<Bundle>, price: Double) {
        val eventName = FirebaseAnalytics.Event.ADD_TO_CART
        val params = bundleOf(
            GoogleAnalyticsParams.PAGE_TYPE to EventPageType.ORDER_EXTRAS.value,
            GoogleAnalyticsParams.EVENT_LABEL to GoogleAnalyticsParams.ADD_TO_CART,
            FirebaseAnalytics.Param.CURRENCY to currency,
            FirebaseAnalytics.Param.VALUE to price,
            FirebaseAnalytics.Param.ITEMS to additionItems.toTypedArray()
        )

        if (userEmail.isNotBlank()) {
            params.putString(GoogleAnalyticsParams.EMAIL, userEmail)
        }

        firebaseAnalytics.logEvent(eventName, params)
    }

    /**
     * The only event here that also sets event_category, fixed to "ecommerce"; totalPrice becomes
     * the event value.
     */
    fun logBeginCheckoutEvent(
        dietsAndAdditions: List<Bundle>,
        totalPrice: Double
    ) {
        val eventName = FirebaseAnalytics.Event.BEGIN_CHECKOUT
        val params = bundleOf(
            GoogleAnalyticsParams.PAGE_TYPE to EventPageType.ORDER_CHECKOUT.value,
            GoogleAnalyticsParams.EVENT_CATEGORY to GoogleAnalyticsParams.ECOMMERCE,
            GoogleAnalyticsParams.EVENT_LABEL to GoogleAnalyticsParams.CHECKOUT,
            FirebaseAnalytics.Param.CURRENCY to currency,
            FirebaseAnalytics.Param.VALUE to totalPrice,
            FirebaseAnalytics.Param.ITEMS to dietsAndAdditions.toTypedArray()
        )

        if (userEmail.isNotBlank()) {
            params.putString(GoogleAnalyticsParams.EMAIL, userEmail)
        }

        firebaseAnalytics.logEvent(eventName, params)
    }

    /**
     * Sends no pageType; affiliation is fixed to ANDROID, transactionId is stored as a Long, and
     * promoCode is sent as the coupon exactly as given.
     */
    fun logPurchaseEvent(
        dietsAndAdditions: List<Bundle>,
        totalPrice: Double,
        transactionId: Long,
        totalDeliveryCost: Double,
        promoCode: String
    ) {
        val eventName = FirebaseAnalytics.Event.PURCHASE
        val params = bundleOf(
            GoogleAnalyticsParams.EVENT_LABEL to GoogleAnalyticsParams.PURCHASE,
            GoogleAnalyticsParams.TRANSACTION_ID to transactionId,
            GoogleAnalyticsParams.AFFILIATION to GoogleAnalyticsParams.PLATFORM_ANDROID,
            FirebaseAnalytics.Param.VALUE to totalPrice,
            FirebaseAnalytics.Param.CURRENCY to currency,
            FirebaseAnalytics.Param.SHIPPING to totalDeliveryCost,
            FirebaseAnalytics.Param.COUPON to promoCode,
            FirebaseAnalytics.Param.ITEMS to dietsAndAdditions.toTypedArray()
        )

        if (userEmail.isNotBlank()) {
            params.putString(GoogleAnalyticsParams.EMAIL, userEmail)
        }

        firebaseAnalytics.logEvent(eventName, params)
    }

    /**
     * Logged with the checkout page type, whichever page the removal came from.
     */
    fun logRemoveFromCartEvent(dietsAndAdditions: List<Bundle>, price: Double) {
        val eventName = FirebaseAnalytics.Event.REMOVE_FROM_CART
        val params = bundleOf(
            GoogleAnalyticsParams.PAGE_TYPE to EventPageType.ORDER_CHECKOUT.value,
            GoogleAnalyticsParams.EVENT_LABEL to GoogleAnalyticsParams.REMOVE_FROM_CART,
            FirebaseAnalytics.Param.CURRENCY to currency,
            FirebaseAnalytics.Param.VALUE to price,
            FirebaseAnalytics.Param.ITEMS to dietsAndAdditions.toTypedArray()
        )

        if (userEmail.isNotBlank()) {
            params.putString(GoogleAnalyticsParams.EMAIL, userEmail)
        }

        firebaseAnalytics.logEvent(eventName, params)
    }

    /**
     * Uses the custom "renew" event name, and the caller chooses which page type is reported.
     */
    fun logRenewEvent(pageType: EventPageType) {
        val eventName = GoogleAnalyticsEvents.RENEW_ORDER.value
        val params = bundleOf(
            GoogleAnalyticsParams.PAGE_TYPE to pageType.value,
            GoogleAnalyticsParams.EVENT_LABEL to GoogleAnalyticsParams.RENEW_ORDER
        )

        if (userEmail.isNotBlank()) {
            params.putString(GoogleAnalyticsParams.EMAIL, userEmail)
        }

        firebaseAnalytics.logEvent(eventName, params)
    }

    /**
     * Takes no arguments: the page type is always contact and the label is always "Whatsapp".
     */
    fun logWhatsappEvent() {
        val eventName = GoogleAnalyticsEvents.CONTACT_WHATSAPP.value
        val params = bundleOf(
            GoogleAnalyticsParams.PAGE_TYPE to EventPageType.CONTACT.value,
            GoogleAnalyticsParams.EVENT_LABEL to GoogleAnalyticsParams.WHATSAPP
        )

        if (userEmail.isNotBlank()) {
            params.putString(GoogleAnalyticsParams.EMAIL, userEmail)
        }

        firebaseAnalytics.logEvent(eventName, params)
    }

}

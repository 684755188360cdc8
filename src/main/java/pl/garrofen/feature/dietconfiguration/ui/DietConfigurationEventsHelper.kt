/*
 * Sends analytics events for the diet configuration screen to Facebook, Firebase Analytics and the
 * Google Analytics helper. Screen start logs page views and view-content events for the variant
 * and calendar pages. A next-step click logs four events built from ShoppingCartData and the
 * optional selected order period. The company name and currency code are read from preferences at
 * construction and reused in each bundle. Facebook events are sent only when the Facebook SDK is
 * initialized, while the Firebase and Google Analytics events are sent either way.
 */
package pl.garrofen.feature.dietconfiguration.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import javax.inject.Inject
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.dietconfiguration.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.FirebaseEvents
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.facebookevents.model.FacebookCustomEventsParamKeys
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class DietConfigurationEventsHelper @Inject constructor(
    appPreferences: AppPreferences,
    private val firebaseAnalytics: FirebaseAnalytics,
    private val facebookEventsHelper: FacebookEventsHelper,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) {

    /**
     * These are read once, when the helper is constructed, so each event from this instance
     * carries the values seen at that moment.
     */
    private val companyName = appPreferences.companyStorage.companyName
    private val currencyCode = appPreferences.companyStorage.currencyCode

    fun logOnScreenStartedEvents() {
        // Only the Facebook page views depend on SDK initialization; the Google Analytics calls
        // below run in every case.
        if (FacebookSdk.isInitialized()) {
            facebookEventsHelper.sendPageViewEvent(EventPageType.ORDER_VARIANT)
            facebookEventsHelper.sendPageViewEvent(EventPageType.ORDER_CALENDAR)
        }
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.ORDER_VARIANT)
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.ORDER_CALENDAR)

        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.ORDER_VARIANT)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.ORDER_CALENDAR)
    }

    /**
     * Events go out in a fixed order: Firebase selection, Facebook add-to-cart, GA view_item, then
     * GA add_to_cart. A null period does not stop any of them; it only empties the period part of
     * the item name.
     */
    fun logOnNextStepClickedEvents(
        newShoppingCartData: ShoppingCartData,
        selectedOrderPeriod: UiCalendarOrderPeriod?
    ) {
        logOrderVariantAndCaloriesSelectedEvent(FirebaseEvents.ORDER_VARIANT_AND_CALORIES_SELECTED.value)
        logOrderDeliveryDaysSelectedFacebookEvent(newShoppingCartData)
        logViewItemEvent(newShoppingCartData, selectedOrderPeriod)
        logAddToCartEvent(newShoppingCartData, selectedOrderPeriod)
    }

    private fun logOrderVariantAndCaloriesSelectedEvent(event: String) {
        // The event carries no parameters, only its name.
        firebaseAnalytics.logEvent(event, bundleOf())
    }

    private fun logOrderDeliveryDaysSelectedFacebookEvent(orderData: ShoppingCartData) {
        // Returning early means no bundle is built and nothing is sent when the SDK is not ready.
        if (!FacebookSdk.isInitialized())
            return

        val dietId = orderData.generateFbEventDietId()
        val dietName = orderData.generateFbEventDietName()

        val parameters = Bundle().apply {
            putString(
                FacebookCustomEventsParamKeys.PAGE_TYPE.value,
                EventPageType.ORDER_CALENDAR.value
            )
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyCode)
            putString(FacebookCustomEventsParamKeys.ID.value, dietId)
            putString(FacebookCustomEventsParamKeys.NAME.value, dietName)
            // Quantity is always the number of days here, even under period pricing, unlike the GA
            // add-to-cart quantity below.
            putLong(
                FacebookCustomEventsParamKeys.QUANTITY.value,
                orderData.numberOfDays.toLong()
            )

            // Daily pricing reports the daily price, otherwise the whole period price
            val price = when (orderData.pricingModel) {
                PricingModel.DAILY_PRICE -> orderData.priceInRange
                else -> orderData.orderPeriodPrice
            }
            putDouble(FacebookCustomEventsParamKeys.PRICE.value, price.toDouble())
        }

        // The discount price is passed to the helper apart from the parameter bundle.
        facebookEventsHelper.sendEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
            EventPageType.ORDER_CALENDAR, parameters, orderData.discountPrice
        )
    }

    private fun logViewItemEvent(
        orderData: ShoppingCartData,
        selectedOrderPeriod: UiCalendarOrderPeriod?
    ) {
        // This is null when no period is selected, and the formatted name then gets an empty
        // segment.
        val orderPeriodName = selectedOrderPeriod?.orderPeriodName

        val parameters = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_BRAND, companyName)
            putString(
                FirebaseAnalytics.Param.ITEM_CATEGORY,
                "diet"
            )

            // For example, dietId 3, variant 7 and caloric variant 12 give "DIET_3_7_12".
            // Locale.US keeps the digits ASCII, and the same format in logAddToCartEvent gives
            // both GA events matching item ids.
            val itemId = String.format(
                Locale.US,
                "DIET_%d_%d_%d",
                orderData.dietId,
                orderData.dietVariantId,
                orderData.dietCaloricVariantId
            )
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)

            // The five parts are joined by middle dots. For example, with 10 days and no period
            // the result reads "Keto · Standard · 1500 kcal ·  · 10", with an empty segment
            // between two dots.
            val itemName = String.format(
                Locale.US,
                "%s \u00b7 %s \u00b7 %s \u00b7 %s \u00b7 %d",
                orderData.dietName,
                orderData.dietVariantName,
                orderData.caloriesDisplayName,
                orderPeriodName ?: "",
                orderData.numberOfDays
            )
            putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)
        }

        googleAnalyticsEventsHelper.logViewItemEvent(parameters)
    }

    private fun logAddToCartEvent(orderData: ShoppingCartData, selectedOrderPeriod: UiCalendarOrderPeriod?) {
        val orderPeriodName = selectedOrderPeriod?.orderPeriodName

        val parameters = Bundle().apply {
            putString(FirebaseAnalytics.Param.ITEM_BRAND, companyName)
            putString(
                FirebaseAnalytics.Param.ITEM_CATEGORY,
                "diet"
            )

            val itemId = String.format(
                Locale.US,
                "DIET_%d_%d_%d",
                orderData.dietId,
                orderData.dietVariantId,
                orderData.dietCaloricVariantId
            )
            putString(FirebaseAnalytics.Param.ITEM_ID, itemId)

            val itemName = String.format(
                Locale.US,
                "%s \u00b7 %s \u00b7 %s \u00b7 %s \u00b7 %d",
                orderData.dietName,
                orderData.dietVariantName,
                orderData.caloriesDisplayName,
                orderPeriodName ?: "",
                orderData.numberOfDays
            )
            putString(FirebaseAnalytics.Param.ITEM_NAME, itemName)

            val pricingModel = orderData.pricingModel
            // Under period pricing one item is reported at the whole period price. Any other model
            // reports the in-range price with the day count as quantity, so 5 days give quantity
            // 5.
            if (pricingModel == PricingModel.ORDER_PERIOD_PRICE) {
                putDouble(FirebaseAnalytics.Param.PRICE, orderData.orderPeriodPrice.toDouble())
                putLong(FirebaseAnalytics.Param.QUANTITY, 1)
            } else {
                putDouble(FirebaseAnalytics.Param.PRICE, orderData.priceInRange.toDouble())
                putLong(FirebaseAnalytics.Param.QUANTITY, orderData.numberOfDays.toLong())
            }
        }

        // The event value follows the same split: the period price under period pricing, and the
        // discount price otherwise.
        val value =
            if (orderData.pricingModel == PricingModel.ORDER_PERIOD_PRICE)
                orderData.orderPeriodPrice.toDouble()
            else
                orderData.discountPrice.toDouble()

        googleAnalyticsEventsHelper.logOrderCalendarAddToCartEvent(parameters, value)
    }
}

/*
 * Backs the order confirmation screen. On creation it asks RefreshFragments to refresh and clears
 * the shared order store, then reads the order result passed in through navigation arguments.
 * Stripe payment results become one-shot error or toast events, which the screen collects from a
 * conflated channel. The rest of the class builds analytics payloads for Facebook and Google
 * Analytics from that order result. For both purchase events, each diet's additions are flattened,
 * grouped by addition id, and their multipliers and days summed before the additions are priced or
 * counted.
 */
package pl.garrofen.feature.confirmation.ui

import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.stripe.android.ApiResultCallback
import com.stripe.android.PaymentIntentResult
import com.stripe.android.Stripe
import com.stripe.android.model.StripeIntent
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import pl.garrofen.R
import pl.garrofen.base.ui.data.RefreshFragments
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.common.order.OrderStore
import pl.garrofen.feature.ordersummary.ui.OrderSummaryViewModel.AdditionDaysAndMultiplier
import pl.garrofen.feature.ordersummary.ui.model.UiAddition
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.facebookevents.model.FacebookCustomEventsParamKeys
import pl.garrofen.utils.facebookevents.model.FbOrderItem
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

/**
 * The constructor parameters without val (refreshFragments, orderStore, savedStateHandle) are used
 * only during construction and are not kept as fields.
 */
class ConfirmationViewModel @Inject constructor(
    refreshFragments: RefreshFragments,
    orderStore: OrderStore,
    savedStateHandle: SavedStateHandle,
    private val userPanelStorage: UserPanelStorage,
    private val facebookEventsHelper: FacebookEventsHelper,
    private val appPreferences: AppPreferences,
    private val gson: Gson,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
) : ViewModel() {

    /**
     * Read once when the ViewModel is built. Every analytics method below takes its diets, prices
     * and ids from this value.
     */
    private val uiOrderResult = ConfirmationFragmentArgs.fromSavedStateHandle(savedStateHandle).uiOrderResult

    /**
     * CONFLATED keeps only the newest unread event, so an event sent before the screen collects
     * can be replaced by a later one. receiveAsFlow hands each event to one collector only, not to
     * every collector.
     */
    private val _eventChannel = Channel<ConfirmationEvent>(Channel.CONFLATED)
    val eventFlow: Flow<ConfirmationEvent> = _eventChannel.receiveAsFlow()

    /**
     * Runs once per ViewModel instance, so a configuration change that reuses the instance does
     * not repeat the refresh or the clearing.
     */
    init {
        refreshFragments.refreshFragments()
        orderStore.clearState()
    }

    fun getLogo(): String {
        return userPanelStorage.getLogo()
    }

    /**
     * A null Intent counts as a failed payment at once, without asking Stripe.
     */
    fun handleActivityResult(requestCode: Int, data: Intent?, stripe: Stripe) {
        data?.let { internalData ->
            onStripePaymentResult(requestCode, internalData, stripe)
        }?: run {
            sendError(R.string.ordererrorspaymentFailed)
        }
    }

    private fun onStripePaymentResult(requestCode: Int, data: Intent, stripe: Stripe) {
        // Stripe reports back through the callback. Only the Succeeded status counts as success;
        // every other status, and any exception, produces the same payment-failed error.
        stripe.onPaymentResult(requestCode, data, object : ApiResultCallback<PaymentIntentResult> {
            override fun onSuccess(result: PaymentIntentResult) {
                if (result.intent.status == StripeIntent.Status.Succeeded) {
                    showSuccessToast(R.string.globalerrorspaymentOperationSuccess)
                } else {
                    sendError(R.string.ordererrorspaymentFailed)
                }
            }

            override fun onError(e: Exception) {
                sendError(R.string.ordererrorspaymentFailed)
            }
        }
        )
    }


    /**
     * send is a suspending function, so it is launched in viewModelScope. With a conflated channel
     * it does not wait for a collector.
     */
    private fun sendError(@StringRes errorMessage: Int) {
        viewModelScope.launch {
            _eventChannel.send(ConfirmationEvent.MakeError(errorMessage))
        }
    }

    private fun showSuccessToast(@StringRes message: Int) {
        viewModelScope.launch {
            _eventChannel.send(ConfirmationEvent.MakeToast(message))
        }
    }

    /**
     * Skipped entirely when the Facebook SDK has not been initialized.
     */
    fun sendViewPageOrderThankYouEvent() {
        if (FacebookSdk.isInitialized()) {
            facebookEventsHelper.sendPageViewEvent(pageType = EventPageType.ORDER_THANK_YOU)
        }
    }

    fun sendOrderThankYouEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(pageType = EventPageType.ORDER_THANK_YOU)
        googleAnalyticsEventsHelper.logViewContentEvent(pageType = EventPageType.ORDER_THANK_YOU)
    }

    /**
     * Returns before any computation when the Facebook SDK is not initialized, so no purchase
     * payload is built.
     */
    fun sendPurchaseFBEvent() {
        if (!FacebookSdk.isInitialized()) return
        val currencyCode = appPreferences.companyStorage.currencyCode

        // One item per diet: quantity is the number of days and price is the diet's dietPrice.
        val dietItems = uiOrderResult.diets.map { diet ->
            FbOrderItem(
                id = diet.generateFbEventDietId(),
                name = diet.generateFbEventDietName(),
                quantity = diet.numberOfDays.toInt(),
                price = diet.dietPrice.toDouble(),
            )
        }

        // Each addition is copied with days taken from its parent diet, then grouped by addition
        // id so that the same addition ordered under several diets merges. Example: addition 7 in
        // diet A (10 days, multiplier 1) and diet B (5 days, multiplier 2) gives one group 7 with
        // two entries.
        val groupedAdditionById = uiOrderResult.diets.flatMap { dietData ->
            dietData.additions.map { addition ->
                UiAddition(
                    additionId = addition.additionId,
                    name = addition.name,
                    type = addition.type,
                    price = addition.price,
                    days = dietData.numberOfDays,
                    multiplier = addition.multiplier,
                    smallImage = addition.smallImage,
                    itemId = addition.additionId,
                )
            }
        }.groupBy { it.additionId }

        // Sums over each group. For the example above, group 7 becomes multiplier 3 and
        // numberOfDays 15.
        val adWithMultiplier = groupedAdditionById.map { (additionId, list) ->
            AdditionDaysAndMultiplier(
                id = additionId,
                multiplier = list.sumOf { it.multiplier },
                numberOfDays = list.sumOf { it.days },
            )
        }

        // Id, name, type and unit price come from the first entry carrying the group's id. Every
        // id comes from a non-empty group, so the lookup always finds a match. Quantity is the
        // summed multiplier, and price is the total from countUiAdditionPrice using the summed
        // days.
        val additionItems = adWithMultiplier.mapNotNull { item ->
            groupedAdditionById.values.flatten().firstOrNull { it.additionId == item.id }?.let { uiAddition ->
                FbOrderItem(
                    id = uiAddition.generateFbEventAdditionId(),
                    name = uiAddition.name,
                    quantity = item.multiplier,
                    price = countUiAdditionPrice(uiAddition, item.numberOfDays),
                )
            }
        }

        val items = dietItems + additionItems
        // Diet and addition items travel together as one JSON array under the products key, with
        // the currency next to them.
        val fbLogParams = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyCode)
            putString(FacebookCustomEventsParamKeys.PRODUCTS.value, gson.toJson(items))
        }

        // A missing order price is reported as zero.
        facebookEventsHelper.sendPurchasedEvent(
            pageType = EventPageType.ORDER_THANK_YOU,
            params = fbLogParams,
            dietPrice = uiOrderResult.price ?: BigDecimal.ZERO,
            currencyCode = currencyCode,
        )
    }

    /**
     * One-shot messages for the screen; both carry a string resource id rather than text.
     */
    sealed class ConfirmationEvent {
        data class MakeError(
            @StringRes val message: Int,
        ) : ConfirmationEvent()

        data class MakeToast(
            @StringRes val message: Int,
        ) : ConfirmationEvent()
    }

    /**
     * Builds one Bundle per diet and then one per grouped addition in a single list, and logs them
     * as one purchase event.
     */
    fun logPurchaseGAEvent() {
        val googleAnalyticsItems = arrayListOf<Bundle>()

        uiOrderResult.diets.forEach { orderResultDiet ->
            val dietBundle = Bundle().apply {
                putString(FirebaseAnalytics.Param.ITEM_BRAND, appPreferences.companyStorage.companyName)
                putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "diet")
                // Example: dietId 3, variant 5 and caloric variant 9 give "DIET_3_5_9".
                putString(
                    FirebaseAnalytics.Param.ITEM_ID,
                    String.format(
                        "DIET_%d_%d_%d",
                        orderResultDiet.dietId,
                        orderResultDiet.dietVariantId,
                        orderResultDiet.dietCaloricVariantId
                    )
                )
                // Joins five fields with middle dots. A null orderPeriodName leaves an empty
                // segment, so the separators stay in place.
                putString(
                    FirebaseAnalytics.Param.ITEM_NAME,
                    String.format(
                        "%s · %s · %s · %s · %d",
                        orderResultDiet.dietName,
                        orderResultDiet.dietVariantName,
                        orderResultDiet.caloriesDisplayName,
                        orderResultDiet.orderPeriodName.orEmpty(),
                        orderResultDiet.numberOfDays
                    )
                )

                // For non-period pricing the price is priceInRange and the quantity is the number
                // of days. For ORDER_PERIOD_PRICE the whole dietPrice is sent with quantity 1.
                if (orderResultDiet.pricingModel != PricingModel.ORDER_PERIOD_PRICE) {
                    putDouble(
                        FirebaseAnalytics.Param.PRICE,
                        orderResultDiet.priceInRange.toDouble()
                    )
                    putLong(
                        FirebaseAnalytics.Param.QUANTITY,
                        orderResultDiet.numberOfDays
                    )
                } else {
                    putDouble(
                        FirebaseAnalytics.Param.PRICE,
                        orderResultDiet.dietPrice.toDouble()
                    )
                    putLong(
                        FirebaseAnalytics.Param.QUANTITY,
                        1
                    )
                }
            }
            googleAnalyticsItems.add(dietBundle)
        }

        // Same grouping and summing as in sendPurchaseFBEvent; see the example there.
        val groupedAdditionById = uiOrderResult.diets.flatMap { dietData ->
            dietData.additions.map { addition ->
                UiAddition(
                    additionId = addition.additionId,
                    name = addition.name,
                    type = addition.type,
                    price = addition.price,
                    days = dietData.numberOfDays,
                    multiplier = addition.multiplier,
                    smallImage = addition.smallImage,
                    itemId = addition.additionId,
                )
            }
        }.groupBy { it.additionId }

        val adWithMultiplier = groupedAdditionById.map { (additionId, list) ->
            AdditionDaysAndMultiplier(
                id = additionId,
                multiplier = list.sumOf { it.multiplier },
                numberOfDays = list.sumOf { it.days },
            )
        }

        // Unlike the Facebook items, the price here is the addition's unit price, and
        // countAdditionQuantity turns the summed days and multiplier into the quantity. Note that
        // only the first entry's multiplier is used there.
        adWithMultiplier.forEach { item ->
            groupedAdditionById.values.flatten().firstOrNull { it.additionId == item.id }?.let { uiAddition ->
                val additionBundle = Bundle().apply {
                    putString(FirebaseAnalytics.Param.ITEM_BRAND, appPreferences.companyStorage.companyName)
                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "addition")
                    putString(FirebaseAnalytics.Param.ITEM_ID, String.format("ADDITION_%d", uiAddition.additionId))
                    putString(FirebaseAnalytics.Param.ITEM_NAME, uiAddition.name)
                    putDouble(FirebaseAnalytics.Param.PRICE, uiAddition.price.toDouble())
                    putInt(FirebaseAnalytics.Param.QUANTITY, countAdditionQuantity(uiAddition, item.numberOfDays))
                }
                googleAnalyticsItems.add(additionBundle)
            }
        }

        // A missing total price is sent as zero. The company order id serves as the transaction
        // id.
        googleAnalyticsEventsHelper.logPurchaseEvent(
            dietsAndAdditions = googleAnalyticsItems,
            totalPrice = (uiOrderResult.price ?: BigDecimal.ZERO).toDouble(),
            transactionId = uiOrderResult.companyOrderId,
            totalDeliveryCost = uiOrderResult.deliveryCost.toDouble(),
            promoCode = uiOrderResult.promoCode,
        )
    }

    /**
     * Example with multiplier 3 and 15 days: DIET gives 15, DIET_MULTIPLE gives 45, and
     * CUSTOM_SCHEDULE or ORDER gives 3, ignoring days.
     */
    private fun countAdditionQuantity(addition: UiAddition, numberOfDays: Long): Int {
        return when (addition.type) {
            AdditionType.DIET -> numberOfDays.toInt()
            AdditionType.DIET_MULTIPLE -> addition.multiplier * numberOfDays.toInt()
            AdditionType.CUSTOM_SCHEDULE -> addition.multiplier
            AdditionType.ORDER -> addition.multiplier
        }
    }

    /**
     * Total price of a grouped addition, rounded HALF_UP to DEFAULT_PRICE_SCALE decimals. Example:
     * unit price 4.99 for 15 days gives 74.85 for DIET; with multiplier 3, DIET_MULTIPLE gives
     * 224.55 and ORDER gives 14.97.
     */
    private fun countUiAdditionPrice(addition: UiAddition, numberOfDays: Long): Double {
        val result = when (addition.type) {
            AdditionType.DIET -> {
                addition.price.multiply(BigDecimal.valueOf(numberOfDays))
                    .setScale(DEFAULT_PRICE_SCALE, RoundingMode.HALF_UP)
            }

            AdditionType.DIET_MULTIPLE -> {
                addition.price.multiply(BigDecimal.valueOf(numberOfDays))
                    .multiply(BigDecimal.valueOf(addition.multiplier.toLong()))
                    .setScale(DEFAULT_PRICE_SCALE, RoundingMode.HALF_UP)
            }

            AdditionType.CUSTOM_SCHEDULE, AdditionType.ORDER -> {
                addition.price
                    .multiply(BigDecimal.valueOf(addition.multiplier.toLong()))
                    .setScale(DEFAULT_PRICE_SCALE, RoundingMode.HALF_UP)
            }
        }
        // Adding to zero leaves the rounded amount unchanged; the value is only converted to
        // Double for the Facebook item.
        return BigDecimal.ZERO
            .add(result)
            .toDouble()
    }

    /**
     * Logs a page view and a view-content event for the payment redirect page.
     */
    fun logPaymentRedirectEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(pageType = EventPageType.PAYMENT_REDIRECT)
        googleAnalyticsEventsHelper.logViewContentEvent(pageType = EventPageType.PAYMENT_REDIRECT)
    }

    /**
     * Logs the same pair of events for the Stripe payment authentication page.
     */
    fun logStripePaymentAuthenticationEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(pageType = EventPageType.STRIPE_PAYMENT_AUTHENTICATION)
        googleAnalyticsEventsHelper.logViewContentEvent(pageType = EventPageType.STRIPE_PAYMENT_AUTHENTICATION)
    }

    companion object {
        /**
         * Number of decimal places that countUiAdditionPrice rounds to.
         */
        private const val DEFAULT_PRICE_SCALE = 2
    }
}

package pl.garrofen.feature.ordersummary.ui

import android.os.Bundle
import androidx.lifecycle.ViewModel
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import pl.garrofen.base.ui.string.toRString
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.ordersummary.ui.model.OnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.OrderData
import pl.garrofen.feature.ordersummary.ui.model.PaymentCardOption
import pl.garrofen.feature.ordersummary.ui.model.UiAddition
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOption
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.facebookevents.FacebookEventsHelper
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.facebookevents.model.FbOrderItem
import pl.garrofen.utils.generator.RandomGenerator
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class OrderSummaryViewModel(
    private val appPreferences: AppPreferences,
    private val gson: Gson,
    private val facebookEventsHelper: FacebookEventsHelper,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
    private val _uiState: MutableStateFlow<UiOrderSummaryState>
) : ViewModel() {

    /**
     * Builds the online payment list. With no saved cards, only the two default options are shown
     * and saving the card is preselected.
     */
    private fun updateStripePaymentCards(paymentCards: List<UiOnlinePaymentOption>) {
        // The default options get random ten-digit ids on every call. They are not stable across
        // calls.
        var uiPaymentOptions = listOf(
            UiOnlinePaymentOption(
                paymentCardTitle = PaymentCardOption.PAY_BY_CARD_AND_SAVE_DETAILS.paymentType.toRString(),
                paymentMethodId = RandomGenerator.generateRandomLong(10).toString(),
                isSelected = true,
                option = OnlinePaymentOption.MULTIPLE_CARD_PAYMENT,
                isCard = false,
            ),
            UiOnlinePaymentOption(
                paymentCardTitle = PaymentCardOption.ONE_TIME_PAYMENT.paymentType.toRString(),
                paymentMethodId = RandomGenerator.generateRandomLong(10).toString(),
                isSelected = false,
                option = OnlinePaymentOption.ONE_TIME_PAYMENT,
                isCard = false,
            ),
        )

        // Saved cards come first and the first of them becomes the selected option
        if (paymentCards.isNotEmpty()) {
            val firstValue = paymentCards.first()
            // Only the option whose id equals the first saved card's id stays selected, so both
            // default options end up unselected whenever saved cards exist.
            uiPaymentOptions = (paymentCards + uiPaymentOptions).map {
                it.copy(isSelected = it.paymentMethodId == firstValue.paymentMethodId)
            }
        }

        // Replaces only paymentOptions and leaves the rest of the state as it is.
        _uiState.update { orderSummaryState -> orderSummaryState.copy(paymentOptions = uiPaymentOptions) }
    }

    fun sendPageViewOrderCheckoutEvent() {
        if (FacebookSdk.isInitialized()) {
            facebookEventsHelper.sendPageViewEvent(EventPageType.ORDER_CHECKOUT)
        }
    }

    fun logOrderCheckoutEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.ORDER_CHECKOUT)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.ORDER_CHECKOUT)
    }

    private fun logInitiateCheckoutEvent(uiOrderData: OrderData) {
        // Facebook events are skipped silently until the SDK is initialized. The Google Analytics
        // events in logOrderCheckoutEvents are sent regardless.
        if (!FacebookSdk.isInitialized()) {
            return
        }
        val currencyCode = appPreferences.getCompanyStorage().getCurrencyCode()

        val diets = uiOrderData.diets.map { diet ->
            FbOrderItem(
                id = diet.generateFbEventDietId(),
                name = diet.generateFbEventDietName(),
                quantity = diet.numberOfDays.toInt(),
                price = diet.dietPrice.toDouble(),
            )
        }

        val uiAdditions = uiOrderData.diets
            .map { diet ->
                diet.additions.map { addition ->
                    UiAddition(
                        id = addition.additionId,
                        name = addition.name,
                        type = addition.type,
                        price = addition.price,
                        days = diet.numberOfDays,
                        multiplier = addition.multiplier,
                        smallImage = addition.smallImage,
                        additionId = addition.additionId,
                    )
                }
            }.flatten()

        // Merges the same addition ordered under several diets by summing multipliers and days.
        // For example, 5 days with multiplier 1 plus 10 days with multiplier 2 gives multiplier 3
        // and 15 days.
        val additions = uiAdditions
            .groupBy { it.additionId }
            .map {
                AdditionDaysAndMultiplier(
                    id = it.key,
                    multiplier = it.value.sumOf { addition -> addition.multiplier },
                    numberOfDays = it.value.sumOf { addition -> addition.days },
                )
            }.mapNotNull { newAddition ->
                val addition = uiAdditions.firstOrNull { addit -> addit.additionId == newAddition.id }
                    ?: return@mapNotNull null

                // Name, type and unit price come from the first occurrence of the addition, while
                // quantity and priced days are the merged sums. Each group comes from uiAdditions,
                // so the lookup always finds a match.
                FbOrderItem(
                    id = addition.generateFbEventAdditionId(),
                    name = addition.name,
                    quantity = newAddition.multiplier,
                    price = countUiAdditionPrice(addition, newAddition.numberOfDays),
                )
            }

        val list = diets + additions

        // Sums diet and addition prices as doubles; the total sent to Facebook is rounded half up
        // to two decimals.
        val totalAmount = list.sumOf { it.price }

        val parameters = Bundle().apply {
            putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currencyCode)
            // Items are sent as a single JSON string because the event parameters hold only flat
            // values.
            putString("fb_initiate_checkout_items", gson.toJson(list))
        }

        facebookEventsHelper.sendEvent(
            eventName = AppEventsConstants.EVENT_NAME_INITIATED_CHECKOUT,
            eventPageType = EventPageType.ORDER_CHECKOUT,
            parameters = parameters,
            valueToSum = BigDecimal.valueOf(totalAmount).setScale(2, RoundingMode.HALF_UP),
        )
    }

    private fun logBeginCheckoutEvent(uiOrderData: OrderData) {
        val bundleItems = arrayListOf<Bundle>()

        uiOrderData.diets.forEach { diet ->
            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, appPreferences.getCompanyStorage().getCompanyName())
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "diet")
            // The item id joins the diet, variant and caloric variant ids, for example
            // DIET_3_7_12.
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.format("DIET_%d_%d_%d", diet.dietId, diet.dietVariantId, diet.dietCaloricVariantId))
            bundle.putString(
                FirebaseAnalytics.Param.ITEM_NAME,
                String.format(
                    "%s · %s · %s · %s · %d",
                    diet.dietName,
                    diet.dietVariantName,
                    diet.caloriesDisplayName,
                    diet.orderPeriodName.orEmpty(),
                    diet.numberOfDays,
                ),
            )
            // Per-day pricing reports the daily price times the number of days. Order-period
            // pricing reports the whole period price as a single unit.
            if (diet.pricingModel != PricingModel.ORDER_PERIOD_PRICE) {
                bundle.putDouble(FirebaseAnalytics.Param.PRICE, diet.priceInRange.toDouble())
                bundle.putLong(FirebaseAnalytics.Param.QUANTITY, diet.numberOfDays)
            } else {
                bundle.putDouble(FirebaseAnalytics.Param.PRICE, diet.dietPrice.toDouble())
                bundle.putLong(FirebaseAnalytics.Param.QUANTITY, 1)
            }
            bundleItems.add(bundle)
        }

        val uiAdditions = uiOrderData.diets
            .map { diet ->
                diet.additions.map { addition ->
                    UiAddition(
                        id = addition.additionId,
                        name = addition.name,
                        type = addition.type,
                        price = addition.price,
                        days = diet.numberOfDays,
                        multiplier = addition.multiplier,
                        smallImage = addition.smallImage,
                        additionId = addition.additionId,
                    )
                }
            }.flatten()

        val additions = uiAdditions
            .groupBy { it.additionId }
            .map {
                AdditionDaysAndMultiplier(
                    id = it.key,
                    multiplier = it.value.sumOf { addition -> addition.multiplier },
                    numberOfDays = it.value.sumOf { addition -> addition.days },
                )
            }

        var totalAdditionsPrice = 0.0

        additions.forEach { check ->
            val addition = uiAdditions.firstOrNull { addit -> addit.additionId == check.id } ?: return@forEach
            totalAdditionsPrice += countUiAdditionPrice(addition, check.numberOfDays)

            val bundle = Bundle()
            bundle.putString(FirebaseAnalytics.Param.ITEM_BRAND, appPreferences.getCompanyStorage().getCompanyName())
            bundle.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, "addition")
            bundle.putString(FirebaseAnalytics.Param.ITEM_ID, String.format("ADDITION_%d", addition.additionId))
            bundle.putString(FirebaseAnalytics.Param.ITEM_NAME, addition.name)
            bundle.putDouble(FirebaseAnalytics.Param.PRICE, addition.price.toDouble())
            // Quantity depends on the addition type rather than the merged multiplier alone.
            bundle.putInt(FirebaseAnalytics.Param.QUANTITY, countAdditionQuantity(addition, check.numberOfDays))
            bundleItems.add(bundle)
        }

        // The reported value covers only addition totals plus the cart's discount prices. Diet
        // prices appear only as items.
        val discount = getShoppingCartData().sumOf { it.discountPrice.toDouble() }
        val value = totalAdditionsPrice + discount

        googleAnalyticsEventsHelper.logBeginCheckoutEvent(bundleItems, value)
    }

    /**
     * Unit count to go with the unit price, mirroring the type rules of countUiAdditionPrice, so
     * price times quantity matches that total before rounding.
     */
    private fun countAdditionQuantity(addition: UiAddition, numberOfDays: Long): Int {
        return when (addition.type) {
            AdditionType.ORDER, AdditionType.CUSTOM_SCHEDULE -> addition.multiplier
            AdditionType.DIET -> numberOfDays.toInt()
            AdditionType.DIET_MULTIPLE -> {
                addition.multiplier * numberOfDays.toInt()
            }
        }
    }

    /**
     * Days are ignored for ORDER and CUSTOM_SCHEDULE, and the multiplier is ignored for DIET. For
     * DIET_MULTIPLE, a price of 4.50 over 15 days with multiplier 3 gives 202.50. Each total is
     * rounded half up to two decimals.
     */
    private fun countUiAdditionPrice(uiAddition: UiAddition, days: Long): Double {
        val additionTotal = when (uiAddition.type) {
            AdditionType.ORDER, AdditionType.CUSTOM_SCHEDULE -> {
                uiAddition.price
                    .multiply(uiAddition.multiplier.toBigDecimal())
                    .setScale(2, RoundingMode.HALF_UP)
            }
            AdditionType.DIET -> {
                uiAddition.price
                    .multiply(days.toBigDecimal())
                    .setScale(2, RoundingMode.HALF_UP)
            }
            AdditionType.DIET_MULTIPLE -> {
                uiAddition.price
                    .multiply(days.toBigDecimal())
                    .multiply(uiAddition.multiplier.toBigDecimal())
                    .setScale(2, RoundingMode.HALF_UP)
            }
        }
        // Adding the total to zero leaves it unchanged; it is returned as Double for the analytics
        // payloads.
        return BigDecimal.ZERO.plus(additionTotal).toDouble()
    }
}

/*
 * Checks a diet order setup against the rules of the selected order period and the pricing data,
 * giving one Boolean per rule. The date checks take the set of selected dates. The earliest date's
 * weekday must be an allowed start day. The count of dates must lie between the minimum and the
 * maximum. Each gap between the first and last date must be an excluded day or a disabled weekday,
 * unless the period allows gaps. The price checks find the diet variant by its selected id and
 * branch on its pricing model. The gap check and the per-day meal minimum ask
 * DietConfigCalendarHelper for excluded days, disabled weekdays and meal totals; the methods share
 * no other state.
 */
package pl.garrofen.feature.dietconfiguration.ui

import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantDetails
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.dietconfiguration.ui.model.CalendarDisplayMode
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodDetails
import pl.garrofen.feature.dietconfiguration.ui.model.OrderPeriodsDiscountsAdditions
import pl.garrofen.feature.dietconfiguration.ui.model.UiCalendarOrderPeriod
import pl.garrofen.feature.dietconfiguration.ui.model.UiOrderPeriodsPrices
import pl.garrofen.feature.dietconfiguration.ui.model.VariantUserActions
import pl.garrofen.utils.defaultPriceScale

class CalendarValidator @Inject constructor(
    private val dietConfigCalendarHelper: DietConfigCalendarHelper
) {
    fun orderFirstDayValid(
        selectedDates: Set<LocalDate>,
        selectedOrderPeriod: UiCalendarOrderPeriod
    ): Boolean {
        // An empty selection fails, and otherwise only the earliest date is checked.
        val firstOrderDay = selectedDates.minOrNull() ?: return false
        // dayOfWeek.value uses ISO numbers from 1 for Monday to 7 for Sunday, so a Wednesday start
        // reads startOnWednesday; the else branch is never reached.
        return when (firstOrderDay.dayOfWeek.value) {
            1 -> selectedOrderPeriod.startOnMonday
            2 -> selectedOrderPeriod.startOnTuesday
            3 -> selectedOrderPeriod.startOnWednesday
            4 -> selectedOrderPeriod.startOnThursday
            5 -> selectedOrderPeriod.startOnFriday
            6 -> selectedOrderPeriod.startOnSaturday
            7 -> selectedOrderPeriod.startOnSunday
            else -> true
        }
    }

    /**
     * An empty selection fails even when minOrderDays is zero or negative.
     */
    fun minOrderDaysValid(
        selectedDates: Set<LocalDate>,
        minOrderDays: Int
    ) = selectedDates.isNotEmpty() && selectedDates.size >= minOrderDays

    /**
     * An empty selection passes, so with maxOrderDays 0 only an empty selection is valid.
     */
    fun maxOrderDaysValid(
        selectedDates: Set<LocalDate>,
        maxOrderDays: Int
    ) = selectedDates.size <= maxOrderDays

    fun allowedOrderGapsIsValid(
        selectedDates: Set<LocalDate>,
        selectedOrderPeriod: UiCalendarOrderPeriod,
        orderPeriodsDiscountsAdditions: OrderPeriodsDiscountsAdditions?,
        calendarDisplayMode: CalendarDisplayMode,
        deliveryMethod: DeliveryMethod,
        selectedDeliveryAddressData: SelectedDeliveryAddressData?
    ): Boolean {
        // A period that allows gaps or can't be edited passes at once, even with no dates
        // selected.
        if (selectedOrderPeriod.orderGapsAllowed || !selectedOrderPeriod.editable) return true

        val minDate = selectedDates.minOrNull() ?: return false
        val maxDate = selectedDates.maxOrNull() ?: return false
        // Lists every calendar day from the first to the last selected date, inclusive; selecting
        // only a Monday and the Thursday after it gives four days.
        val daysBetweenMinAndMax = generateSequence(minDate) { it.plusDays(1) }
            .takeWhile { it <= maxDate }
            .toList()

        val disabledDates = dietConfigCalendarHelper
            .getExcludedDays(orderPeriodsDiscountsAdditions)
        // Missing discountsAdditions fails the check, although the excluded days have already been
        // fetched by then.
        val discountsAdditions = orderPeriodsDiscountsAdditions?.discountsAdditions ?: return false

        val disabledDaysOfWeek = dietConfigCalendarHelper.getDisabledDaysOfWeek(
            selectedOrderPeriod = selectedOrderPeriod,
            calendarDisplayMode = calendarDisplayMode,
            deliveryMethod = deliveryMethod,
            selectedDeliveryAddressData = selectedDeliveryAddressData,
            discountsAdditions = discountsAdditions,
        )

        // Every unselected day between the first and last selected day must be excluded or disabled
        val emptySlotsThatAreNotDisabled = daysBetweenMinAndMax
            .filter { it !in selectedDates }
            .filter { it !in disabledDates }
            .filter {
                // The disabled weekdays are matched against ISO weekday numbers from 1 to 7.
                it.dayOfWeek.value !in disabledDaysOfWeek
            }

        // Each day left here was already filtered out of selectedDates, so all{} holds only when
        // the list is empty. In the Monday and Thursday example, an excluded Tuesday and a
        // disabled Wednesday weekday leave nothing, so the check passes.
        return emptySlotsThatAreNotDisabled.all { it in selectedDates }
    }

    fun maxTestDietsValid(
        shoppingCart: List<ShoppingCartData>,
        maxTestDiets: Int,
        orderPeriodsList: List<OrderPeriodDetails>
    ): Boolean {
        // An empty period list fails even when the cart is empty.
        if (orderPeriodsList.isEmpty()) return false

        // Gathers the itemId of each period flagged testOrder across all details, and cart entries
        // are matched to these ids through orderPeriodId.
        val testOrderItemIds = orderPeriodsList.flatMap {
            it.orderPeriods
        }.filter {
            it.testOrder
        }.map {
            it.itemId
        }

        // Each matching cart entry counts, duplicates included, and the total must not exceed
        // maxTestDiets.
        return shoppingCart
            .count {
                it.orderPeriodId in testOrderItemIds
            } <= maxTestDiets
    }

    fun priceListValid(
        state: DietConfigurationState
    ): Boolean {
        // When no variant matches the selected id, the pricing model is null and the when falls to
        // else, so the check fails.
        val networkDietVariant = state.networkDietVariantList
            .firstOrNull {
                it.dietVariantId == state.userActions.selectedDietVariantId
            }

        // Looks up the caloric variant by its selected id; if none is found, the later price
        // lookups give null or empty results.
        val networkVariantCalories = state.orderPeriodsDiscountsAdditions
            ?.dietVariantCalories
            ?.firstOrNull {
                it.dietVariantCaloriesId == state.userActions.selectedDietCaloricVariantId
            }

        return when (networkDietVariant?.pricingModel) {
            PricingModel.DAILY_PRICE -> {
                // Test orders use testPrice whatever the delivery method; other orders use the
                // delivery price or the pickup price.
                val orderPeriodPrice: BigDecimal? = if (state.isTestOrder) {
                    state.orderPeriodsDiscountsAdditions?.discountsAdditions?.testPrice
                } else {
                    when (state.deliveryMethod) {
                        DeliveryMethod.DELIVERY ->
                            state.orderPeriodsDiscountsAdditions?.discountsAdditions?.price

                        DeliveryMethod.PICKUP ->
                            state.orderPeriodsDiscountsAdditions?.discountsAdditions?.pickupPrice
                    }
                }
                // Both values are scaled by defaultPriceScale before they are compared, so a price
                // that rounds to zero at that scale fails, and so does null.
                return when (orderPeriodPrice) {
                    is BigDecimal -> orderPeriodPrice.defaultPriceScale() > BigDecimal.ZERO.defaultPriceScale()
                    else -> false
                }
            }

            PricingModel.ORDER_PERIOD_PRICE -> {
                // Takes the price entry whose orderPeriodId matches the selected order period.
                val orderPeriodPrice: UiOrderPeriodsPrices? =
                    networkVariantCalories?.orderPeriodsPrices?.firstOrNull {
                        it.orderPeriodId == state.userActions.selectedOrderPeriodId
                    }

                val priceForDeliveryMethod = when (state.deliveryMethod) {
                    DeliveryMethod.DELIVERY -> orderPeriodPrice?.price
                    DeliveryMethod.PICKUP -> orderPeriodPrice?.pickupPrice
                }

                return when (priceForDeliveryMethod) {
                    is BigDecimal -> priceForDeliveryMethod.defaultPriceScale() > BigDecimal.ZERO.defaultPriceScale()
                    else -> false
                }
            }

            PricingModel.MEAL_PRICE -> {
                // The variant can't be null here, because its pricing model matched; selected
                // variant meal ids are turned into meal ids for the price lookup.
                val selectedMeals = networkDietVariant.dietVariantMeals
                    .filter {
                        it.dietVariantMealId in
                            state.userActions.dietVariantMealIdsAndCount.map { it.variantMealId }
                    }.map {
                        it.mealId
                    }

                // A missing caloric variant or a missing price list gives an empty list.
                val selectedMealsPriceList = networkVariantCalories?.mealsPrices
                    ?.filter {
                        it.mealId in selectedMeals
                    }.orEmpty()

                when (state.deliveryMethod) {
                    DeliveryMethod.DELIVERY -> {
                        // all on an empty list is true, so no selected meals or no matching prices
                        // passes.
                        selectedMealsPriceList.all { mealPrice ->
                            mealPrice.price.defaultPriceScale() > BigDecimal.ZERO.defaultPriceScale()
                        }
                    }

                    DeliveryMethod.PICKUP -> {
                        selectedMealsPriceList.all { mealPrice ->
                            mealPrice.pickupPrice.defaultPriceScale() > BigDecimal.ZERO.defaultPriceScale()
                        }
                    }
                }
            }

            else -> false
        }
    }

    fun minOrderValuePerDayValid(
        deliveryMethod: DeliveryMethod,
        userActions: VariantUserActions,
        discountsAdditions: OrderPeriodsDiscountsAdditions?,
        networkDietVariantList: List<NetworkDietVariantDetails>
    ): Boolean {
        val networkDietVariant = networkDietVariantList
            .firstOrNull {
                it.dietVariantId == userActions.selectedDietVariantId
            }

        // Only the meal-price model has a per-day minimum; other models and an unmatched variant
        // pass.
        return when (networkDietVariant?.pricingModel) {
            PricingModel.MEAL_PRICE -> {
                // The selected meals' total from the helper must reach the minimum, and equality
                // counts; an unset minimum counts as zero.
                dietConfigCalendarHelper.getSelectedMealsPrice(
                    deliveryMethod = deliveryMethod,
                    userActions = userActions,
                    discountsAdditions = discountsAdditions,
                    networkDietVariantList = networkDietVariantList,
                ) >= (networkDietVariant.minOrderValuePerDay ?: BigDecimal.ZERO)
            }

            else -> true
        }
    }
}

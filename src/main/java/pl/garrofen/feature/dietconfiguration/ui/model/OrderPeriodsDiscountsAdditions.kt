/*
 * Bundles UI order-period categories and diet variant calorie options with the discounts,
 * additions and order periods, which stay in their network form.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

import pl.garrofen.feature.dietconfiguration.network.model.NetworkDiscountsAndAdditionsAndOrderPeriods

data class OrderPeriodsDiscountsAdditions(
    val orderPeriodsList: List<OrderPeriodDetails>,
    val discountsAdditions: NetworkDiscountsAndAdditionsAndOrderPeriods,
    val dietVariantCalories: List<UiDietVariantCalories>,
)

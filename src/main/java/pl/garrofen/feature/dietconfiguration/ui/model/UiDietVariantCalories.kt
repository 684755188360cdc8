/*
 * Immutable value holder for one priced variant: nullable base and test prices plus lists of
 * discounts, order-period prices and meal prices.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

import java.math.BigDecimal
import pl.garrofen.feature.dietconfiguration.network.model.NetworkDiscount

/**
 * Discounts keep the NetworkDiscount type rather than UiDiscount.
 */
data class UiDietVariantCalories(val dietVariantCaloriesId: Long,
                                 val displayName: String?,
                                 val price: BigDecimal?,
                                 val testPrice: BigDecimal?,
                                 val discounts: List<NetworkDiscount>,
                                 val orderPeriodsPrices: List<UiOrderPeriodsPrices>,
                                 val mealsPrices: List<MealPrice>)

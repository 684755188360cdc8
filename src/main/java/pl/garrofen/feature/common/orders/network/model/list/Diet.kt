/*
 * Holds one diet line of an order as read from the orders-list network response: its diet, variant
 * and caloric-variant ids, additions, meals and pricing.
 */
package pl.garrofen.feature.common.orders.network.model.list

import java.math.BigDecimal
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantMeal
import pl.garrofen.feature.choosecaloric.network.model.PricingModel

/**
 * Price and calories are Double while the exclusion charges are BigDecimal, so adding them needs a
 * conversion; caloriesDisplayName, orderPeriodId and pricingModel may be null.
 */
data class Diet(
    val dietId: Long,
    val dietVariantId: Long,
    val dietCaloricVariantId: Long,
    val orderDietId: Long,
    val additions: List<Addition>,
    val dietName: String,
    val dietVariantName: String,
    val calories: Double,
    val caloriesDisplayName: String?,
    val price: Double,
    val numberOfDays: Int,
    val mealsSelectionEnabled: Boolean,
    val menuSelectionEnabled: Boolean,
    val dietVariantMeals: List<NetworkDietVariantMeal>,
    val personId: Long,
    val name: String,
    val exclusionPrice: BigDecimal,
    val exclusionPricePerDay: BigDecimal,
    val orderPeriodId: Long?,
    val pricingModel: PricingModel?
)

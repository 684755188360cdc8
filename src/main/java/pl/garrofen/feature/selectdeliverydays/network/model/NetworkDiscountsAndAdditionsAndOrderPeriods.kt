/*
 * Plain data holder for one network response that combines additions, discount tiers and order
 * periods with pricing, diet and user-discount details; it has no behaviour, and excluded days and
 * the first available order date remain unparsed strings.
 */
package pl.garrofen.feature.selectdeliverydays.network.model

import java.math.BigDecimal

data class NetworkDiscountsAndAdditionsAndOrderPeriods(
    val additions: List<NetworkAddition>,
    val discounts: List<NetworkDiscount>,
    val price: BigDecimal?,
    val testPrice: BigDecimal?,
    val pickupPrice: BigDecimal?,
    val testUsed: Boolean,
    val dietName: String,
    val dietVariantName: String,
    val calories: Double,
    val userDiscount: BigDecimal?,
    val userDiscountAmount: BigDecimal?,
    val daysExcludedAsStrings: List<String>,
    val caloriesDisplayName: String?,
    val orderPeriods: List<NetworkOrderPeriods>,
    val firstAvailableOrderDate: String?,
    val fridayOrdersAvailable: Boolean,
    val saturdayOrdersAvailable: Boolean,
    val sundayOrdersAvailable: Boolean
)

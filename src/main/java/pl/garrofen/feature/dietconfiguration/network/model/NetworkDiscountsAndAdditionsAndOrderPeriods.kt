/*
 * Groups what the network returns for configuring one diet variant: the additions, discount tiers,
 * prices, excluded days, order periods and which weekend days take orders. The class has no logic;
 * as a data class it compares by value.
 */
package pl.garrofen.feature.dietconfiguration.network.model

import java.math.BigDecimal
import pl.garrofen.feature.chooseadditions.network.model.NetworkAddition

/**
 * Prices, user discounts and the company configuration are nullable, and dates are kept as
 * strings, so callers must check for null and parse the dates themselves.
 */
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
    val sundayOrdersAvailable: Boolean,
    val companyConfiguration: CompanyConfiguration?
)

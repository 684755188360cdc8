/*
 * Holds the discount type, discount amount and resulting price for a promo code.
 */
package pl.garrofen.feature.ordersummary.network.model

import java.math.BigDecimal

data class NetworkPromoCodeResult(
    val discountType: DiscountType,
    val discount: BigDecimal,
    val discountedPrice: BigDecimal,
)

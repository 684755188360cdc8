/*
 * Promo code outcome with the discount type, the amount and the discounted price. It is not a
 * summary list item.
 */
package pl.garrofen.feature.ordersummary.ui.model

import java.math.BigDecimal

import pl.garrofen.feature.ordersummary.network.model.DiscountType

data class UiPromoCodeResult(
    val discountType: DiscountType,
    val discount: BigDecimal,
    val discountedPrice: BigDecimal
)

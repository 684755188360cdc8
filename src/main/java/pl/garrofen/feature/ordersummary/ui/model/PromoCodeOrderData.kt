/*
 * Describes one diet in a promo-code order: its ids, price and chosen additions.
 */
package pl.garrofen.feature.ordersummary.ui.model

import java.math.BigDecimal

data class PromoCodeOrderData (
    val dietId: Long,
    val dietVariantId: Long,
    val dietCaloricVariantId: Long,
    val dietPrice: BigDecimal,
    val additions: List<OrderAddition>
)

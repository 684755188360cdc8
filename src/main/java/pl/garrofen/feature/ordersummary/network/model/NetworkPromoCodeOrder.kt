/*
 * Holds one diet's ids, price and additions for a promo code request, in private fields.
 */
package pl.garrofen.feature.ordersummary.network.model

import java.math.BigDecimal

data class NetworkPromoCodeOrder(
    private val dietId: Long,
    private val dietVariantId: Long,
    private val dietCaloricVariantId: Long,
    private val dietPrice: BigDecimal,
    private val additions: List<NetworkAddition>,
)

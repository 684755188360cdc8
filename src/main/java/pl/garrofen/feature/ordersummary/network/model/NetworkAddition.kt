/*
 * Holds one addition in the promo-code request. It has an overall multiplier and price and a list
 * of additionDays, each with its own multiplier, and is built by AdditionsMapper.
 */
package pl.garrofen.feature.ordersummary.network.model

import java.math.BigDecimal
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType

data class NetworkAddition(
    val additionId: Long,
    val name: String,
    val type: AdditionType,
    val multiplier: Int,
    val price: BigDecimal,
    val additionDays: List<NetworkAdditionDay>
)

/*
 * Describes one addition with a BigDecimal price, an overall multiplier and a list of per-date
 * multipliers.
 */
package pl.garrofen.feature.ordersummary.network.model

import java.math.BigDecimal

import pl.garrofen.feature.chooseadditions.ui.model.AdditionType

data class NetworkNoSessionAddition(
    val additionId: Long,
    val name: String,
    val type: AdditionType,
    val multiplier: Int,
    val price: BigDecimal,
    val additionDays: List<NetworkNoSessionAdditionDay>
)

/*
 * Network model of one addition, with its price, type, optional quantity cap and availability for
 * each weekday.
 */
package pl.garrofen.feature.selectdeliverydays.network.model

import java.math.BigDecimal
import pl.garrofen.feature.common.company.model.NetworkImage
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType

data class NetworkAddition(
    val additionId: Long,
    val name: String,
    val description: String?,
    val image: NetworkImage?,
    val price: BigDecimal,
    val type: AdditionType,
    val maxQuantity : Int?,
    val availableOnMonday : Boolean?,
    val availableOnTuesday : Boolean?,
    val availableOnWednesday : Boolean?,
    val availableOnThursday : Boolean?,
    val availableOnFriday : Boolean?,
    val availableOnSaturday : Boolean?,
    val availableOnSunday : Boolean?
)

/*
 * Describes one addition with its price, type, optional quantity limit and sort order, plus seven
 * availability flags, one per weekday.
 */
package pl.garrofen.feature.order.ui.model

import java.math.BigDecimal
import pl.garrofen.feature.common.company.model.NetworkImage
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType

/**
 * Price is a BigDecimal, so decimal amounts stay exact; a null maxQuantity or sortOrder means no
 * value was set.
 */
data class UiRepeatOrderAddition(
    val additionId: Long,
    val name: String,
    val description: String?,
    val image: NetworkImage?,
    val price: BigDecimal,
    val type: AdditionType,
    val maxQuantity: Int?,
    val sortOrder: Long?,
    val availableOnMonday: Boolean,
    val availableOnTuesday: Boolean,
    val availableOnWednesday: Boolean,
    val availableOnThursday: Boolean,
    val availableOnFriday: Boolean,
    val availableOnSaturday: Boolean,
    val availableOnSunday: Boolean
)

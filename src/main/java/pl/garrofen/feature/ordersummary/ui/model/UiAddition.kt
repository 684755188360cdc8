/*
 * A summary list item describing a priced addition, with its type, day count, multiplier and an
 * optional image.
 */
package pl.garrofen.feature.ordersummary.ui.model

import java.math.BigDecimal
import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType

data class UiAddition(
    val additionId: Long,
    val name: String,
    val type: AdditionType,
    val price: BigDecimal,
    val days: Long,
    val multiplier: Int,
    val smallImage: String?,
    override val itemId: Long,
) : UiOrderSummaryItem {

    /**
     * Builds the event id by putting additionId into ADDITION_FORMAT, so an id of 42 gives
     * ADDITION_42.
     */
    fun generateFbEventAdditionId(): String = ADDITION_FORMAT.format(additionId)

    companion object {

        const val ADDITION_FORMAT = "ADDITION_%s"
    }
}

/*
 * Order summary item with a total price, an optional old price and two refundable deposit sums
 * that default to zero.
 */
package pl.garrofen.feature.ordersummary.ui.model

import java.math.BigDecimal

data class UiExpense(
    var totalPrice: BigDecimal,
    var oldPrice: BigDecimal? = null,
    var refundableOrderDepositsPrice: BigDecimal = BigDecimal(0),
    var refundableDietsDepositsPrice: BigDecimal = BigDecimal(0),
    override val itemId: Long,
) : UiOrderSummaryItem

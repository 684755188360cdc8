package pl.garrofen.feature.ordersummary.ui.model

import java.math.BigDecimal

/**
 * The amount may be null; being var, it can be reassigned after the item is created.
 */
data class UiUserDiscountAmount(
    var userDiscountAmountValue: BigDecimal?,
    override val itemId: Long,
) : UiOrderSummaryItem

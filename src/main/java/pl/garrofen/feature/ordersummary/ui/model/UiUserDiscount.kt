package pl.garrofen.feature.ordersummary.ui.model

import java.math.BigDecimal

/**
 * Percent may be null while value is always required; the var fields can change after
 * construction.
 */
data class UiUserDiscount(
    var userDiscountPercent: BigDecimal?,
    var userDiscountValue: BigDecimal,
    override val itemId: Long,
) : UiOrderSummaryItem

/*
 * List item with one day's price and an optional testPrice that may be null.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

import java.math.BigDecimal

/**
 * Equality compares BigDecimal scale too, so 5.0 and 5.00 differ.
 */
data class UiNormalPrice(
    val price: BigDecimal,
    val testPrice: BigDecimal?,
    val day: Int,
    override val itemId: Long
) : UiSelectDeliveryDaysItem

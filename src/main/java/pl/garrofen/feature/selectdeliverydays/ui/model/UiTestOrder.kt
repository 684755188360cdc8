/*
 * List item holding only a non-null test price plus its itemId.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

import java.math.BigDecimal

data class UiTestOrder(
    val testPrice: BigDecimal,
    override val itemId: Long
) : UiSelectDeliveryDaysItem

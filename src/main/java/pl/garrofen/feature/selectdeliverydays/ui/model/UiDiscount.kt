/*
 * Immutable discount row for the delivery-days list, pairing a percent and prices with a daysMin
 * to daysMax range.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

import java.math.BigDecimal
import pl.garrofen.feature.selectdeliverydays.network.model.DailyDiscountType

/**
 * Equality and copy cover all eight properties, itemId included.
 */
data class UiDiscount(
    val discountId: Long,
    val percent: BigDecimal,
    val price: BigDecimal,
    val pickupPrice: BigDecimal,
    val daysMin: Int,
    val daysMax: Int,
    val discountType: DailyDiscountType,
    override val itemId: Long
) : UiSelectDeliveryDaysItem

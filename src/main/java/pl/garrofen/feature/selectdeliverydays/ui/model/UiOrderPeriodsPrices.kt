/*
 * One order period's prices; every field except orderPeriodId may be null.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

import java.math.BigDecimal

data class UiOrderPeriodsPrices(
    val orderPeriodId: Long,
    val orderPeriodName: String?,
    val price: BigDecimal?,
    val pickupPrice: BigDecimal?,
    val testPrice: BigDecimal?
)

/*
 * Immutable price set for one order period, where the name and every price may be null.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

import java.math.BigDecimal

data class UiOrderPeriodsPrices(val orderPeriodId: Long,
    val orderPeriodName: String?,
    val price: BigDecimal?,
    val pickupPrice: BigDecimal?,
    val testPrice: BigDecimal?)

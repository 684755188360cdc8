/*
 * Immutable discount tier holding a percent, a regular and a pickup price, a day range and a typed
 * discount amount.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

import java.math.BigDecimal
import pl.garrofen.feature.dietconfiguration.network.model.DailyDiscountType

/**
 * Nothing here checks that daysMin is at most daysMax.
 */
data class UiDiscount(val discountId: Long,
                      val percent: BigDecimal,
                      val price: BigDecimal,
                      val pickupPrice: BigDecimal,
                      val daysMin: Int,
                      val daysMax: Int,
                      val discountType: DailyDiscountType,
                      val discountAmount: BigDecimal)

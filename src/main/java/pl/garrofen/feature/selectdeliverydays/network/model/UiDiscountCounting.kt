/*
 * Pairs a non-null price with an optional daily discount type.
 */
package pl.garrofen.feature.selectdeliverydays.network.model

import java.math.BigDecimal

data class UiDiscountCounting(
        val price: BigDecimal,
        val discountType: DailyDiscountType?
)

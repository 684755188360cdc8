/*
 * Groups one variant's identifier, its optional display name, its regular and test prices (either
 * may be null), its discounts and its per-period prices.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

import java.math.BigDecimal
import pl.garrofen.feature.selectdeliverydays.network.model.NetworkDiscount

data class UiDietVariantCalories(
    val dietVariantCaloriesId: Long,
    val displayName: String?,
    val price: BigDecimal?,
    val testPrice: BigDecimal?,
    val discounts: List<NetworkDiscount>,
    val orderPeriodsPrices: List<UiOrderPeriodsPrices>
)

/*
 * Network model of one calorie variant of a diet, with nullable prices, discounts and order period
 * prices. @Parcelize generates its Parcelable code, so the nested list types must be parcelable
 * too.
 */
package pl.garrofen.feature.selectdeliverydays.network.model

import android.os.Parcelable
import java.math.BigDecimal
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkDietVariantCalories(
    val dietVariantCaloriesId: Long,
    val displayName: String?,
    val price: BigDecimal?,
    val testPrice: BigDecimal?,
    val discounts: List<NetworkDiscount>?,
    val orderPeriodsPrices: List<NetworkOrderPeriodsPrices>?
) : Parcelable

/*
 * Carries the diet, variant and caloric variant ids together with a chosen delivery address as one
 * Parcelable value.
 */
package pl.garrofen.feature.order

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData

@Parcelize
data class OrderActivityDietIds(
    val dietId: Long,
    val dietVariantId: Long,
    val dietCaloricVariantId: Long,
    val address: SelectedDeliveryAddressData
) : Parcelable

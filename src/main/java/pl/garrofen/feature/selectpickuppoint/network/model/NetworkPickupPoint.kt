/*
 * Holds one pickup point as received from the network and can be passed in a Parcel through
 * @Parcelize; only the two ids are non-null, so every text field and the location may be absent.
 */
package pl.garrofen.feature.selectpickuppoint.network.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NetworkPickupPoint(
    val pickupPointId: Long,
    val deliveryAreaName: String?,
    val deliveryAreaId: Long,
    val openingHours: String?,
    val note: String?,
    val name: String?,
    val city: String?,
    val address: String?,
    val phone: String?,
    val website: String?,
    val location: PickupPointLocation?
) : Parcelable

/*
 * Holds one meal's id, its optional name and its optional delivery and pickup prices. It can be
 * passed between Android components as a Parcelable because writeToParcel and createFromParcel
 * handle the fields in one fixed order.
 */
package pl.garrofen.feature.dietconfiguration.network.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class NetworkMealPrice(
    val mealId: Long,
    val mealName: String?,
    val price: BigDecimal?,
    val pickupPrice: BigDecimal?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(mealId)
        dest.writeString(mealName)
        dest.writeSerializable(price)
        dest.writeSerializable(pickupPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetworkMealPrice> {
        override fun createFromParcel(parcel: Parcel): NetworkMealPrice {
            // Reads the fields in exactly the order writeToParcel writes them. Reordering either
            // side on its own would shift every later value into the wrong field.
            return NetworkMealPrice(
                parcel.readLong(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
            )
        }

        override fun newArray(size: Int): Array<NetworkMealPrice?> {
            return arrayOfNulls(size)
        }
    }
}

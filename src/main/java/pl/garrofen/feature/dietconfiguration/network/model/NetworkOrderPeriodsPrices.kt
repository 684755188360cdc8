/*
 * Carries one order period's id, its optional name and three optional prices. It is made
 * Parcelable by writing and reading those five fields in a single order shared by writeToParcel
 * and createFromParcel.
 */
package pl.garrofen.feature.dietconfiguration.network.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class NetworkOrderPeriodsPrices(
    val orderPeriodId: Long,
    val orderPeriodName: String?,
    val price: BigDecimal?,
    val pickupPrice: BigDecimal?,
    val testPrice: BigDecimal?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(orderPeriodId)
        dest.writeString(orderPeriodName)
        // Prices go through Java serialization, which keeps each BigDecimal's scale and allows
        // null for any missing price.
        dest.writeSerializable(price)
        dest.writeSerializable(pickupPrice)
        dest.writeSerializable(testPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetworkOrderPeriodsPrices> {
        override fun createFromParcel(parcel: Parcel): NetworkOrderPeriodsPrices {
            // The three BigDecimal reads map to price, pickupPrice and testPrice in write order,
            // and the nullable cast keeps a missing price null.
            return NetworkOrderPeriodsPrices(
                parcel.readLong(),
                parcel.readString(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
            )
        }

        override fun newArray(size: Int): Array<NetworkOrderPeriodsPrices?> {
            return arrayOfNulls(size)
        }
    }
}

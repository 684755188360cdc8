/*
 * Carries one order period's id, optional name and three optional prices, and makes them
 * Parcelable: writeToParcel writes the fields in a fixed order, and CREATOR reads them back in
 * that same order.
 */
package pl.garrofen.feature.selectdeliverydays.network.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class NetworkOrderPeriodsPrices(
        val orderPeriodId: Long,
        val orderPeriodName: String?,
        val price: BigDecimal?,
        val pickupPrice: BigDecimal?,
        val testPrice: BigDecimal?
): Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeLong(orderPeriodId)
    out.writeString(orderPeriodName)
    // Parcel has no BigDecimal writer, so each price goes through Java serialization, and a null
    // price comes back as null.
    out.writeSerializable(price)
    out.writeSerializable(pickupPrice)
    out.writeSerializable(testPrice)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<NetworkOrderPeriodsPrices> = object : Parcelable.Creator<NetworkOrderPeriodsPrices> {
      // Reads must match writeToParcel exactly: a long, a string, then the three prices; changing
      // the order on either side swaps fields or breaks reading.
      override fun createFromParcel(parcel: Parcel): NetworkOrderPeriodsPrices = NetworkOrderPeriodsPrices(
              parcel.readLong(),
              parcel.readString(),
              parcel.readSerializable() as BigDecimal?,
              parcel.readSerializable() as BigDecimal?,
              parcel.readSerializable() as BigDecimal?
      )
      override fun newArray(size: Int): Array<NetworkOrderPeriodsPrices?> = arrayOfNulls(size)
    }
  }

}

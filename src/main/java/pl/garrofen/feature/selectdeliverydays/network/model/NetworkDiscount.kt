/*
 * Holds one discount tier received from the network and makes it Parcelable so it can be passed
 * between Android components; writeToParcel and the CREATOR companion must agree on field order.
 */
package pl.garrofen.feature.selectdeliverydays.network.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class NetworkDiscount(
    val discountId: Long,
    val percent: BigDecimal,
    val price: BigDecimal,
    val pickupPrice: BigDecimal?,
    val daysMin: Int,
    val daysMax: Int,
    val discountType:DailyDiscountType,
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes fields in the same order createFromParcel reads them, so reordering either side
     * corrupts every later field; pickupPrice may be null, which writeSerializable and
     * readSerializable carry through.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(discountId)
        parcel.writeSerializable(percent)
        parcel.writeSerializable(price)
        parcel.writeSerializable(pickupPrice)
        parcel.writeInt(daysMin)
        parcel.writeInt(daysMax)
        // Stored by constant name; createFromParcel rebuilds it with valueOf, which throws if no
        // DailyDiscountType constant has that name.
        parcel.writeString(discountType.name)
    }

    companion object CREATOR : Parcelable.Creator<NetworkDiscount> {
        override fun createFromParcel(parcel: Parcel): NetworkDiscount {
            return NetworkDiscount(
                discountId = parcel.readLong(),
                percent = parcel.readSerializable() as BigDecimal,
                price = parcel.readSerializable() as BigDecimal,
                pickupPrice = parcel.readSerializable() as BigDecimal?,
                daysMin = parcel.readInt(),
                daysMax = parcel.readInt(),
                discountType = DailyDiscountType.valueOf(parcel.readString()!!),
            )
        }

        override fun newArray(size: Int): Array<NetworkDiscount?> {
            return arrayOfNulls(size)
        }
    }
}

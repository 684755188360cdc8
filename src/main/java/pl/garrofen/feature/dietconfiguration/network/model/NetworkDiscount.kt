/*
 * Holds one discount tier and lets Android carry it in a Parcel. writeToParcel stores the fields
 * in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the two
 * must change together. The BigDecimal amounts travel as serializable values and the discount type
 * as its enum name.
 */
package pl.garrofen.feature.dietconfiguration.network.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class NetworkDiscount(
    val discountId: Long,
    val percent: BigDecimal,
    val price: BigDecimal?,
    val pickupPrice: BigDecimal?,
    val daysMin: Int,
    val daysMax: Int,
    val discountType: DailyDiscountType,
    val discountAmount: BigDecimal?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(discountId)
        parcel.writeSerializable(percent)
        parcel.writeSerializable(price)
        parcel.writeSerializable(pickupPrice)
        parcel.writeInt(daysMin)
        parcel.writeInt(daysMax)
        // Read back with DailyDiscountType.valueOf, which throws if the stored name matches no
        // constant.
        parcel.writeString(discountType.name)
        parcel.writeSerializable(discountAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetworkDiscount> {
        override fun createFromParcel(parcel: Parcel): NetworkDiscount {
            // Each read takes the next value written, so this argument order must follow
            // writeToParcel field by field.
            return NetworkDiscount(
                parcel.readLong(),
                parcel.readSerializable() as BigDecimal,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readInt(),
                parcel.readInt(),
                DailyDiscountType.valueOf(parcel.readString()!!),
                parcel.readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<NetworkDiscount?> {
            return arrayOfNulls(size)
        }
    }
}

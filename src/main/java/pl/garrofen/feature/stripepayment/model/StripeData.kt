/*
 * Makes an order id, BigDecimal price and APEnvironmentEnum value Parcelable by hand:
 * writeToParcel writes the three fields in a fixed order, and the nested Creator, exposed as the
 * static CREATOR field, reads them back in that same order.
 */
package pl.garrofen.feature.stripepayment.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import pl.teldator.autopay.sdk.model.enums.APEnvironmentEnum

data class StripeData(
    val orderId: Long,
    val price: BigDecimal,
    val environmentEnum: APEnvironmentEnum
) : Parcelable {

    class Creator : Parcelable.Creator<StripeData> {
        /**
         * Reads must match the write order exactly; the price comes back through Java
         * serialization.
         */
        override fun createFromParcel(parcel: Parcel) = StripeData(
            orderId = parcel.readLong(),
            price = parcel.readSerializable() as BigDecimal,
            environmentEnum = APEnvironmentEnum.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<StripeData>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        out.writeLong(orderId)
        out.writeSerializable(price)
        // Stored by name, so valueOf in createFromParcel throws if that constant no longer exists.
        out.writeString(environmentEnum.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StripeData> = Creator()
    }
}

/*
 * Carries one order addition, with its price, type and per-day entries, and flattens it into a
 * Parcel. writeToParcel and the Parcel constructor must use the same field order. The type travels
 * as its enum name and the price as a Serializable. The day list is written as a count followed by
 * that many AdditionDay records.
 */
package pl.garrofen.feature.ordersummary.ui.model

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

import pl.garrofen.feature.selectdeliverydays.ui.model.AdditionType

data class OrderAddition(
        val additionId: Long,
        val name: String,
        val type: AdditionType,
        val multiplier: Int,
        val price: BigDecimal,
        val additionDays: List<AdditionDay>,
        val smallImage: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            AdditionType.valueOf(parcel.readString()!!),
            parcel.readInt(),
            parcel.readSerializable() as BigDecimal,
            mutableListOf<AdditionDay>().apply {
                // The count written first sets how many records are read, so a count of 2 consumes
                // two string-and-int pairs.
                repeat(parcel.readInt()) {
                    add(AdditionDay.createFromParcel(parcel))
                }
            },
            parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(additionId)
        parcel.writeString(name)
        // Stored by name and resolved with valueOf on read, which throws if no constant has that
        // name.
        parcel.writeString(type.name)
        parcel.writeInt(multiplier)
        parcel.writeSerializable(price)
        parcel.writeInt(additionDays.size)
        for (day in additionDays) {
            day.writeToParcel(parcel, flags)
        }
        // The image is nullable, so it is read back without a non-null check.
        parcel.writeString(smallImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderAddition> {
        override fun createFromParcel(parcel: Parcel): OrderAddition {
            return OrderAddition(parcel)
        }

        override fun newArray(size: Int): Array<OrderAddition?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds one date string and its multiplier as a Parcelable record, which OrderAddition writes
 * inline into its own parcel.
 */
package pl.garrofen.feature.ordersummary.ui.model

import android.os.Parcel
import android.os.Parcelable

data class AdditionDay(
        val dateAsString: String,
        val multiplier: Int
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them, string then int; a null string
     * fails the !! check.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(dateAsString)
        parcel.writeInt(multiplier)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionDay> {
        override fun createFromParcel(parcel: Parcel): AdditionDay {
            return AdditionDay(parcel)
        }

        override fun newArray(size: Int): Array<AdditionDay?> {
            return arrayOfNulls(size)
        }
    }
}

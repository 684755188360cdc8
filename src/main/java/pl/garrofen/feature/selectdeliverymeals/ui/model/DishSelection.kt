/*
 * Carries a list of DishSelectionEntry values through a Parcel by writing the list size followed
 * by each entry.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.model

import android.os.Parcel
import android.os.Parcelable

data class DishSelection(val data: List<DishSelectionEntry>): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(data.size)
        data.forEach { it.writeToParcel(parcel, flags) }
    }

    companion object CREATOR : Parcelable.Creator<DishSelection> {
        override fun createFromParcel(parcel: Parcel): DishSelection {
            // List(n) builds the entries in index order, so they are read back in the order they
            // were written.
            return DishSelection(List(parcel.readInt()) { DishSelectionEntry.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<DishSelection?> {
            return arrayOfNulls(size)
        }
    }

}

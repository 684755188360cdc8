/*
 * Holds one dish choice, made of meal and dish ids, a meal index, a selected count and a tab date
 * string, and writes these fields to a Parcel so that DishSelection can carry a list of them.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.model

import android.os.Parcel
import android.os.Parcelable

data class DishSelectionEntry(
    val mealId: Long,
    val dishId: Long,
    val mealIndex: Int,
    val selectedCount: Int,
    val tabDate: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(mealId)
        parcel.writeLong(dishId)
        parcel.writeInt(mealIndex)
        parcel.writeInt(selectedCount)
        parcel.writeString(tabDate)
    }

    companion object CREATOR : Parcelable.Creator<DishSelectionEntry> {
        /**
         * Reads the fields in the same order that writeToParcel writes them, so changing only one
         * of the two orders would misread the parcel; the !! throws if the parcel holds null where
         * tabDate is expected.
         */
        override fun createFromParcel(parcel: Parcel): DishSelectionEntry {
            return DishSelectionEntry(
                mealId = parcel.readLong(),
                dishId = parcel.readLong(),
                mealIndex = parcel.readInt(),
                selectedCount = parcel.readInt(),
                tabDate = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DishSelectionEntry?> {
            return arrayOfNulls(size)
        }
    }
}

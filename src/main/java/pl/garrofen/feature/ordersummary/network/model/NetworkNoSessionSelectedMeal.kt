/*
 * Identifies a chosen meal by id, date string and dish schedule id, and lets it pass through an
 * Android Parcel via a hand-written Creator. fromSelectedMeal builds it from a SelectedMeal.
 */
package pl.garrofen.feature.ordersummary.network.model

import android.os.Parcel
import android.os.Parcelable

import pl.garrofen.feature.selectdeliverymeals.ui.model.SelectedMeal

data class NetworkNoSessionSelectedMeal(
    val mealId: Long,
    val date: String,
    val dishScheduleId: Long
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Writes long, string, long; createFromParcel must read back in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(mealId)
        dest.writeString(date)
        dest.writeLong(dishScheduleId)
    }

    class Creator : Parcelable.Creator<NetworkNoSessionSelectedMeal> {
        override fun createFromParcel(source: Parcel): NetworkNoSessionSelectedMeal {
            // Reads the fields in write order; a null date string throws a NullPointerException.
            return NetworkNoSessionSelectedMeal(
                mealId = source.readLong(),
                date = source.readString()!!,
                dishScheduleId = source.readLong()
            )
        }

        override fun newArray(size: Int): Array<NetworkNoSessionSelectedMeal?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<NetworkNoSessionSelectedMeal> = Creator()

        fun fromSelectedMeal(selectedMeal: SelectedMeal): NetworkNoSessionSelectedMeal {
            return NetworkNoSessionSelectedMeal(
                mealId = selectedMeal.mealId,
                date = selectedMeal.dateAsString,
                dishScheduleId = selectedMeal.dishScheduleId
            )
        }
    }
}

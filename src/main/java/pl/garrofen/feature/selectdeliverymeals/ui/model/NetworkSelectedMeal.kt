/*
 * Carries a meal id, a date string and a dish schedule id, which fromSelectedMeal copies from a
 * SelectedMeal, and passes them through a Parcel. Unlike the other models here, its CREATOR is a
 * @JvmField in an unnamed companion that holds an instance of the nested Creator class, so Android
 * finds it as a static field.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.model

import android.os.Parcel
import android.os.Parcelable

data class NetworkSelectedMeal(
    val mealId: Long,
    val dateAsString: String,
    val dishScheduleId: Long
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(mealId)
        parcel.writeString(dateAsString)
        parcel.writeLong(dishScheduleId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NetworkSelectedMeal> = Creator()

        /**
         * Copies the meal id, date and dish schedule id of the SelectedMeal.
         */
        fun fromSelectedMeal(selectedMeal: SelectedMeal): NetworkSelectedMeal = with(selectedMeal) {
            NetworkSelectedMeal(
                mealId = mealId,
                dateAsString = dateAsString,
                dishScheduleId = dishScheduleId
            )
        }
    }

    class Creator : Parcelable.Creator<NetworkSelectedMeal> {
        /**
         * Reads mealId, dateAsString and dishScheduleId in the same order that writeToParcel
         * writes them; the !! throws if the parcel holds null where the date should be.
         */
        override fun createFromParcel(parcel: Parcel): NetworkSelectedMeal {
            return NetworkSelectedMeal(
                mealId = parcel.readLong(),
                dateAsString = parcel.readString()!!,
                dishScheduleId = parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<NetworkSelectedMeal?> {
            return arrayOfNulls(size)
        }
    }
}

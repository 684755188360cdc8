/*
 * Holds an immutable snapshot of the BMR form and makes it parcelable by hand. Enum fields are
 * written by their names and rebuilt with valueOf, and numbers are written with the matching
 * primitive calls.
 */
package pl.garrofen.feature.bmrcalculator.form.ui.model

import android.os.Parcel
import android.os.Parcelable

data class UiBmrRequestForm(
    val gender: GenderItem,
    val weight: Double,
    val height: Int,
    val age: Int,
    val activity: PhysicalActivityItem,
    val goals: GoalItem,
) : Parcelable {

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UiBmrRequestForm> {

            // Reads the fields in the same order that writeToParcel writes them: gender, weight,
            // height, age, activity and goals. If either order changes and the other does not, the
            // values are read into the wrong fields.
            override fun createFromParcel(parcel: Parcel): UiBmrRequestForm =
                UiBmrRequestForm(
                    GenderItem.valueOf(parcel.readString()!!),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    PhysicalActivityItem.valueOf(parcel.readString()!!),
                    GoalItem.valueOf(parcel.readString()!!),
                )

            override fun newArray(size: Int): Array<UiBmrRequestForm?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gender.name)
        parcel.writeDouble(weight)
        parcel.writeInt(height)
        parcel.writeInt(age)
        parcel.writeString(activity.name)
        parcel.writeString(goals.name)
    }
}

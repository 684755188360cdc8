/*
 * Moves a chosen meal's id, date text and dish-schedule id through a Parcel; writeToParcel and the
 * Parcel constructor, called by CREATOR, share one fixed order: long, string, long.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.model

import android.os.Parcel
import android.os.Parcelable

data class SelectedMeal(
  val mealId: Long,
  val dateAsString: String,
  val dishScheduleId: Long
) : Parcelable {

  /**
   * The date must not be null; if readString yields null, the !! throws instead of building the
   * meal.
   */
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readString()!!,
    parcel.readLong()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(mealId)
    parcel.writeString(dateAsString)
    parcel.writeLong(dishScheduleId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SelectedMeal> {
    override fun createFromParcel(parcel: Parcel): SelectedMeal {
      return SelectedMeal(parcel)
    }

    override fun newArray(size: Int): Array<SelectedMeal?> {
      return arrayOfNulls(size)
    }
  }
}

/*
 * Passes diet, variant and calories ids with a date string through a Parcel; writeToParcel and the
 * constructor that CREATOR calls both use the order of three longs, then one string.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.model

import android.os.Parcel
import android.os.Parcelable

data class UiSelectMeal(
  val dietId: Long,
  val dietVariantId: Long,
  val dietVariantCaloriesId: Long,
  val date: String,
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readLong(),
    parcel.readLong(),
    parcel.readString()!!
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(dietId)
    parcel.writeLong(dietVariantId)
    parcel.writeLong(dietVariantCaloriesId)
    parcel.writeString(date)
  }

  /**
   * Returns 0 because none of the fields holds a file descriptor.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<UiSelectMeal> {
    override fun createFromParcel(parcel: Parcel): UiSelectMeal {
      return UiSelectMeal(parcel)
    }

    override fun newArray(size: Int): Array<UiSelectMeal?> {
      return arrayOfNulls(size)
    }
  }
}

/*
 * Carries the diet, variant, calories and order-diet ids plus nested addition-choice args across
 * Android components in a Parcel. writeToParcel and the Parcel constructor, which CREATOR calls,
 * must keep the same field order, because values are read back by position.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import pl.garrofen.feature.chooseadditions.ui.model.ChooseAdditionsFragmentArgs

data class SelectDeliveryMealsFragmentArgs(
  val dietId: Long,
  val dietVariantId: Long,
  val dietVariantCaloriesId: Long,
  val orderDietId: Long,
  val additionsFragmentArgs: ChooseAdditionsFragmentArgs
) : Parcelable {

  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readLong(),
    parcel.readLong(),
    parcel.readLong(),
    parcelableCreator<ChooseAdditionsFragmentArgs>().createFromParcel(parcel)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(dietId)
    parcel.writeLong(dietVariantId)
    parcel.writeLong(dietVariantCaloriesId)
    parcel.writeLong(orderDietId)
    // The nested args are written inline rather than with writeParcelable, so no class-name header
    // comes first and the constructor reads them back directly through parcelableCreator.
    additionsFragmentArgs.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SelectDeliveryMealsFragmentArgs> {
    override fun createFromParcel(parcel: Parcel): SelectDeliveryMealsFragmentArgs {
      return SelectDeliveryMealsFragmentArgs(parcel)
    }

    override fun newArray(size: Int): Array<SelectDeliveryMealsFragmentArgs?> {
      return arrayOfNulls(size)
    }
  }
}

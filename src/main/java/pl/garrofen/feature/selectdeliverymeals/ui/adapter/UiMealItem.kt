/*
 * Holds one selectable dish for a delivery day and implements Parcelable by hand so it can be
 * passed in bundles. writeToParcel and createFromParcel must handle the fields in exactly the same
 * order. The description is nested through its own writeToParcel and CREATOR.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

import android.os.Parcel
import android.os.Parcelable
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy
import pl.garrofen.feature.menu.ui.model.UiMealDishDescription

data class UiMealItem(
    val itemId: Long,
    val mealId: Long,
    val description: UiMealDishDescription,
    val showDishPhotosInMenu: Boolean,
    val showNutrients: Boolean,
    val ingredientsAllergensShowPolicy: IngredientsAllergensShowPolicy,
    val isSelected: Boolean,
    val isDefault: Boolean,
    val date: String,
    val dishScheduleId: Long,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans are written as the ints 1 or 0 and read back as readInt() != 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(itemId)
        writeLong(mealId)
        description.writeToParcel(parcel, flags)
        writeInt(if (showDishPhotosInMenu) 1 else 0)
        writeInt(if (showNutrients) 1 else 0)
        // The enum is stored by its name. valueOf throws if the stored name no longer matches a
        // constant, so renaming one breaks parcels that were already written.
        writeString(ingredientsAllergensShowPolicy.name)
        writeInt(if (isSelected) 1 else 0)
        writeInt(if (isDefault) 1 else 0)
        writeString(date)
        writeLong(dishScheduleId)
    }

    companion object CREATOR : Parcelable.Creator<UiMealItem> {
        /**
         * The !! calls make a null date or policy name in the parcel throw an exception rather
         * than produce a partial item.
         */
        override fun createFromParcel(parcel: Parcel): UiMealItem = parcel.run {
            UiMealItem(
                itemId = readLong(),
                mealId = readLong(),
                description = UiMealDishDescription.CREATOR.createFromParcel(parcel),
                showDishPhotosInMenu = readInt() != 0,
                showNutrients = readInt() != 0,
                ingredientsAllergensShowPolicy =
                IngredientsAllergensShowPolicy.valueOf(readString()!!),
                isSelected = readInt() != 0,
                isDefault = readInt() != 0,
                date = readString()!!,
                dishScheduleId = readLong()
            )
        }

        override fun newArray(size: Int): Array<UiMealItem?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Parcelable list item for one previewed dish that holds an id, the dish description and three
 * display settings. `writeToParcel` flattens these into a Parcel in a fixed order, and the
 * `CREATOR` companion reads them back in that same order. Any field added or reordered must change
 * both sides together.
 */
package pl.garrofen.feature.menupreview.network.model

import android.os.Parcel
import android.os.Parcelable
import pl.garrofen.base.ui.list.BaseDelegateItem
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy
import pl.garrofen.feature.menu.ui.model.UiMealDishDescription

data class PreviewMealDish(
    override val id: Long,
    val dish: UiMealDishDescription,
    val showDishPhotosInMenu: Boolean,
    val showNutrients: Boolean,
    val ingredientsAllergensShowPolicy: IngredientsAllergensShowPolicy
) : Parcelable,
    BaseDelegateItem {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        // The dish's own fields are written inline here, so `UiMealDishDescription.CREATOR` must
        // read them at exactly this position.
        dish.writeToParcel(dest, flags)
        // Booleans travel as ints (true→1, false→0) and are restored with `!= 0`.
        dest.writeInt(if (showDishPhotosInMenu) 1 else 0)
        dest.writeInt(if (showNutrients) 1 else 0)
        // The enum is stored by its name. On reading, a null string fails the `!!` check and an
        // unknown name makes `valueOf` throw.
        dest.writeString(ingredientsAllergensShowPolicy.name)
    }

    companion object CREATOR : Parcelable.Creator<PreviewMealDish> {
        override fun createFromParcel(parcel: Parcel): PreviewMealDish {

            val item = PreviewMealDish(
                id = parcel.readLong(),
                dish = UiMealDishDescription.CREATOR.createFromParcel(parcel),
                showDishPhotosInMenu = parcel.readInt() != 0,
                showNutrients = parcel.readInt() != 0,
                ingredientsAllergensShowPolicy = IngredientsAllergensShowPolicy.valueOf(
                    parcel.readString()!!
                )
            )
            return item
        }

        override fun newArray(size: Int): Array<PreviewMealDish?> {
            return arrayOfNulls(size)
        }

    }
}

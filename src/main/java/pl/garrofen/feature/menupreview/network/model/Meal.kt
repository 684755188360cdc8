/*
 * Holds one meal of a menu preview, with its dishes and display settings, as a list item that can
 * travel through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order, because the parcel stores them by position.
 */
package pl.garrofen.feature.menupreview.network.model

import android.os.Parcel
import android.os.Parcelable
import pl.garrofen.base.ui.list.BaseDelegateItem
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy

data class Meal(
    override val id: Long,
    val mealName: String,
    val sortOrder: Long,
    val dishes: List<PreviewMealDish>,
    val showIngredientsAndAllergensInMenu: IngredientsAllergensShowPolicy,
    val showDishPhotosInMenu: Boolean,
) : Parcelable, BaseDelegateItem {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(mealName)
        parcel.writeLong(sortOrder)
        // The dish count goes first so createFromParcel knows how many PreviewMealDish entries to
        // read back.
        parcel.writeInt(dishes.size)
        dishes.forEach {
            it.writeToParcel(parcel, flags)
        }
        // The policy is stored by its enum constant name, and valueOf throws on read if no
        // constant has that name.
        parcel.writeString(showIngredientsAndAllergensInMenu.name)
        // The Boolean is stored as 1 or 0, and any nonzero value reads back as true.
        parcel.writeInt(if (showDishPhotosInMenu) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Meal> {
        override fun createFromParcel(parcel: Parcel): Meal {
            val id = parcel.readLong()
            val mealName = parcel.readString()!!
            val sortOrder = parcel.readLong()
            val dishesSize = parcel.readInt()
            val dishes = mutableListOf<PreviewMealDish>()
            repeat(dishesSize) {
                dishes.add(PreviewMealDish.CREATOR.createFromParcel(parcel))
            }
            val showIngredientsAndAllergensInMenu = IngredientsAllergensShowPolicy.valueOf(parcel.readString()!!)
            val showDishPhotosInMenu = parcel.readInt() != 0

            return Meal(id, mealName, sortOrder, dishes, showIngredientsAndAllergensInMenu, showDishPhotosInMenu)
        }

        override fun newArray(size: Int): Array<Meal?> = arrayOfNulls(size)
    }
}

package pl.garrofen.feature.choosecaloric.ui.model

import android.os.Parcel
import android.os.Parcelable

// Model danych dla "diet-variant-meal", stworzony na potrzeby prezentacji danych
data class UiDietVariantMeal(
    override val itemId: Long,
    val dietVariantMealId: Long,
    val mealId: Long,
    val name: String,
    val isChecked: Boolean = false,
) : Parcelable, UiChooseCaloricItem {

    class Creator : Parcelable.Creator<UiDietVariantMeal> {
        /**
         * readString() returns null for a null written string; the !! turns that into a crash
         * here.
         */
        override fun createFromParcel(parcel: Parcel) =
            UiDietVariantMeal(
                itemId = parcel.readLong(),
                dietVariantMealId = parcel.readLong(),
                mealId = parcel.readLong(),
                name = parcel.readString()!!,
                isChecked = parcel.readInt() != 0,
            )

        override fun newArray(size: Int) =
            arrayOfNulls<UiDietVariantMeal>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiDietVariantMeal> = Creator()
    }

    override fun describeContents() = 0

    /**
     * Field order must match createFromParcel exactly: three longs, the name, then isChecked as an
     * int. Parcel holds no field names, so reordering either side silently shifts every later
     * value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(itemId)
        dest.writeLong(dietVariantMealId)
        dest.writeLong(mealId)
        dest.writeString(name)
        dest.writeInt(if (isChecked) 1 else 0)
    }
}

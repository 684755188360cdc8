package pl.garrofen.feature.choosecaloric.ui.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

// Model danych dla "diet-variant-meal", stworzony na potrzeby prezentacji danych
data class UiDietVariantMeal(
    override val itemId: Long,
    val dietVariantMealId: Long,
    val mealId: Long,
    val name: String,
    val isChecked: Boolean = false,
    // Counts, calories and price below are used by the diet configurator only.
    val numberOfDishes: Int = 1,
    val defaultNumberOfDishes: Int = 1,
    val minDishesCount: Int = 1,
    val maxDishesCount: Int = Int.MAX_VALUE,
    val mandatory: Boolean = false,
    val approximateCalories: Int = 0,
    val dailyCalories: Int = 0,
    val dailyCaloriesPercent: Float = 0f,
    val price: BigDecimal? = null,
    val showMealPrice: Boolean = false,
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
                numberOfDishes = parcel.readInt(),
                defaultNumberOfDishes = parcel.readInt(),
                minDishesCount = parcel.readInt(),
                maxDishesCount = parcel.readInt(),
                mandatory = parcel.readInt() != 0,
                approximateCalories = parcel.readInt(),
                dailyCalories = parcel.readInt(),
                dailyCaloriesPercent = parcel.readFloat(),
                price = parcel.readSerializable() as BigDecimal?,
                showMealPrice = parcel.readInt() != 0,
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
     * Field order must match createFromParcel exactly: three longs, the name, isChecked as an int,
     * then the configurator's counts, calories and price. Parcel holds no field names, so
     * reordering either side silently shifts every later value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(itemId)
        dest.writeLong(dietVariantMealId)
        dest.writeLong(mealId)
        dest.writeString(name)
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeInt(numberOfDishes)
        dest.writeInt(defaultNumberOfDishes)
        dest.writeInt(minDishesCount)
        dest.writeInt(maxDishesCount)
        dest.writeInt(if (mandatory) 1 else 0)
        dest.writeInt(approximateCalories)
        dest.writeInt(dailyCalories)
        dest.writeFloat(dailyCaloriesPercent)
        dest.writeSerializable(price)
        dest.writeInt(if (showMealPrice) 1 else 0)
    }
}

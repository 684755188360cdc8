/*
 * Holds the state of one diet order in the cart: ids, dates, prices, selected meals, additions,
 * deposits and owner. It is a mutable data class that can be passed between Android components
 * through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the fields in exactly
 * the same order and with the same encodings. Lists are written as a count followed by their
 * items, the nullable owner as a 0/1 flag followed by the value, and booleans as ints. BigDecimals
 * are stored as Serializable and the pricing enum by its name. Two formatting methods build event
 * id and name strings from the diet fields.
 */
package pl.garrofen.feature.common.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.selectdeliverymeals.ui.model.SelectedMeal
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

data class ShoppingCartData(
    var dietId: Long,
    var orderDietId: Long,
    var dietVariantId: Long,
    var dietCaloricVariantId: Long,
    var fromDateAsString: String,
    var toDateAsString: String,
    var numberOfDays: Long,
    var dietPrice: BigDecimal,
    var stringCalendarDays: List<String>,
    var totalPrice: BigDecimal,
    var discountPrice: BigDecimal,
    var calories: String,
    var caloriesDisplayName: String,
    var dietName: String,
    var dietVariantName: String,
    var priceInRange: BigDecimal,
    var userDiscount: BigDecimal?,
    var userDiscountAmount: BigDecimal?,
    var dietImage: String?,
    var additions: List<UiAddition>,
    var itemId: Long,
    var mealsSelectionEnabled: Boolean,
    var menuSelectionEnabled: Boolean,
    var dietVariantMeals: List<UiDietVariantMeal>,
    var dietOwner: UiDietOwner?,
    var orderPeriodId: Long,
    var orderPeriodName: String?,
    var testOrderPeriodsIds: List<Long>,
    var selectedDietRefundableDepositsIds: List<Long>,
    var selectedOrderRefundableDepositsIds: List<Long>,
    var selectedMeals: List<SelectedMeal>,
    var orderPeriodPrice: BigDecimal,
    // Pricing model for the order period; defaults to daily pricing.
    var pricingModel: PricingModel = PricingModel.DAILY_PRICE,
    var menuType: String? = null,
    var pricePerDayWithoutDiscounts: BigDecimal = BigDecimal.ZERO
) : Parcelable {

    /**
     * Joins the three ids with DIET_ID_FORMAT, where %s prints each Long's toString. For example,
     * dietId 5, dietVariantId 7 and dietCaloricVariantId 12 give "DIET_5_7_12".
     */
    fun generateFbEventDietId(): String {
        return String.format(DIET_ID_FORMAT, dietId, dietVariantId, dietCaloricVariantId)
    }

    /**
     * Joins the names with " - ". For example, "Keto", "Standard" and "1500 kcal" give "Keto -
     * Standard - 1500 kcal".
     */
    fun generateFbEventDietName(): String {
        return String.format(DIET_NAME_FORMAT, dietName, dietVariantName, caloriesDisplayName)
    }

    companion object {
        const val DIET_ID_FORMAT = "DIET_%s_%s_%s"
        const val DIET_NAME_FORMAT = "%s - %s - %s"

        @JvmField
        val CREATOR: Parcelable.Creator<ShoppingCartData> = object : Parcelable.Creator<ShoppingCartData> {
            // Reads the fields back in the exact order writeToParcel wrote them. Any mismatch in
            // order or encoding shifts every later read and corrupts the object or throws.
            override fun createFromParcel(source: Parcel): ShoppingCartData {
                val dietId = source.readLong()
                val orderDietId = source.readLong()
                val dietVariantId = source.readLong()
                val dietCaloricVariantId = source.readLong()
                // The !! assumes the writer stored a non-null string. This holds because the
                // matching properties are non-nullable.
                val fromDateAsString = source.readString()!!
                val toDateAsString = source.readString()!!
                val numberOfDays = source.readLong()
                // The value was written with writeSerializable. If the stream is out of step, this
                // cast fails with a ClassCastException.
                val dietPrice = source.readSerializable() as BigDecimal
                val stringCalendarDays =
                    source.createStringArrayList() as ArrayList<String>
                val totalPrice = source.readSerializable() as BigDecimal
                val discountPrice = source.readSerializable() as BigDecimal
                val calories = source.readString()!!
                val caloriesDisplayName = source.readString()!!
                val dietName = source.readString()!!
                val dietVariantName = source.readString()!!
                val priceInRange = source.readSerializable() as BigDecimal
                // writeSerializable(null) reads back as null, so both discount fields use a
                // nullable cast.
                val userDiscount = source.readSerializable() as BigDecimal?
                val userDiscountAmount = source.readSerializable() as BigDecimal?
                val dietImage = source.readString()
                // The count written before the items tells the loop how many to read, and a count
                // of 0 gives an empty list. readParcelable needs a class loader to resolve the
                // class name stored with each item.
                val additionsCount = source.readInt()
                val additions = mutableListOf<UiAddition>().apply {
                    for (i in 0 until additionsCount) {
                        this.add(source.readParcelable(UiAddition::class.java.classLoader)!!)
                    }
                }
                val itemId = source.readLong()
                // Booleans are stored as 1 or 0, and any non-zero value reads as true.
                val mealSelectionEnabled = source.readInt() != 0
                val menuSelectionEnabled = source.readInt() != 0
                val dietVariantMealsCount = source.readInt()
                val dietVariantMeals = mutableListOf<UiDietVariantMeal>().apply {
                    for (i in 0 until dietVariantMealsCount) {
                        // The meals were written with writeToParcel directly, without a class-name
                        // header. They must therefore be read through CREATOR.createFromParcel
                        // rather than readParcelable.
                        this.add(UiDietVariantMeal.CREATOR.createFromParcel(source))
                    }
                }
                // The flag 1 is followed by the owner. The flag 0 means null, and nothing else was
                // written for this field.
                val dietOwner = if (source.readInt() != 0) {
                    source.readParcelable(UiDietOwner::class.java.classLoader)
                } else {
                    null
                }
                val orderPeriodId = source.readLong()
                val orderPeriodName = source.readString()

                // Each Long list is a count followed by that many longs. The three id lists use
                // the same layout in the same order.
                val testOrderPeriodsIdsCount = source.readInt()
                val testOrderPeriodsIds = mutableListOf<Long>().apply {
                    for (i in 0 until testOrderPeriodsIdsCount) {
                        this.add(source.readLong())
                    }
                }

                val selectedDietRefundableDepositsIdsCount = source.readInt()
                val selectedDietRefundableDepositsIds = mutableListOf<Long>().apply {
                    for (i in 0 until selectedDietRefundableDepositsIdsCount) {
                        this.add(source.readLong())
                    }
                }

                val selectedOrderRefundableDepositsIdsCount = source.readInt()
                val selectedOrderRefundableDepositsIds = mutableListOf<Long>().apply {
                    for (i in 0 until selectedOrderRefundableDepositsIdsCount) {
                        this.add(source.readLong())
                    }
                }

                val selectedMealsCount = source.readInt()
                val selectedMeals = mutableListOf<SelectedMeal>().apply {
                    for (i in 0 until selectedMealsCount) {
                        // This uses the same direct-CREATOR pairing as the variant meals, matching
                        // the writeToParcel calls on the write side.
                        this.add(SelectedMeal.CREATOR.createFromParcel(source))
                    }
                }

                val orderPeriodPrice = source.readSerializable() as BigDecimal

                // The enum is restored by name. valueOf throws IllegalArgumentException if the
                // stored name no longer matches a constant.
                val pricingModel = PricingModel.valueOf(source.readString()!!)
                val menuType = source.readString()
                // This is the last field in the stream. Any new field must be added at the same
                // position in both createFromParcel and writeToParcel.
                val pricePerDayWithoutDiscounts = source.readSerializable() as BigDecimal

                return ShoppingCartData(
                    dietId,
                    orderDietId,
                    dietVariantId,
                    dietCaloricVariantId,
                    fromDateAsString,
                    toDateAsString,
                    numberOfDays,
                    dietPrice,
                    stringCalendarDays,
                    totalPrice,
                    discountPrice,
                    calories,
                    caloriesDisplayName,
                    dietName,
                    dietVariantName,
                    priceInRange,
                    userDiscount,
                    userDiscountAmount,
                    dietImage,
                    additions,
                    itemId,
                    mealSelectionEnabled,
                    menuSelectionEnabled,
                    dietVariantMeals,
                    dietOwner,
                    orderPeriodId,
                    orderPeriodName,
                    testOrderPeriodsIds,
                    selectedDietRefundableDepositsIds,
                    selectedOrderRefundableDepositsIds,
                    selectedMeals,
                    orderPeriodPrice,
                    pricingModel,
                    menuType,
                    pricePerDayWithoutDiscounts
                )
            }

            override fun newArray(size: Int): Array<ShoppingCartData?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * 0 declares that the parcel contents hold no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Every write here has a matching read at the same position in createFromParcel. Reorder or
     * change one side only together with the other.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dietId)
        dest.writeLong(orderDietId)
        dest.writeLong(dietVariantId)
        dest.writeLong(dietCaloricVariantId)
        dest.writeString(fromDateAsString)
        dest.writeString(toDateAsString)
        dest.writeLong(numberOfDays)
        dest.writeSerializable(dietPrice)
        // writeStringList pairs with createStringArrayList on the read side, which returns the
        // ArrayList the reader casts to.
        dest.writeStringList(stringCalendarDays)
        dest.writeSerializable(totalPrice)
        dest.writeSerializable(discountPrice)
        dest.writeString(calories)
        dest.writeString(caloriesDisplayName)
        dest.writeString(dietName)
        dest.writeString(dietVariantName)
        dest.writeSerializable(priceInRange)
        dest.writeSerializable(userDiscount)
        dest.writeSerializable(userDiscountAmount)
        dest.writeString(dietImage)
        // The size is written first so the reader knows how many items follow. writeParcelable
        // stores each item's class name along with its content.
        dest.writeInt(additions.size)
        additions.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeLong(itemId)
        dest.writeInt(if (mealsSelectionEnabled) 1 else 0)
        dest.writeInt(if (menuSelectionEnabled) 1 else 0)
        dest.writeInt(dietVariantMeals.size)
        // The meals are written without a class name. This matches the reader, which calls
        // UiDietVariantMeal.CREATOR directly.
        dietVariantMeals.forEach {
            it.writeToParcel(dest, flags)
        }
        // The nullable owner is prefixed with a 0/1 flag so the reader knows whether a value
        // follows.
        if (dietOwner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeParcelable(dietOwner, flags)
        }
        dest.writeLong(orderPeriodId)
        dest.writeString(orderPeriodName)
        // An empty list writes only the count 0, and the reader's loop then reads nothing.
        dest.writeInt(testOrderPeriodsIds.size)
        testOrderPeriodsIds.forEach {
            dest.writeLong(it)
        }
        dest.writeInt(selectedDietRefundableDepositsIds.size)
        selectedDietRefundableDepositsIds.forEach {
            dest.writeLong(it)
        }

        dest.writeInt(selectedOrderRefundableDepositsIds.size)
        selectedOrderRefundableDepositsIds.forEach {
            dest.writeLong(it)
        }
        dest.writeInt(selectedMeals.size)
        selectedMeals.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeSerializable(orderPeriodPrice)
        // Storing the name rather than the ordinal keeps the stream valid if constants are
        // reordered, but not if they are renamed.
        dest.writeString(pricingModel.name)
        dest.writeString(menuType)
        dest.writeSerializable(pricePerDayWithoutDiscounts)
    }
}

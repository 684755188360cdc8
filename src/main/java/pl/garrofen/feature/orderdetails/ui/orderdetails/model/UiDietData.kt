/*
 * Holds one diet of an order for the order details list and lets Android pass it between
 * components as a Parcel. writeToParcel writes every field in a fixed sequence, and
 * CREATOR.createFromParcel reads them back in that same sequence, so the two methods must change
 * together: one missing or extra read shifts every later value. Nullable fields carry a leading
 * 0/1 int flag, lists carry a leading size, amounts and id pairs go through Java serialization,
 * and pricingModel travels as its enum constant name.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.news.network.model.Image

/**
 * itemId comes from UiOrderDetailsItem; the other fields are only read by the Parcel code below,
 * which must list them in constructor order.
 */
data class UiDietData(
    override val itemId: Int,
    val orderId: Long,
    val orderDietId: Long,
    val dietName: String,
    val dietVariantName: String,
    val calories: String,
    val dateFromAsString: String,
    val dateToAsString: String,
    val caloriesDisplayName: String,
    val numberOfDays: Int,
    val price: BigDecimal,
    val pricePerDay: BigDecimal,
    val additions: List<UiAdditionData>?,
    val image: Image?,
    val dietId: Long,
    val dietVariantId: Long,
    val dietCaloricVariantId: Long,
    val additionIdsAndMultipliers: List<Pair<Long, Long>>,
    val days: List<UiDayData>,
    val mealsSelectionEnabled: Boolean,
    val menuSelectionEnabled: Boolean,
    val dietVariantMeals: List<UiDietVariantMeal>,
    val dietOwnerId: Long,
    val dietOwnerName: String,
    val exclusionPrice: BigDecimal,
    val exclusionPricePerDay: BigDecimal,
    val orderPeriodId: Long?,
    val firstAvailableDateForAddressChange: String,
    val firstAvailableDateForDeliveryCancel: String,
    val pricingModel: PricingModel?,
) : UiOrderDetailsItem, Parcelable {

    /**
     * Naming the companion CREATOR makes Kotlin expose it as the static CREATOR field that
     * Android's Parcelable lookup expects.
     */
    companion object CREATOR :
        Parcelable.Creator<UiDietData> {
        /**
         * Each read below mirrors one write in writeToParcel, in the same position and with the
         * same type.
         */
        override fun createFromParcel(parcel: Parcel): UiDietData {
            val itemId = parcel.readInt()
            val orderId = parcel.readLong()
            val orderDietId = parcel.readLong()
            // The !! throws NullPointerException if the parcel held a null string here;
            // writeToParcel only writes these from non-null properties.
            val dietName = parcel.readString()!!
            val dietVariantName = parcel.readString()!!
            val calories = parcel.readString()!!
            val dateFromAsString = parcel.readString()!!
            val dateToAsString = parcel.readString()!!
            val caloriesDisplayName = parcel.readString()!!
            val numberOfDays = parcel.readInt()
            // readSerializable returns a plain Serializable, so the cast throws ClassCastException
            // if the stream is out of step at this point.
            val price = parcel.readSerializable() as BigDecimal
            val pricePerDay = parcel.readSerializable() as BigDecimal
            // A flag of 0 means null; otherwise a count follows, e.g. flag 1, count 2, then two
            // UiAdditionData records.
            val additions = if (parcel.readInt() == 0) {
                null
            } else {
                // Each addition is read straight through its own CREATOR with no class-name
                // header, matching addition.writeToParcel on the write side.
                List(parcel.readInt()) {
                    UiAdditionData.CREATOR.createFromParcel(parcel)
                }
            }

            val image = if (parcel.readInt() == 0) {
                null
            } else {
                // readParcelable expects the class-name header that writeParcelable adds, unlike
                // the nested records above.
                parcel.readParcelable<Image>(Image::class.java.classLoader)
            }

            val dietId = parcel.readLong()
            val dietVariantId = parcel.readLong()
            val dietCaloricVariantId = parcel.readLong()
            val additionIdsAndMultipliers = List(parcel.readInt()) {
                // The cast to Pair<Long, Long> is unchecked; only the outer Pair type is checked
                // at runtime.
                parcel.readSerializable() as Pair<Long, Long>
            }
            val days = List(parcel.readInt()) {
                UiDayData.CREATOR.createFromParcel(parcel)
            }
            // Booleans travel as ints, and any nonzero value reads as true.
            val mealsSelectionEnabled = parcel.readInt() != 0
            val menuSelectionEnabled = parcel.readInt() != 0
            val dietVariantMeals = List(parcel.readInt()) {
                UiDietVariantMeal.CREATOR.createFromParcel(parcel)
            }
            val dietOwnerId = parcel.readLong()
            val dietOwnerName = parcel.readString()!!
            val exclusionPrice = parcel.readSerializable() as BigDecimal
            val exclusionPricePerDay = parcel.readSerializable() as BigDecimal
            val orderPeriodId = if (parcel.readInt() == 0) {
                null
            } else {
                // The flag separates a null id from a real one, since no long value is set aside
                // to mean null.
                parcel.readLong()
            }
            val firstAvailableDateForAddressChange = parcel.readString()!!
            val firstAvailableDateForDeliveryCancel = parcel.readString()!!
            val pricingModel = if (parcel.readInt() == 0) {
                null
            } else {
                // valueOf throws IllegalArgumentException if the stored name matches no
                // PricingModel constant.
                PricingModel.valueOf(parcel.readString()!!)
            }

            return UiDietData(
                itemId,
                orderId,
                orderDietId,
                dietName,
                dietVariantName,
                calories,
                dateFromAsString,
                dateToAsString,
                caloriesDisplayName,
                numberOfDays,
                price,
                pricePerDay,
                additions,
                image,
                dietId,
                dietVariantId,
                dietCaloricVariantId,
                additionIdsAndMultipliers,
                days,
                mealsSelectionEnabled,
                menuSelectionEnabled,
                dietVariantMeals,
                dietOwnerId,
                dietOwnerName,
                exclusionPrice,
                exclusionPricePerDay,
                orderPeriodId,
                firstAvailableDateForAddressChange,
                firstAvailableDateForDeliveryCancel,
                pricingModel,
            )
        }

        /**
         * Required by Parcelable.Creator; it gives Android an empty typed array to fill.
         */
        override fun newArray(size: Int): Array<UiDietData?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Write order here fixes the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(itemId)
            writeLong(orderId)
            writeLong(orderDietId)
            writeString(dietName)
            writeString(dietVariantName)
            writeString(calories)
            writeString(dateFromAsString)
            writeString(dateToAsString)
            writeString(caloriesDisplayName)
            writeInt(numberOfDays)
            writeSerializable(price)
            writeSerializable(pricePerDay)

            // The 0/1 flag comes before the size so that null and an empty list stay distinct
            // after a round trip.
            if (additions == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(additions.size)
                additions.forEach { addition ->
                    addition.writeToParcel(parcel, flags)
                }
            }

            if (image == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // writeParcelable stores the class name together with the data, which
                // readParcelable uses to pick the creator.
                writeParcelable(image, flags)
            }

            writeLong(dietId)
            writeLong(dietVariantId)
            writeLong(dietCaloricVariantId)
            // Each Pair is serialized separately after the count, so n pairs cost n serialized
            // objects.
            writeInt(additionIdsAndMultipliers.size)
            additionIdsAndMultipliers.forEach {
                writeSerializable(it)
            }

            writeInt(days.size)
            days.forEach { day ->
                day.writeToParcel(parcel, flags)
            }
            // true is written as 1 and false as 0, for the != 0 reads.
            writeInt(if (mealsSelectionEnabled) 1 else 0)
            writeInt(if (menuSelectionEnabled) 1 else 0)
            writeInt(dietVariantMeals.size)
            dietVariantMeals.forEach { meal ->
                meal.writeToParcel(parcel, flags)
            }

            writeLong(dietOwnerId)
            writeString(dietOwnerName)
            writeSerializable(exclusionPrice)
            writeSerializable(exclusionPricePerDay)
            if (orderPeriodId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeLong(orderPeriodId)
            }
            writeString(firstAvailableDateForAddressChange)
            writeString(firstAvailableDateForDeliveryCancel)
            if (pricingModel == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // Storing the constant name rather than its ordinal keeps reads correct if
                // constants are reordered, but not if one is renamed.
                writeString(pricingModel.name)
            }
        }
    }
}

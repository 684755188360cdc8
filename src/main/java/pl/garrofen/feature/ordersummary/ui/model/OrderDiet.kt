/*
 * Holds one diet line of an order for the summary screen and passes it between Android components
 * as a Parcelable. writeToParcel writes the fields in a fixed order and CREATOR.createFromParcel
 * reads them back in that same order, so any change to one must be mirrored in the other. Lists
 * are written as a count followed by their elements, and the nullable deposit id list is preceded
 * by a presence flag. Prices are written through Java serialization and the pricing model by its
 * enum name. Two helpers build id and name strings for event reporting from the diet's fields.
 */
package pl.garrofen.feature.ordersummary.ui.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.selectdeliverymeals.ui.model.SelectedMeal
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

data class OrderDiet(
    var dietId: Long,
    var orderDietId: Long,
    var dietVariantId: Long,
    var dietCaloricVariantId: Long,
    var dietName: String,
    var dietVariantName: String,
    var caloriesDisplayName: String,
    val dietOwner: UiDietOwner,
    var fromDateAsString: String,
    var toDateAsString: String,
    var numberOfDays: Long,
    var dietPrice: BigDecimal,
    var daysAsString: List<String>,
    var additions: List<OrderAddition>,
    var mealsSelectionEnabled: Boolean,
    var dietVariantMeals: List<UiDietVariantMeal>,
    var orderPeriodId: Long,
    var orderPeriodName: String?,
    var dietRefundableDepositIds: List<Long>?,
    var selectedMeals: List<SelectedMeal>,
    var pricingModel: PricingModel,
    var priceInRange: BigDecimal
): Parcelable {

    /**
     * Fills the three %s slots with the ids in order, so ids 5, 2 and 9 give "DIET_5_2_9".
     */
    fun generateFbEventDietId(): String {
        return String.format(DIET_ID_FORMAT, dietId, dietVariantId, dietCaloricVariantId)
    }

    /**
     * Joins the three names with " - ", so "A", "B" and "C" give "A - B - C".
     */
    fun generateFbEventDietName(): String {
        return String.format(
            DIET_NAME_FORMAT,
            dietName,
            dietVariantName,
            caloriesDisplayName
        )
    }

    companion object {
        const val DIET_ID_FORMAT = "DIET_%s_%s_%s"
        const val DIET_NAME_FORMAT = "%s - %s - %s"

        @JvmField
        val CREATOR: Parcelable.Creator<OrderDiet> = object : Parcelable.Creator<OrderDiet> {
            override fun createFromParcel(
                parcel: Parcel
            ): OrderDiet {
                // Each argument reads the value at the same position and of the same type as
                // writeToParcel wrote it. The !! calls throw if a string or owner that must be
                // present comes back null.
                return OrderDiet(
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readParcelable(UiDietOwner::class.java.classLoader)!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readSerializable() as BigDecimal,
                    parcel.createStringArrayList()!!,
                    mutableListOf<OrderAddition>().apply {
                        // Reads the size written first, then exactly that many elements, so a
                        // count of 0 yields an empty list.
                        val count = parcel.readInt()
                        for (i in 0 until count) add(OrderAddition.CREATOR.createFromParcel(parcel))
                    },
                    parcel.readInt() != 0,
                    mutableListOf<UiDietVariantMeal>().apply {
                        val count = parcel.readInt()
                        for (i in 0 until count) add(UiDietVariantMeal.CREATOR.createFromParcel(parcel))
                    },
                    parcel.readLong(),
                    parcel.readString(),
                    // a zero flag marks a null list of deposit ids
                    if (parcel.readInt() == 0) null
                    else mutableListOf<Long>().apply {
                        val count = parcel.readInt()
                        for (i in 0 until count) add(parcel.readLong())
                    },
                    mutableListOf<SelectedMeal>().apply {
                        val count = parcel.readInt()
                        for (i in 0 until count) add(SelectedMeal.CREATOR.createFromParcel(parcel))
                    },
                    PricingModel.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as BigDecimal
                )
            }

            override fun newArray(size: Int): Array<OrderDiet?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeLong(dietId)
        writeLong(orderDietId)
        writeLong(dietVariantId)
        writeLong(dietCaloricVariantId)
        writeString(dietName)
        writeString(dietVariantName)
        writeString(caloriesDisplayName)
        writeParcelable(dietOwner, flags)
        writeString(fromDateAsString)
        writeString(toDateAsString)
        writeLong(numberOfDays)
        writeSerializable(dietPrice)
        writeStringList(daysAsString)
        // Each list is written as its size followed by every element's own writeToParcel, which is
        // the layout the matching loop in createFromParcel expects.
        additions.apply { writeInt(size); forEach { it.writeToParcel(out, flags) } }
        // The reader treats any nonzero int as true, so 1 and 0 round-trip exactly.
        writeInt(if (mealsSelectionEnabled) 1 else 0)
        dietVariantMeals.apply { writeInt(size); forEach { it.writeToParcel(out, flags) } }
        writeLong(orderPeriodId)
        writeString(orderPeriodName)
        // Writes 0 for null, or writes 1, then the size, then each id. An empty non-null list
        // writes 1 and 0 and reads back as an empty list, not null.
        dietRefundableDepositIds.let { ids ->
            if (ids == null) writeInt(0)
            else {
                writeInt(1)
                writeInt(ids.size)
                ids.forEach { writeLong(it) }
            }
        }
        selectedMeals.apply { writeInt(size); forEach { it.writeToParcel(out, flags) } }
        // Stored by name, and read back with valueOf, which throws if the name no longer matches a
        // constant.
        writeString(pricingModel.name)
        writeSerializable(priceInRange)
    }
}

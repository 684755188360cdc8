/*
 * Carries the diet choice made before picking delivery days as a Parcelable, so it can be passed
 * between Android components. writeToParcel flattens the fields into a Parcel in one fixed order,
 * and CREATOR.createFromParcel reads them back in exactly that order to rebuild the object. Each
 * nullable field is preceded by an int flag, and each list by its size, so the reader knows what
 * follows. A change to one side has to be mirrored on the other, or later fields are read from the
 * wrong positions.
 */
package pl.garrofen.feature.selectdeliverydays

import android.os.Parcel
import android.os.Parcelable
import kotlin.Pair
import kotlinx.parcelize.parcelableCreator
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

data class SelectDeliveryDaysDietData(
    val dietId: Long,
    val dietVariantId: Long,
    val dietCaloricVariantId: Long,
    val orderDietId: Long?,
    val additionIdsAndMultipliers: List<Pair<Long, Long>>,
    val mealsSelectionEnabled: Boolean,
    val menuSelectionEnabled: Boolean,
    val dietVariantMeals: List<UiDietVariantMeal>,
    val dietOwner: UiDietOwner?,
    val orderPeriodId: Long?,
    val pricingModel: PricingModel?
) : Parcelable {
    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(dietId)
            writeLong(dietVariantId)
            writeLong(dietCaloricVariantId)
            // A 1 flag means a value follows. For orderDietId = 5 the parcel gets 1 then 5, while
            // null writes only 0.
            if (orderDietId != null) {
                writeInt(1)
                writeLong(orderDietId)
            } else {
                writeInt(0)
            }
            // The count tells the reader how many times to loop. An empty list writes just 0.
            writeInt(additionIdsAndMultipliers.size)
            additionIdsAndMultipliers.forEach {
                // Each kotlin.Pair is written as a Serializable object, which works because Pair
                // and its Long members are serializable.
                writeSerializable(it)
            }
            writeInt(if (mealsSelectionEnabled) 1 else 0)
            writeInt(if (menuSelectionEnabled) 1 else 0)
            writeInt(dietVariantMeals.size)
            dietVariantMeals.forEach {
                // Each meal writes itself with the same flags, and the reader consumes those bytes
                // through UiDietVariantMeal.CREATOR.
                it.writeToParcel(parcel, flags)
            }
            if (dietOwner != null) {
                writeInt(1)
                dietOwner.writeToParcel(parcel, flags)
            } else {
                writeInt(0)
            }
            if (orderPeriodId != null) {
                writeInt(1)
                writeLong(orderPeriodId)
            } else {
                writeInt(0)
            }
            if (pricingModel != null) {
                writeInt(1)
                // The enum is stored by its constant name, and valueOf turns that name back into
                // the constant.
                writeString(pricingModel.name)
            } else {
                writeInt(0)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<SelectDeliveryDaysDietData> {
        override fun createFromParcel(parcel: Parcel): SelectDeliveryDaysDietData {
            return with(parcel) {
                val dietId = readLong()
                val dietVariantId = readLong()
                val dietCaloricVariantId = readLong()
                // readInt consumes the flag before readLong, matching the order in which they were
                // written.
                val orderDietId = if (readInt() == 0) null else readLong()
                val additionIdsAndMultipliers = ArrayList<Pair<Long, Long>>().apply {
                    repeat(readInt()) {
                        // readSerializable returns a plain object, so the cast restores the
                        // Pair<Long, Long> type that was written.
                        add(readSerializable() as Pair<Long, Long>)
                    }
                }
                // Any non-zero int reads as true, matching the 1 or 0 written for each boolean.
                val mealsSelectionEnabled = readInt() != 0
                val menuSelectionEnabled = readInt() != 0
                val dietVariantMeals = ArrayList<UiDietVariantMeal>().apply {
                    repeat(readInt()) {
                        add(UiDietVariantMeal.CREATOR.createFromParcel(parcel))
                    }
                }
                val dietOwner = if (readInt() == 0) null else {
                    // Reads the owner through the parcelize creator, so UiDietOwner's own layout
                    // decides how many bytes are consumed here.
                    parcelableCreator<UiDietOwner>().createFromParcel(parcel)
                }
                val orderPeriodId = if (readInt() == 0) null else readLong()
                // valueOf throws IllegalArgumentException if the stored name matches no
                // PricingModel constant.
                val pricingModel = if (readInt() == 0) null else PricingModel.valueOf(readString()!!)
                SelectDeliveryDaysDietData(
                    dietId,
                    dietVariantId,
                    dietCaloricVariantId,
                    orderDietId,
                    additionIdsAndMultipliers,
                    mealsSelectionEnabled,
                    menuSelectionEnabled,
                    dietVariantMeals,
                    dietOwner,
                    orderPeriodId,
                    pricingModel
                )
            }
        }

        /**
         * Creates a null-filled array of the requested size for Parcel's array reads.
         */
        override fun newArray(size: Int): Array<SelectDeliveryDaysDietData?> {
            return arrayOfNulls(size)
        }

    }
}

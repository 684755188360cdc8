/*
 * Holds one calorie option of a diet variant with its prices, discounts, order-period prices and
 * meal prices, and makes it Parcelable so it can be passed between Android components. The
 * secondary constructor reads exactly what writeToParcel writes, in the same order: id, name, the
 * two BigDecimal prices as Serializable, then the three optional lists. Each list item is written
 * through its own writeToParcel and rebuilt through its type's CREATOR, so the nested classes must
 * also keep their own read and write orders matched.
 */
package pl.garrofen.feature.dietconfiguration.network.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal

data class NetworkDietVariantCalories(
    val dietVariantCaloriesId: Long,
    val displayName: String?,
    val price: BigDecimal?,
    val testPrice: BigDecimal?,
    val discounts: List<NetworkDiscount>?,
    val orderPeriodsPrices: List<NetworkOrderPeriodsPrices>?,
    val mealsPrices: List<NetworkMealPrice>?
): Parcelable {
    // each list: presence flag, then size, then the items
    constructor(parcel: Parcel) : this(
        dietVariantCaloriesId = parcel.readLong(),
        displayName = parcel.readString(),
        price = parcel.readSerializable() as BigDecimal?,
        testPrice = parcel.readSerializable() as BigDecimal?,
        discounts = parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<NetworkDiscount>(size).apply { repeat(size) { add(NetworkDiscount.CREATOR.createFromParcel(parcel)) } } } },
        orderPeriodsPrices = parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<NetworkOrderPeriodsPrices>(size).apply { repeat(size) { add(NetworkOrderPeriodsPrices.CREATOR.createFromParcel(parcel)) } } } },
        mealsPrices = parcel.readInt().let { if (it == 0) null else parcel.readInt().let { size -> ArrayList<NetworkMealPrice>(size).apply { repeat(size) { add(NetworkMealPrice.CREATOR.createFromParcel(parcel)) } } } }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(dietVariantCaloriesId)
        parcel.writeString(displayName)
        parcel.writeSerializable(price)
        parcel.writeSerializable(testPrice)
        // Example: null writes only 0; an empty list writes 1 then 0; two discounts write 1, 2 and
        // then each discount's fields, and reading restores an empty list rather than null.
        parcel.writeInt(if (discounts == null) 0 else 1).apply {
            discounts?.let {
                parcel.writeInt(discounts.size)
                // Items are written with no type marker, so the reader has to know that the
                // element type here is NetworkDiscount.
                discounts.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeInt(if (orderPeriodsPrices == null) 0 else 1).apply {
            orderPeriodsPrices?.let {
                parcel.writeInt(orderPeriodsPrices.size)
                orderPeriodsPrices.forEach { it.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeInt(if (mealsPrices == null) 0 else 1).apply {
            mealsPrices?.let {
                parcel.writeInt(mealsPrices.size)
                mealsPrices.forEach { it.writeToParcel(parcel, flags) }
            }
        }
    }

    /**
     * Zero means no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetworkDietVariantCalories> {
        override fun createFromParcel(parcel: Parcel): NetworkDietVariantCalories {
            return NetworkDietVariantCalories(parcel)
        }

        override fun newArray(size: Int): Array<NetworkDietVariantCalories?> {
            return arrayOfNulls(size)
        }
    }
}

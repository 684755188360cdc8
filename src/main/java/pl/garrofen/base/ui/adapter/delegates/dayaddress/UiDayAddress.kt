/*
 * Carries one order day's delivery address, diet and address-form visibility flags as an adapter
 * list item that can also travel as an Android Parcelable. writeToParcel writes the fields in
 * declaration order, and the private Parcel constructor reads them back in that same order, so the
 * two must always change together; any field added, dropped or moved on one side shifts every
 * later read. Nullable values get a 0/1 presence int first, booleans travel as 0/1 ints, enums as
 * their names and the BigDecimal as a Serializable. CREATOR hands the constructor to the
 * Parcelable machinery.
 */
package pl.garrofen.base.ui.adapter.delegates.dayaddress

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import pl.garrofen.base.ui.list.BaseDelegateItem
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.common.orders.network.model.list.DayState
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour

/**
 * The overridden id fulfils BaseDelegateItem; as a data class, equals, hashCode and copy cover
 * every constructor field, including the list.
 */
data class UiDayAddress(
    override val id: Int,
    val apartmentNumber: String,
    val availableForAddressChange: Boolean,
    val availableForCancel: Boolean,
    val buildingNumber: String,
    val calories: String,
    val city: String,
    val country: String,
    val defaultAddress: Boolean?,
    val deliveryAreaId: Long,
    val deliveryAreaPlaceId: Long?,
    val deliveryCost: BigDecimal,
    val deliveryDay: DeliveryDay?,
    val deliveryHourId: Long?,
    val deliveryHours: String?,
    val deliveryHoursList: List<UiDeliveryHour>,
    val dietId: Long,
    val dietName: String,
    val dietVariantCaloriesId: Long,
    val dietVariantId: Long,
    val dietVariantName: String,
    val floor: String,
    val gateCode: String,
    val note: String,
    val orderDayId: Long,
    val placeOfDelivery: DeliveryType?,
    val postcode: String,
    val staircase: String,
    val staircaseCode: String,
    val state: DayState,
    val street: String,
    val userAddressId: Long,
    val formattedAddress: String,
    val showStaircaseOnAddressForm: Boolean,
    val showFloorOnAddressForm: Boolean,
    val showStaircaseCodeOnAddressForm: Boolean,
    val showGateCodeOnAddressForm: Boolean,
    val showNoteOnAddressForm: Boolean,
    val showPlaceOfDeliveryOnAddressForm: Boolean,
    val showDeliveryHoursOnAddressForm: Boolean
) : BaseDelegateItem, Parcelable {

    /**
     * Arguments are positional and each read consumes the next value, so argument order must
     * mirror writeToParcel exactly; the !! on strings and enum names matches the writer, which
     * writes those only from non-null properties.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readSerializable() as BigDecimal,
        if (parcel.readInt() == 0) null else DeliveryDay.valueOf(parcel.readString()!!),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readInt().let {
            // The count written first sizes the list and drives the loop; each item was written
            // with writeParcelable, so it is read back the same way.
            val list = ArrayList<UiDeliveryHour>(it)
            // A count of zero gives an empty list and reads no items; the !! matches the writer,
            // which only writes non-null list elements.
            repeat(it) { list.add(parcel.readParcelable(UiDeliveryHour::class.java.classLoader)!!) }
            list
        },
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        if (parcel.readInt() == 0) null else DeliveryType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        DayState.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(apartmentNumber)
        parcel.writeInt(if (availableForAddressChange) 1 else 0)
        parcel.writeInt(if (availableForCancel) 1 else 0)
        parcel.writeString(buildingNumber)
        parcel.writeString(calories)
        parcel.writeString(city)
        parcel.writeString(country)
        // Presence flag first, e.g. defaultAddress = false writes 1 then 0, while null writes only
        // 0, so the reader sees 0 and skips the value read.
        parcel.writeInt(if (defaultAddress == null) 0 else 1)
        if (defaultAddress != null) {
            parcel.writeInt(if (defaultAddress) 1 else 0)
        }
        parcel.writeLong(deliveryAreaId)
        parcel.writeInt(if (deliveryAreaPlaceId == null) 0 else 1)
        if (deliveryAreaPlaceId != null) {
            parcel.writeLong(deliveryAreaPlaceId)
        }
        // Written as a Serializable so the reader can cast it straight back to BigDecimal with its
        // scale intact.
        parcel.writeSerializable(deliveryCost)
        parcel.writeInt(if (deliveryDay == null) 0 else 1)
        if (deliveryDay != null) {
            // Stored by name, so renaming a DeliveryDay constant makes valueOf throw
            // IllegalArgumentException when reading parcels written before the rename.
            parcel.writeString(deliveryDay.name)
        }
        parcel.writeInt(if (deliveryHourId == null) 0 else 1)
        if (deliveryHourId != null) {
            parcel.writeLong(deliveryHourId)
        }
        // writeString accepts null itself, so this nullable field needs no presence flag and the
        // reader calls readString without !!.
        parcel.writeString(deliveryHours)
        // The size goes before the items so the reader knows how many readParcelable calls to
        // make.
        parcel.writeInt(deliveryHoursList.size)
        deliveryHoursList.forEach { parcel.writeParcelable(it, flags) }
        parcel.writeLong(dietId)
        parcel.writeString(dietName)
        parcel.writeLong(dietVariantCaloriesId)
        parcel.writeLong(dietVariantId)
        parcel.writeString(dietVariantName)
        parcel.writeString(floor)
        parcel.writeString(gateCode)
        parcel.writeString(note)
        parcel.writeLong(orderDayId)
        parcel.writeInt(if (placeOfDelivery == null) 0 else 1)
        if (placeOfDelivery != null) {
            parcel.writeString(placeOfDelivery.name)
        }
        parcel.writeString(postcode)
        parcel.writeString(staircase)
        parcel.writeString(staircaseCode)
        // state is non-null, so no presence flag; the reader passes this name to DayState.valueOf.
        parcel.writeString(state.name)
        parcel.writeString(street)
        parcel.writeLong(userAddressId)
        parcel.writeString(formattedAddress)
        // These seven flags are written in a fixed order that must match the seven readInt() != 0
        // arguments ending the constructor.
        parcel.writeInt(if (showStaircaseOnAddressForm) 1 else 0)
        parcel.writeInt(if (showFloorOnAddressForm) 1 else 0)
        parcel.writeInt(if (showStaircaseCodeOnAddressForm) 1 else 0)
        parcel.writeInt(if (showGateCodeOnAddressForm) 1 else 0)
        parcel.writeInt(if (showNoteOnAddressForm) 1 else 0)
        parcel.writeInt(if (showPlaceOfDeliveryOnAddressForm) 1 else 0)
        parcel.writeInt(if (showDeliveryHoursOnAddressForm) 1 else 0)
    }

    /**
     * Zero declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * Naming the companion CREATOR makes it compile to the static CREATOR field that Android looks
     * up when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<UiDayAddress> {
        override fun createFromParcel(parcel: Parcel): UiDayAddress = UiDayAddress(parcel)

        /**
         * Gives Android a correctly typed array of nulls for parcelled arrays of this class.
         */
        override fun newArray(size: Int): Array<UiDayAddress?> = arrayOfNulls(size)
    }
}

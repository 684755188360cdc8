/*
 * Carries a chosen delivery address, along with its delivery options and which address-form fields
 * to show, as one immutable value that Android can pass through a Parcel. writeToParcel flattens
 * the properties in a fixed sequence, and the nested Creator rebuilds an instance by reading that
 * same sequence back. The CREATOR field in the companion object is where the platform finds that
 * Creator. Both sides must keep the same field order and encodings, because a Parcel holds no
 * field names.
 */
package pl.garrofen.feature.common.order

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay

data class SelectedDeliveryAddressData(
    val apartmentNumber: String,
    val buildingNumber: String,
    val city: String,
    val country: String,
    val defaultAddress: Boolean,
    val deliveryHours: String,
    val floor: String,
    val gateCode: String,
    val note: String,
    val placeOfDelivery: DeliveryType?,
    val postcode: String,
    val staircase: String,
    val staircaseCode: String,
    val street: String,
    val userAddressId: Long,
    val deliveryCost: BigDecimal,
    val orderForFridayAllowed: Boolean,
    val orderForSaturdayAllowed: Boolean,
    val orderForSundayAllowed: Boolean,
    val deliveryDay: DeliveryDay?,
    val deliveryAreaId: Long,
    val deliveryAreaPlaceId: Long,
    val deliveryHourId: Long,
    val itemId: Long,
    val formattedAddress: String,
    val showStaircaseOnAddressForm: Boolean,
    val showFloorOnAddressForm: Boolean,
    val showStaircaseCodeOnAddressForm: Boolean,
    val showGateCodeOnAddressForm: Boolean,
    val showNoteOnAddressForm: Boolean,
    val showPlaceOfDeliveryOnAddressForm: Boolean,
    val showDeliveryHoursOnAddressForm: Boolean
) : Parcelable {
    /**
     * Returns 0 because the flattened form carries no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go in as ints, 1 for true and 0 for false, since the reads below treat any nonzero
     * int as true. Each write here pairs with the argument at the same position in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apartmentNumber)
        parcel.writeString(buildingNumber)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeInt(if (defaultAddress) 1 else 0)
        parcel.writeString(deliveryHours)
        parcel.writeString(floor)
        parcel.writeString(gateCode)
        parcel.writeString(note)
        // Nullable enums take a presence flag first and then the constant's name only when
        // present. A null placeOfDelivery writes just 0, while a set value writes 1 and then its
        // name. The reader checks the flag before reading a string, so the two sides stay aligned.
        if (placeOfDelivery == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(placeOfDelivery.name)
        }
        parcel.writeString(postcode)
        parcel.writeString(staircase)
        parcel.writeString(staircaseCode)
        parcel.writeString(street)
        parcel.writeLong(userAddressId)
        // BigDecimal has no dedicated Parcel method, so it goes through Java serialization and
        // comes back through readSerializable and a cast.
        parcel.writeSerializable(deliveryCost)
        parcel.writeInt(if (orderForFridayAllowed) 1 else 0)
        parcel.writeInt(if (orderForSaturdayAllowed) 1 else 0)
        parcel.writeInt(if (orderForSundayAllowed) 1 else 0)
        if (deliveryDay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(deliveryDay.name)
        }
        parcel.writeLong(deliveryAreaId)
        parcel.writeLong(deliveryAreaPlaceId)
        parcel.writeLong(deliveryHourId)
        parcel.writeLong(itemId)
        parcel.writeString(formattedAddress)
        parcel.writeInt(if (showStaircaseOnAddressForm) 1 else 0)
        parcel.writeInt(if (showFloorOnAddressForm) 1 else 0)
        parcel.writeInt(if (showStaircaseCodeOnAddressForm) 1 else 0)
        parcel.writeInt(if (showGateCodeOnAddressForm) 1 else 0)
        parcel.writeInt(if (showNoteOnAddressForm) 1 else 0)
        parcel.writeInt(if (showPlaceOfDeliveryOnAddressForm) 1 else 0)
        parcel.writeInt(if (showDeliveryHoursOnAddressForm) 1 else 0)
    }

    /**
     * Rebuilds an instance by reading values in exactly the order writeToParcel wrote them.
     */
    class Creator : Parcelable.Creator<SelectedDeliveryAddressData> {
        override fun createFromParcel(parcel: Parcel): SelectedDeliveryAddressData {
            // Arguments are positional and must follow the constructor order, which matches the
            // write order. The !! on each readString matches the non-null String properties that
            // were written. For each nullable enum, the flag int is read first: 0 yields null
            // without reading a string, and any other value makes valueOf parse the stored
            // constant name.
            return SelectedDeliveryAddressData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else DeliveryType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readSerializable() as BigDecimal,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else DeliveryDay.valueOf(parcel.readString()!!),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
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
        }

        /**
         * Gives Android a typed array of the requested size, with every slot null, for unparceling
         * arrays.
         */
        override fun newArray(size: Int): Array<SelectedDeliveryAddressData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectedDeliveryAddressData> = Creator()
    }
}

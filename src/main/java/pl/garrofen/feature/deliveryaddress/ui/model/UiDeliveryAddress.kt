/*
 * Holds one delivery address for the UI layer and lets Android save and restore it through a
 * Parcel. The Parcel constructor reads fields in exactly the order writeToParcel writes them, so
 * the two lists must change together. Nullable values are written as a 1 or 0 presence flag,
 * followed by the value only when the flag is 1. Enums travel as their names, the hour list as a
 * count followed by its items, and booleans as ints. isContentTheSame gives a narrower comparison
 * than the generated data class equals.
 */
package pl.garrofen.feature.deliveryaddress.ui.model

import android.os.Parcel
import android.os.Parcelable
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour

/**
 * Nullable fields are deliveryPlace, deliveryDay, latitude and longitude; every String field is
 * non-null and is read back with !!, so a parcel holding a null string throws a
 * NullPointerException.
 */
data class UiDeliveryAddress(
    val id: Long,
    val areaId: Long,
    val areaPlaceId: Long,
    val regionId: Long,
    val street: String,
    val buildingNumber: String,
    val apartmentNumber: String,
    val postcode: String,
    val city: String,
    val staircase: String,
    val floor: String,
    val staircaseCode: String,
    val gateCode: String,
    val deliveryTimes: String,
    val deliveryPlace: DeliveryType?,
    val additionalInformation: String,
    val deliveryHourId: Long,
    val deliveryHoursList: List<UiDeliveryHour>,
    val deliveryDay: DeliveryDay?,
    val latitude: Double?,
    val longitude: Double?,
    val administrativeAreaLevel1: String,
    val administrativeAreaLevel2: String,
    val administrativeAreaLevel3: String,
    val subLocality: String,
    val addressLine1: String,
    val addressLine2: String,
    val addressLine3: String,
    val addressLine4: String,
    val country: String,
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
     * Fields must be read in the same order writeToParcel writes them, because a Parcel has no
     * field names. Enum names are turned back with valueOf, which throws IllegalArgumentException
     * if DeliveryType or DeliveryDay no longer has a constant with the stored name.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        areaId = parcel.readLong(),
        areaPlaceId = parcel.readLong(),
        regionId = parcel.readLong(),
        street = parcel.readString()!!,
        buildingNumber = parcel.readString()!!,
        apartmentNumber = parcel.readString()!!,
        postcode = parcel.readString()!!,
        city = parcel.readString()!!,
        staircase = parcel.readString()!!,
        floor = parcel.readString()!!,
        staircaseCode = parcel.readString()!!,
        gateCode = parcel.readString()!!,
        deliveryTimes = parcel.readString()!!,
        deliveryPlace = if (parcel.readInt() == 0) null else DeliveryType.valueOf(
            parcel.readString()!!
        ),
        additionalInformation = parcel.readString()!!,
        deliveryHourId = parcel.readLong(),
        deliveryHoursList = List(parcel.readInt()) { parcel.readParcelable<UiDeliveryHour>(UiDeliveryHour::class.java.classLoader)!! },
        deliveryDay = if (parcel.readInt() == 0) null else DeliveryDay.valueOf(
            parcel.readString()!!
        ),
        latitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
        longitude = if (parcel.readInt() == 0) null else parcel.readDouble(),
        administrativeAreaLevel1 = parcel.readString()!!,
        administrativeAreaLevel2 = parcel.readString()!!,
        administrativeAreaLevel3 = parcel.readString()!!,
        subLocality = parcel.readString()!!,
        addressLine1 = parcel.readString()!!,
        addressLine2 = parcel.readString()!!,
        addressLine3 = parcel.readString()!!,
        addressLine4 = parcel.readString()!!,
        country = parcel.readString()!!,
        formattedAddress = parcel.readString()!!,
        showStaircaseOnAddressForm = parcel.readInt() != 0,
        showFloorOnAddressForm = parcel.readInt() != 0,
        showStaircaseCodeOnAddressForm = parcel.readInt() != 0,
        showGateCodeOnAddressForm = parcel.readInt() != 0,
        showNoteOnAddressForm = parcel.readInt() != 0,
        showPlaceOfDeliveryOnAddressForm = parcel.readInt() != 0,
        showDeliveryHoursOnAddressForm = parcel.readInt() != 0
    )

    /**
     * Any field added, removed or reordered here must get the same change in the Parcel
     * constructor, or every later read takes the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(areaId)
        parcel.writeLong(areaPlaceId)
        parcel.writeLong(regionId)
        parcel.writeString(street)
        parcel.writeString(buildingNumber)
        parcel.writeString(apartmentNumber)
        parcel.writeString(postcode)
        parcel.writeString(city)
        parcel.writeString(staircase)
        parcel.writeString(floor)
        parcel.writeString(staircaseCode)
        parcel.writeString(gateCode)
        parcel.writeString(deliveryTimes)
        // For deliveryPlace null, only 0 is written and the reader skips the name; otherwise 1 is
        // written and then the constant's name.
        deliveryPlace?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        parcel.writeString(additionalInformation)
        parcel.writeLong(deliveryHourId)
        // The size prefix tells the reader how many items to read: for two hours this writes 2,
        // then two parcelables, and List(2) reads them back. UiDeliveryHour's class loader is
        // passed on read so its own creator can be found.
        parcel.writeInt(deliveryHoursList.size)
        deliveryHoursList.forEach { parcel.writeParcelable(it, flags) }
        // deliveryDay uses the same flag-then-name scheme as deliveryPlace.
        deliveryDay?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        // The flag keeps null apart from a real coordinate such as 0.0: null writes only 0, while
        // 0.0 writes 1 and then 0.0.
        latitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        // longitude is flagged on its own, so a parcel can carry one coordinate without the other.
        longitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(administrativeAreaLevel1)
        parcel.writeString(administrativeAreaLevel2)
        parcel.writeString(administrativeAreaLevel3)
        parcel.writeString(subLocality)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(addressLine3)
        parcel.writeString(addressLine4)
        parcel.writeString(country)
        parcel.writeString(formattedAddress)
        // Each flag is written as 1 or 0 and read back as readInt() != 0, so true becomes 1 and
        // returns as true.
        parcel.writeInt(if (showStaircaseOnAddressForm) 1 else 0)
        parcel.writeInt(if (showFloorOnAddressForm) 1 else 0)
        parcel.writeInt(if (showStaircaseCodeOnAddressForm) 1 else 0)
        parcel.writeInt(if (showGateCodeOnAddressForm) 1 else 0)
        parcel.writeInt(if (showNoteOnAddressForm) 1 else 0)
        parcel.writeInt(if (showPlaceOfDeliveryOnAddressForm) 1 else 0)
        parcel.writeInt(if (showDeliveryHoursOnAddressForm) 1 else 0)
    }

    /**
     * Returning 0 reports no special contents, such as file descriptors, in this object.
     */
    override fun describeContents(): Int = 0

    // Compares address details only, ignoring ids, delivery hours, formatted address and form flags
    fun isContentTheSame(
        other: UiDeliveryAddress?
    ): Boolean = other != null && (
        street == other.street
            && buildingNumber == other.buildingNumber
            && apartmentNumber == other.apartmentNumber
            && postcode == other.postcode
            && city == other.city
            && staircase == other.staircase
            && floor == other.floor
            && staircaseCode == other.staircaseCode
            && gateCode == other.gateCode
            && deliveryTimes == other.deliveryTimes
            && deliveryPlace == other.deliveryPlace
            && additionalInformation == other.additionalInformation
            && administrativeAreaLevel1 == other.administrativeAreaLevel1
            && administrativeAreaLevel2 == other.administrativeAreaLevel2
            && administrativeAreaLevel3 == other.administrativeAreaLevel3
            && subLocality == other.subLocality
            && addressLine1 == other.addressLine1
            && addressLine2 == other.addressLine2
            && addressLine3 == other.addressLine3
            && addressLine4 == other.addressLine4
            && country == other.country
            && longitude == other.longitude
            && latitude == other.latitude
        )

    /**
     * The companion must be named CREATOR so the Parcelable machinery can find it when recreating
     * instances. createFromParcel delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<UiDeliveryAddress> {
        override fun createFromParcel(parcel: Parcel): UiDeliveryAddress = UiDeliveryAddress(parcel)

        // Returns an array of the requested size with every slot null, for callers that unparcel
        // arrays of this type.
        override fun newArray(size: Int): Array<UiDeliveryAddress?> = arrayOfNulls(size)
    }
}

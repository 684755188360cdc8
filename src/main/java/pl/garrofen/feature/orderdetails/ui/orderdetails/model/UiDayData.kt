/*
 * Holds the display data for one day of an order: delivery address, diet and variant, calories,
 * delivery hours and cost, pickup point and the day's state. It is Parcelable so it can be written
 * into and rebuilt from an Android Parcel. writeToParcel and the Parcel constructor must handle
 * the fields in exactly the same order and encoding, because a Parcel carries no field names.
 * CREATOR is the entry point Android uses to rebuild an instance by calling that constructor.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.common.orders.network.model.list.DayState
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

data class UiDayData(
    val apartmentNumber: String,
    val availableForAddressChange: Boolean,
    val availableForCancel: Boolean,
    val buildingNumber: String,
    val calories: String,
    val caloriesDisplayName: String,
    val city: String,
    val country: String,
    val day: Long,
    val dayAsString: String,
    val defaultAddress: Boolean?,
    val deliveryAreaId: Long,
    val deliveryAreaPlaceId: Long?,
    val deliveryCost: BigDecimal,
    val deliveryDay: DeliveryDay?,
    val deliveryHourId: Long?,
    val deliveryHours: String,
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
    val additions: List<String>,
    val formattedAddress: String,
    val deliveryMethod: DeliveryMethod,
    val pickupPoint: UiPickupPoint?
) : Parcelable {
    /**
     * Reads the fields back in the order writeToParcel wrote them. Each nullable field is preceded
     * by an int flag, where 0 means null and any other value means a value follows. Enums come
     * back by name through valueOf, which throws if the name matches no constant. Non-null strings
     * are asserted with !!, so a Parcel that was not produced by writeToParcel fails here.
     */
    constructor(parcel: Parcel) : this(
        apartmentNumber = parcel.readString()!!,
        availableForAddressChange = parcel.readInt() != 0,
        availableForCancel = parcel.readInt() != 0,
        buildingNumber = parcel.readString()!!,
        calories = parcel.readString()!!,
        caloriesDisplayName = parcel.readString()!!,
        city = parcel.readString()!!,
        country = parcel.readString()!!,
        day = parcel.readLong(),
        dayAsString = parcel.readString()!!,
        defaultAddress = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        deliveryAreaId = parcel.readLong(),
        deliveryAreaPlaceId = if (parcel.readInt() == 0) null else parcel.readLong(),
        deliveryCost = parcel.readSerializable() as BigDecimal,
        deliveryDay = if (parcel.readInt() == 0) null else DeliveryDay.valueOf(parcel.readString()!!),
        deliveryHourId = if (parcel.readInt() == 0) null else parcel.readLong(),
        deliveryHours = parcel.readString()!!,
        deliveryHoursList = List(parcel.readInt()) { parcel.readParcelable<UiDeliveryHour>(UiDeliveryHour::class.java.classLoader)!! },
        dietId = parcel.readLong(),
        dietName = parcel.readString()!!,
        dietVariantCaloriesId = parcel.readLong(),
        dietVariantId = parcel.readLong(),
        dietVariantName = parcel.readString()!!,
        floor = parcel.readString()!!,
        gateCode = parcel.readString()!!,
        note = parcel.readString()!!,
        orderDayId = parcel.readLong(),
        placeOfDelivery = if (parcel.readInt() == 0) null else DeliveryType.valueOf(parcel.readString()!!),
        postcode = parcel.readString()!!,
        staircase = parcel.readString()!!,
        staircaseCode = parcel.readString()!!,
        state = DayState.valueOf(parcel.readString()!!),
        street = parcel.readString()!!,
        userAddressId = parcel.readLong(),
        additions = parcel.createStringArrayList()!!,
        formattedAddress = parcel.readString()!!,
        deliveryMethod = DeliveryMethod.valueOf(parcel.readString()!!),
        pickupPoint = if (parcel.readInt() == 0) null else parcel.readParcelable<UiPickupPoint>(UiPickupPoint::class.java.classLoader)
    )

    /**
     * Any field added, removed or reordered here must get the same change in the Parcel
     * constructor, or every later field will be read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apartmentNumber)
        parcel.writeInt(if (availableForAddressChange) 1 else 0)
        parcel.writeInt(if (availableForCancel) 1 else 0)
        parcel.writeString(buildingNumber)
        parcel.writeString(calories)
        parcel.writeString(caloriesDisplayName)
        parcel.writeString(city)
        parcel.writeString(country)
        parcel.writeLong(day)
        parcel.writeString(dayAsString)
        // A nullable Boolean takes two ints: a presence flag, then 1 or 0. For example, false
        // writes 1,0 and reads back as false, while null writes only 0.
        if (defaultAddress == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(if (defaultAddress) 1 else 0)
        }
        parcel.writeLong(deliveryAreaId)
        if (deliveryAreaPlaceId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(deliveryAreaPlaceId)
        }
        // BigDecimal is stored through Java serialization, and the constructor casts the result
        // back to BigDecimal.
        parcel.writeSerializable(deliveryCost)
        // Enums are stored by constant name, not ordinal, so reordering the constants does not
        // change what is read back. Renaming a constant does change it.
        if (deliveryDay == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(deliveryDay.name)
        }
        if (deliveryHourId == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(deliveryHourId)
        }
        parcel.writeString(deliveryHours)
        // The size is written first so the constructor can build a list of that length with
        // List(size) and read one parcelable per slot. For example, two hours write 2 followed by
        // two parcelables.
        parcel.writeInt(deliveryHoursList.size)
        for (i in deliveryHoursList) {
            parcel.writeParcelable(i, flags)
        }
        parcel.writeLong(dietId)
        parcel.writeString(dietName)
        parcel.writeLong(dietVariantCaloriesId)
        parcel.writeLong(dietVariantId)
        parcel.writeString(dietVariantName)
        parcel.writeString(floor)
        parcel.writeString(gateCode)
        parcel.writeString(note)
        parcel.writeLong(orderDayId)
        if (placeOfDelivery == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeString(placeOfDelivery.name)
        }
        parcel.writeString(postcode)
        parcel.writeString(staircase)
        parcel.writeString(staircaseCode)
        // state is non-null, so it is written by name without a presence flag.
        parcel.writeString(state.name)
        parcel.writeString(street)
        parcel.writeLong(userAddressId)
        // Read back with createStringArrayList, which reads the length and elements that
        // writeStringList stores.
        parcel.writeStringList(additions)
        parcel.writeString(formattedAddress)
        parcel.writeString(deliveryMethod.name)
        // The presence flag is written in addition to the null marker that writeParcelable stores
        // itself. The constructor reads the flag first and then reads the parcelable without a
        // non-null assertion.
        if (pickupPoint == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeParcelable(pickupPoint, flags)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int = 0

    /**
     * A companion object named CREATOR compiles to the static CREATOR field that Android looks up
     * reflectively to unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<UiDayData> {
        override fun createFromParcel(parcel: Parcel): UiDayData = UiDayData(parcel)
        /**
         * Returns an array of the requested size with every slot null, for the framework to fill.
         */
        override fun newArray(size: Int): Array<UiDayData?> = arrayOfNulls(size)
    }

}

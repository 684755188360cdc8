/*
 * Bundles one order day's menu-page data and makes it Parcelable for passing through Android
 * Parcels. writeToParcel writes the fields in a fixed order, and the Parcel constructor reads them
 * back in that same order, so any field change must touch both. The nullable pickup point is
 * preceded by a 1 or 0 marker, and the boolean is stored as an int.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.model

import android.os.Parcel
import android.os.Parcelable
import pl.garrofen.base.ui.adapter.delegates.dayaddress.UiDayAddress
import pl.garrofen.base.ui.adapter.delegates.daypickuppoint.UiDayPickupPoint
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod

data class UiMenuPageDayData(
    val orderId: Long,
    val orderDietId: Long,
    val dietOwnerName: String,
    val firstAvailableDateForAddressChange: String,
    val firstAvailableDateForDeliveryCancel: String,
    val orderDayId: Long,
    val address: UiDayAddress,
    val additions: List<String>,
    val deliveryMethod: DeliveryMethod,
    val pickupPoint: UiDayPickupPoint?,
    val day: String,
    val menuType: String?,
    val isSubscription: Boolean
) : Parcelable {
    /**
     * Reads fields in writeToParcel's order; the non-null assertions throw if a required string or
     * list arrives null, and the pickup point is read only when its marker int is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        UiDayAddress.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList()!!,
        DeliveryMethod.valueOf(parcel.readString()!!),
        parcel.readInt().let { if (it == 0) null else parcel.readParcelable<UiDayPickupPoint>(UiDayPickupPoint::class.java.classLoader) },
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeLong(orderDietId)
        parcel.writeString(dietOwnerName)
        parcel.writeString(firstAvailableDateForAddressChange)
        parcel.writeString(firstAvailableDateForDeliveryCancel)
        parcel.writeLong(orderDayId)
        // The address is written inline without its class name, so the constructor reads it
        // directly through UiDayAddress.CREATOR.
        address.writeToParcel(parcel, flags)
        parcel.writeStringList(additions)
        // The enum is stored by name, and valueOf throws on a name with no matching constant.
        parcel.writeString(deliveryMethod.name)
        if (pickupPoint != null) {
            parcel.writeInt(1)
            parcel.writeParcelable(pickupPoint, flags)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(day)
        parcel.writeString(menuType)
        parcel.writeInt(if (isSubscription) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<UiMenuPageDayData> {
        override fun createFromParcel(parcel: Parcel): UiMenuPageDayData = UiMenuPageDayData(parcel)
        override fun newArray(size: Int): Array<UiMenuPageDayData?> = arrayOfNulls(size)
    }
}

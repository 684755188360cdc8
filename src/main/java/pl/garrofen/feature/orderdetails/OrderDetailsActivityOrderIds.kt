/*
 * Carries an order's identifiers, the selected day and diet, an optional diet owner name and which
 * screen to open, so they can travel in an Intent or Bundle as a Parcelable. The CREATOR reads the
 * fields back in the same order that writeToParcel writes them, and the fragment type reads and
 * writes itself through its own CREATOR, so both methods must change together.
 */
package pl.garrofen.feature.orderdetails

import android.os.Parcel
import android.os.Parcelable

import pl.garrofen.feature.orderdetails.ui.orderdetails.OrderDetailsActivityFragmentType

data class OrderDetailsActivityOrderIds(
    val orderId: Long,
    val dietOwnerName: String?,
    val companyOrderId: Long,
    val selectedOrderDayId: Long,
    val selectedOrderDietId: Long,
    val orderDetailsActivityFragmentType: OrderDetailsActivityFragmentType,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetailsActivityOrderIds> =
            object : Parcelable.Creator<OrderDetailsActivityOrderIds> {
                // Reads must mirror writeToParcel exactly: a long, the nullable string, three
                // longs, then the fragment type; reordering one side alone shifts every later
                // field.
                override fun createFromParcel(parcel: Parcel) =
                    OrderDetailsActivityOrderIds(
                        parcel.readLong(),
                        parcel.readString(),
                        parcel.readLong(),
                        parcel.readLong(),
                        parcel.readLong(),
                        OrderDetailsActivityFragmentType.CREATOR.createFromParcel(parcel)
                    )

                override fun newArray(size: Int) = arrayOfNulls<OrderDetailsActivityOrderIds?>(size)
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeLong(orderId)
        writeString(dietOwnerName)
        writeLong(companyOrderId)
        writeLong(selectedOrderDayId)
        writeLong(selectedOrderDietId)
        // The fragment type writes itself into the same parcel last, which is where
        // createFromParcel expects it.
        orderDetailsActivityFragmentType.writeToParcel(parcel, flags)
    }
}

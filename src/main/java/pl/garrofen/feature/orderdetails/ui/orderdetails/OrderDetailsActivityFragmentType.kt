/*
 * Lists four fragment types and makes them parcelable. Each constant is written as its name string
 * and restored with valueOf.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails

import android.os.Parcel
import android.os.Parcelable

enum class OrderDetailsActivityFragmentType : Parcelable {
    ORDER_DETAILS,
    CHANGE_DAILY_DELIVERY_ADDRESS,
    CANCEL_DELIVERY,
    DIET_DETAILS;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<OrderDetailsActivityFragmentType> {
        override fun createFromParcel(parcel: Parcel): OrderDetailsActivityFragmentType {
            // Throws if the parcel holds null or a name that matches no constant.
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderDetailsActivityFragmentType?> {
            return arrayOfNulls(size)
        }
    }
}

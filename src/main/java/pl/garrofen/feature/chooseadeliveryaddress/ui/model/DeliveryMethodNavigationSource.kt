/*
 * Lets the enum travel in a Parcel by writing its constant name and restoring it with valueOf, so
 * a parcel can only be read back with a name that writeToParcel wrote.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui.model

import android.os.Parcel
import android.os.Parcelable

enum class DeliveryMethodNavigationSource : Parcelable {
    ORDER_DIET,
    ORDER_SUMMARY,
    OTHER,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        dest: Parcel,
        flags: Int,
    ) {
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<DeliveryMethodNavigationSource> {
        /**
         * valueOf throws for a name that matches no constant, and a null string fails at the !!
         * first.
         */
        override fun createFromParcel(parcel: Parcel): DeliveryMethodNavigationSource = valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<DeliveryMethodNavigationSource?> = arrayOfNulls(size)
    }
}

/*
 * Holds the identifiers and display labels of one diet day's menu, and lets Android pass it as a
 * Parcelable. writeToParcel and CREATOR.createFromParcel must keep the same field order, three
 * Longs and then four Strings, or the values are read back into the wrong fields.
 */
package pl.garrofen.feature.menu.ui.model

import android.os.Parcel
import android.os.Parcelable

data class UiDietMenu(val dietId: Long,
                      val dietVariantId: Long,
                      val orderDietId: Long,
                      val day: String,
                      val dateZone: String,
                      val dayOfWeek: String,
                      val dayOfMonth: String
) :
    Parcelable {
    override fun writeToParcel(dest: Parcel,
                               flags: Int
    ) {
        dest.writeLong(dietId)
        dest.writeLong(dietVariantId)
        dest.writeLong(orderDietId)
        dest.writeString(day)
        dest.writeString(dateZone)
        dest.writeString(dayOfWeek)
        dest.writeString(dayOfMonth)
    }

    /**
     * Zero means the parcel contains no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UiDietMenu> = object : Parcelable.Creator<UiDietMenu> {
            // The !! calls throw if any string slot reads back as null. Parcels written by
            // writeToParcel never produce that, because all four source fields are non-null.
            override fun createFromParcel(source: Parcel): UiDietMenu =
                UiDietMenu(
                    source.readLong(),
                    source.readLong(),
                    source.readLong(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!
                )

            override fun newArray(size: Int): Array<UiDietMenu?> {
                return arrayOfNulls(size)
            }
        }
    }
}

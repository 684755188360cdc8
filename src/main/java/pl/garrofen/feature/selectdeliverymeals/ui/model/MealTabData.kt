/*
 * Bundles a tab's two display modes, its date and a DeliveryListEntry so they can pass through a
 * Parcel. The enums are written by name and read back with valueOf. The DeliveryListEntry is
 * written by its own writeToParcel, placed between the date and the last enum, and is read with
 * the kotlinx.parcelize creator.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import pl.garrofen.feature.chooseadiet.ui.model.DeliveryListEntry

data class MealTabData(val mode: DeliveryDayDisplayMode,
                       val tabUiMode: MenuPeriodTabMode,
                       val date: String,
                       val deliveryListEntry: DeliveryListEntry,
                       val deliveryDayDisplayMode: DeliveryDayDisplayMode) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mode.name)
        parcel.writeString(tabUiMode.name)
        parcel.writeString(date)
        deliveryListEntry.writeToParcel(parcel, flags)
        parcel.writeString(deliveryDayDisplayMode.name)
    }

    companion object CREATOR : Parcelable.Creator<MealTabData> {
        /**
         * The read order must match writeToParcel: mode, tabUiMode, date, the entry and then
         * deliveryDayDisplayMode. valueOf throws IllegalArgumentException for a name that is not
         * in the enum, so renaming a constant makes parcels written under the old name unreadable.
         */
        override fun createFromParcel(parcel: Parcel): MealTabData {
            return MealTabData(
                mode = DeliveryDayDisplayMode.valueOf(parcel.readString()!!),
                tabUiMode = MenuPeriodTabMode.valueOf(parcel.readString()!!),
                date = parcel.readString()!!,
                deliveryListEntry = parcelableCreator<DeliveryListEntry>().createFromParcel(parcel),
                deliveryDayDisplayMode = DeliveryDayDisplayMode.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<MealTabData?> {
            return arrayOfNulls(size)
        }
    }
}

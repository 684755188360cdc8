/*
 * Carries one a-la-carte menu tab through an Android Parcel by writing its fields by hand in a
 * fixed order and having Creator read them back in that same order. Enums travel as their constant
 * names, and the DeliveryListEntry is written inline by its own writeToParcel and rebuilt by its
 * parcelize creator.
 */
package pl.garrofen.feature.alacarte.selection.ui.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import pl.garrofen.feature.chooseadiet.ui.model.DeliveryListEntry
import pl.garrofen.feature.selectdeliverymeals.ui.model.DeliveryDayDisplayMode
import pl.garrofen.feature.selectdeliverymeals.ui.model.MenuPeriodTabMode

/**
 * Parcelable transport for a single a-la-carte menu tab.
 */
data class AlaCarteTabData(
    val mode: DeliveryDayDisplayMode,
    val tabUiMode: MenuPeriodTabMode,
    val date: String,
    val deliveryListEntry: DeliveryListEntry,
    val deliveryDayDisplayMode: DeliveryDayDisplayMode,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mode.name)
        dest.writeString(tabUiMode.name)
        dest.writeString(date)
        // The entry's fields sit between date and the second enum, so its own write and read must
        // consume exactly the same data.
        deliveryListEntry.writeToParcel(dest, flags)
        dest.writeString(deliveryDayDisplayMode.name)
    }

    class Creator : Parcelable.Creator<AlaCarteTabData> {
        override fun createFromParcel(source: Parcel): AlaCarteTabData {
            // Reads follow the write order; a null string fails on !!, and a name with no matching
            // constant makes valueOf throw.
            val mode = DeliveryDayDisplayMode.valueOf(source.readString()!!)
            val tabUiMode = MenuPeriodTabMode.valueOf(source.readString()!!)
            val date = source.readString()!!
            val deliveryListEntry = parcelableCreator<DeliveryListEntry>().createFromParcel(source)
            val deliveryDayDisplayMode = DeliveryDayDisplayMode.valueOf(source.readString()!!)
            return AlaCarteTabData(mode, tabUiMode, date, deliveryListEntry, deliveryDayDisplayMode)
        }

        override fun newArray(size: Int): Array<AlaCarteTabData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlaCarteTabData> = Creator()
    }
}

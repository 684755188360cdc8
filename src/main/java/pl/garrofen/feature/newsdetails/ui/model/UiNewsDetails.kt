/*
 * Holds a news item ready for display and converts it to and from a Parcel, writing the fields in
 * declaration order and reading them back in that same order.
 */
package pl.garrofen.feature.newsdetails.ui.model

import android.os.Parcel
import android.os.Parcelable
import pl.garrofen.feature.order.ui.model.UiOrderItem

data class UiNewsDetails(
    val id: Int,
    val name: String,
    val date: String,
    val image: String?,
    val content: String,
    val displayOnTheHomeScreen: Boolean
) : Parcelable, UiOrderItem {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(name)
            writeString(date)
            writeString(image)
            writeString(content)
            // The flag is stored as an int, 1 for true and 0 for false, and reading treats any
            // nonzero value as true.
            writeInt(if (displayOnTheHomeScreen) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<UiNewsDetails> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            UiNewsDetails(
                    id = readInt(),
                    name = readString()!!,
                    date = readString()!!,
                    image = readString(),
                    content = readString()!!,
                    displayOnTheHomeScreen = readInt() != 0)
        }

        override fun newArray(size: Int): Array<UiNewsDetails?> = arrayOfNulls(size)
    }
}

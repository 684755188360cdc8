/*
 * Carries the id and type of a news item to open as a Parcelable, written as a long followed by
 * the type's constant name.
 */
package pl.garrofen.feature.newsdetails.ui.model

import android.os.Parcel
import android.os.Parcelable

data class NewsDetailsArgs(val newsId: Long, val newsDetailsType: NewsDetailsType) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeLong(newsId)
            writeString(newsDetailsType.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<NewsDetailsArgs> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            NewsDetailsArgs(
                    newsId = readLong(),
                    newsDetailsType = NewsDetailsType.valueOf(readString()!!))
        }

        override fun newArray(size: Int): Array<NewsDetailsArgs?> = arrayOfNulls(size)
    }
}

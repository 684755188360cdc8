/*
 * Wraps the optional URL returned for a payment so it can be stored in a Parcel.
 */
package pl.garrofen.feature.autopay.ui.model

import android.os.Parcel
import android.os.Parcelable

data class UiPaymentResult(
        val url: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null url is written and read back as null, so the round trip keeps it.
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<UiPaymentResult> {
        override fun createFromParcel(parcel: Parcel): UiPaymentResult {
            return UiPaymentResult(parcel.readString())
        }

        override fun newArray(size: Int): Array<UiPaymentResult?> {
            return arrayOfNulls(size)
        }
    }
}

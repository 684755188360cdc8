/*
 * Carries the diet owners that already exist as a Parcelable screen argument. The parcel holds a
 * count followed by each owner, and the creator reads them back in the same order to rebuild the
 * list.
 */
package pl.garrofen.feature.adddietowner.ui.model

import android.os.Parcel
import android.os.Parcelable
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

data class AddDietOwnerArgs(
    val existingDietOwnersList: List<UiDietOwner>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The count must be written before the owners, because createFromParcel uses it to know
        // how many entries to read.
        dest.writeInt(existingDietOwnersList.size)
        existingDietOwnersList.forEach { dest.writeParcelable(it, flags) }
    }

    companion object {

        fun empty() = AddDietOwnerArgs(existingDietOwnersList = emptyList())

        @JvmField
        val CREATOR: Parcelable.Creator<AddDietOwnerArgs> = object : Parcelable.Creator<AddDietOwnerArgs> {

            override fun createFromParcel(parcel: Parcel) = AddDietOwnerArgs(
                mutableListOf<UiDietOwner>().also { list ->
                    repeat(parcel.readInt()) {
                        // The non-null assertion makes reading fail with an exception if any
                        // stored entry comes back null.
                        list.add(parcel.readParcelable(UiDietOwner::class.java.classLoader)!!)
                    }
                }
            )

            override fun newArray(size: Int) = arrayOfNulls<AddDietOwnerArgs>(size)
        }
    }
}

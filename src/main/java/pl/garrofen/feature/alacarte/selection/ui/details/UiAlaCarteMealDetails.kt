/*
 * Carries a dish together with its display settings and an optional rating, comment and reply
 * across Android parcels, with hand-written serialization. writeToParcel and
 * Creator.createFromParcel must use the same field order and encoding. Changing one without the
 * other misreads every later field.
 */
package pl.garrofen.feature.alacarte.selection.ui.details

import android.os.Parcel
import android.os.Parcelable
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteDish
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy

data class UiAlaCarteMealDetails(
    val ingredientsAllergensShowPolicy: IngredientsAllergensShowPolicy,
    val description: AlaCarteDish,
    val mealName: String,
    val showDishPhotosInMenu: Boolean,
    val rating: Float?,
    val comment: String?,
    val reply: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum is stored by constant name and restored with valueOf, which throws
        // IllegalArgumentException for an unknown name.
        parcel.writeString(ingredientsAllergensShowPolicy.name)
        // The dish is written inline at this position, and AlaCarteDish.CREATOR reads it back from
        // the same offset.
        description.writeToParcel(parcel, flags)
        parcel.writeString(mealName)
        // The Boolean is stored as an Int; the reader treats any non-zero value as true.
        parcel.writeInt(if (showDishPhotosInMenu) 1 else 0)
        // A presence flag comes first: a rating of 4.5 writes 1, then 4.5, while null writes only
        // 0.
        if (rating == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeFloat(rating)
        }
        // writeString accepts null, and readString returns it, so comment and reply need no flag.
        parcel.writeString(comment)
        parcel.writeString(reply)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UiAlaCarteMealDetails> {

        override fun createFromParcel(parcel: Parcel): UiAlaCarteMealDetails {
            return UiAlaCarteMealDetails(
                IngredientsAllergensShowPolicy.valueOf(parcel.readString()!!),
                AlaCarteDish.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UiAlaCarteMealDetails?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UiAlaCarteMealDetails> = Creator()
    }
}

/*
 * Holds one company exclusion group, read from JSON through a Moshi-generated adapter and passed
 * between Android components as a Parcelable. The secondary constructor and writeToParcel must
 * handle the fields in exactly the same order, because a Parcel is a flat stream with no field
 * names. Each nullable primitive is written as an int presence flag, followed by the value only
 * when it is present, while pricePerDay goes through Serializable.
 */
package pl.garrofen.feature.dietconfiguration.network.model

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class NetworkCompanyExclusion(
    val exclusionGroupId: Long,
    val name: String?,
    val published: Boolean?,
    val sortOrder: Long?,
    val pricePerDay: BigDecimal?,
    val numberOfIngredients: Long?,
): Parcelable {
    /**
     * CREATOR calls this to read fields back in write order, so adding or reordering a field must
     * change both sides.
     */
    constructor(parcel: Parcel) : this(
        exclusionGroupId = parcel.readLong(),
        name = parcel.readString(),
        // presence flag followed by the boolean value as an int
        published = parcel.readInt().let { if (it == 0) null else parcel.readInt() != 0 },
        sortOrder = parcel.readInt().let { if (it == 0) null else parcel.readLong() },
        pricePerDay = parcel.readSerializable() as BigDecimal?,
        numberOfIngredients = parcel.readInt().let { if (it == 0) null else parcel.readLong() }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(exclusionGroupId)
        parcel.writeString(name)
        // Example: false writes 1 then 0, while null writes only 0, so the reader consumes no
        // second int.
        parcel.writeInt(if (published == null) 0 else 1).apply {
            published?.let {
                parcel.writeInt(if (published == true) 1 else 0)
            }
        }
        parcel.writeInt(if (sortOrder == null) 0 else 1).apply {
            sortOrder?.let {
                parcel.writeLong(sortOrder)
            }
        }
        parcel.writeSerializable(pricePerDay)
        parcel.writeInt(if (numberOfIngredients == null) 0 else 1).apply {
            numberOfIngredients?.let {
                parcel.writeLong(numberOfIngredients)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NetworkCompanyExclusion> {
        override fun createFromParcel(parcel: Parcel): NetworkCompanyExclusion {
            return NetworkCompanyExclusion(parcel)
        }

        override fun newArray(size: Int): Array<NetworkCompanyExclusion?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Holds the values an autopay payment needs and makes them Parcelable by hand, so they can be
 * written into a Parcel. writeToParcel and createFromParcel must handle the fields in the same
 * order.
 */
package pl.garrofen.feature.autopay.ui.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import pl.teldator.autopay.sdk.model.enums.APEnvironmentEnum

data class AutoPayData(
        val token: String,
        val serviceId: String,
        val acceptorId: String,
        val environmentEnum: APEnvironmentEnum,
        val amount: BigDecimal,
        val email: String,
        val phoneNumber: String,
        val orderId: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(serviceId)
        parcel.writeString(acceptorId)
        // The enum is written as its name and restored through valueOf, which throws if the name
        // no longer matches a constant.
        parcel.writeString(environmentEnum.name)
        parcel.writeSerializable(amount)
        parcel.writeString(email)
        parcel.writeString(phoneNumber)
        parcel.writeLong(orderId)
    }

    companion object CREATOR : Parcelable.Creator<AutoPayData> {
        override fun createFromParcel(parcel: Parcel): AutoPayData {
            // Every string read is asserted non-null with !!, so a parcel holding a null string
            // fails here.
            return AutoPayData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    APEnvironmentEnum.valueOf(parcel.readString()!!),
                    parcel.readSerializable() as BigDecimal,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AutoPayData?> {
            return arrayOfNulls(size)
        }
    }
}

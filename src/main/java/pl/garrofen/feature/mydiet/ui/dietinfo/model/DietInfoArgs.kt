/*
 * Carries one diet order's display data as a Parcelable so it can be passed between Android
 * components. writeToParcel and Creator.createFromParcel must use exactly the same sequence: two
 * longs, six strings, then the nullable fields in declared order. Each nullable enum is written as
 * a 0/1 flag, followed by its constant name only when it is present. Nullable strings are written
 * directly, since Parcel can store a null string.
 */
package pl.garrofen.feature.mydiet.ui.dietinfo.model

import android.os.Parcel
import android.os.Parcelable
import pl.garrofen.feature.common.orders.network.model.list.PaymentState
import pl.garrofen.feature.common.orders.network.model.orderdetails.SubscriptionPaymentStatus
import pl.garrofen.feature.common.orders.network.model.orderdetails.SubscriptionStatus

data class DietInfoArgs(
    val orderId: Long,
    val orderDietId: Long,
    val dietOwnerName: String,
    val dietName: String,
    val dietVariant: String,
    val caloriesDisplayName: String,
    val startDateAsString: String,
    val endDateAsString: String,
    val subscriptionStatus: SubscriptionStatus?,
    val dietImage: String?,
    val subscriptionPaymentStatus: SubscriptionPaymentStatus?,
    val paymentState: PaymentState?,
    val menuType: String?
) : Parcelable {

    /**
     * The order of writes here is the contract the Creator reads back; moving or inserting a field
     * on only one side shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeLong(orderDietId)
        parcel.writeString(dietOwnerName)
        parcel.writeString(dietName)
        parcel.writeString(dietVariant)
        parcel.writeString(caloriesDisplayName)
        parcel.writeString(startDateAsString)
        parcel.writeString(endDateAsString)

        // 0 marks null and writes no name, so the reader must check the flag before reading a
        // string.
        if (subscriptionStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The name is stored instead of the ordinal; valueOf on the reading side then needs a
            // constant with exactly this name.
            parcel.writeString(subscriptionStatus.name)
        }

        parcel.writeString(dietImage)

        if (subscriptionPaymentStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(subscriptionPaymentStatus.name)
        }

        if (paymentState == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(paymentState.name)
        }

        parcel.writeString(menuType)
    }

    /**
     * 0 means no special contents, such as file descriptors, are flattened into the parcel.
     */
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<DietInfoArgs> {
        /**
         * The !! reads rely on writeToParcel always having written non-null strings for these six
         * fields; for each flagged enum, a flag of 0 skips the name read entirely.
         */
        override fun createFromParcel(parcel: Parcel): DietInfoArgs = DietInfoArgs(
            orderId = parcel.readLong(),
            orderDietId = parcel.readLong(),
            dietOwnerName = parcel.readString()!!,
            dietName = parcel.readString()!!,
            dietVariant = parcel.readString()!!,
            caloriesDisplayName = parcel.readString()!!,
            startDateAsString = parcel.readString()!!,
            endDateAsString = parcel.readString()!!,
            subscriptionStatus = if (parcel.readInt() == 0) null
                else SubscriptionStatus.valueOf(parcel.readString()!!),
            dietImage = parcel.readString(),
            subscriptionPaymentStatus = if (parcel.readInt() == 0) null
                else SubscriptionPaymentStatus.valueOf(parcel.readString()!!),
            paymentState = if (parcel.readInt() == 0) null
                else PaymentState.valueOf(parcel.readString()!!),
            menuType = parcel.readString()
        )

        /**
         * Returns a null-filled array of the requested size, which the caller fills.
         */
        override fun newArray(size: Int): Array<DietInfoArgs?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DietInfoArgs> = Creator()
    }
}

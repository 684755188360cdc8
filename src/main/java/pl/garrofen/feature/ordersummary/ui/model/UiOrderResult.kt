/*
 * Holds the outcome of placing an order and moves it between Android components as a Parcelable.
 * The secondary constructor reads values in exactly the order writeToParcel writes them, and
 * CREATOR hands each incoming parcel to that constructor. Nullable enums are stored as an int
 * presence flag followed by the constant's name. Diets are stored as a count followed by each
 * entry's own parcel form. Adding or reordering a field means changing both sides in the same way,
 * or every later read lands on the wrong value.
 */
package pl.garrofen.feature.ordersummary.ui.model

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import pl.teldator.autopay.sdk.model.enums.APEnvironmentEnum
import pl.garrofen.feature.ordersummary.OnlinePaymentOperator

data class UiOrderResult(
    val orderId: Long,
    val companyOrderId: Long,
    val wireData: String,
    val cashData: String,
    val onlineUrl: String?,
    val paymentType: PaymentType,
    val token: String?,
    val serviceId: String?,
    val acceptorId: String?,
    val environmentEnum: APEnvironmentEnum?,
    val price: BigDecimal?,
    val email: String,
    val phone: String,
    val paymentOperator: OnlinePaymentOperator?,
    val addedLoyaltyPoints: Int,
    val loyaltyPoints: Int,
    val allPaidWithPoints: Boolean,
    val paymentOption: OnlinePaymentOption,
    val isPaidWithSavedCard: Boolean,
    val isAllPaidWithPromoCode: Boolean,
    val stripePublicKey: String?,
    val clientSecret: String?,
    val diets: List<OrderDiet>,
    val promoCode: String,
    val deliveryCost: BigDecimal
) : Parcelable {
    /**
     * Reads must match writeToParcel one for one, since a single extra or missing read shifts all
     * later values. Strings marked with !! throw if a null was written there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        PaymentType.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // A flag of 0 means null, and no name follows it. Any other flag means the next string
            // is the constant's name, and valueOf throws if that name is unknown.
            if (it == 0) null else APEnvironmentEnum.valueOf(parcel.readString()!!)
        },
        parcel.readSerializable() as BigDecimal?,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt().let {
            if (it == 0) null else OnlinePaymentOperator.valueOf(parcel.readString()!!)
        },
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        OnlinePaymentOption.valueOf(parcel.readString()!!),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        mutableListOf<OrderDiet>().apply {
            // The count comes from writeToParcel's size prefix. For example, a count of 2 reads
            // two OrderDiet entries back to back from the same parcel.
            repeat(parcel.readInt()) {
                add(OrderDiet.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readSerializable() as BigDecimal
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(orderId)
        parcel.writeLong(companyOrderId)
        parcel.writeString(wireData)
        parcel.writeString(cashData)
        parcel.writeString(onlineUrl)
        parcel.writeString(paymentType.name)
        parcel.writeString(token)
        parcel.writeString(serviceId)
        parcel.writeString(acceptorId)
        // Nullable enums are written as a presence flag followed by the name
        if (environmentEnum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(environmentEnum.name)
        }
        // price and deliveryCost travel through Java serialization. price may be null, but
        // deliveryCost is cast to non-null on read.
        parcel.writeSerializable(price)
        parcel.writeString(email)
        parcel.writeString(phone)
        if (paymentOperator == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(paymentOperator.name)
        }
        parcel.writeInt(addedLoyaltyPoints)
        parcel.writeInt(loyaltyPoints)
        // Booleans are written as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if (allPaidWithPoints) 1 else 0)
        parcel.writeString(paymentOption.name)
        parcel.writeInt(if (isPaidWithSavedCard) 1 else 0)
        parcel.writeInt(if (isAllPaidWithPromoCode) 1 else 0)
        parcel.writeString(stripePublicKey)
        parcel.writeString(clientSecret)
        // The size must come before the entries so the reader knows how many to read.
        parcel.writeInt(diets.size)
        diets.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(promoCode)
        parcel.writeSerializable(deliveryCost)
    }

    /**
     * Returning 0 declares that the contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UiOrderResult> {

        override fun createFromParcel(parcel: Parcel): UiOrderResult {
            return UiOrderResult(parcel)
        }

        override fun newArray(size: Int): Array<UiOrderResult?> {
            return arrayOfNulls(size)
        }
    }
}

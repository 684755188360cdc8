/*
 * Carries the order-summary screen's inputs across an Android Parcel: test flag, additions, chosen
 * days as strings, an optional delivery address, cart items, delivery method and an optional
 * pickup point. writeToParcel writes the fields in a fixed sequence, and the private Parcel
 * constructor, reached through CREATOR, reads them back in that same sequence, so the two must
 * change together. Lists start with a count and nullable objects with a 0/1 presence flag.
 */
package pl.garrofen.feature.ordersummary.ui.model

import android.os.Parcel
import android.os.Parcelable
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

data class OrderSummaryFragmentArgs(
    val testOrder: Boolean,
    val additions: List<UiAddition>,
    val selectedDaysAsString: List<String>,
    val selectedDeliveryAddressData: SelectedDeliveryAddressData?,
    val shoppingCart: List<ShoppingCartData>,
    val deliveryMethod: DeliveryMethod,
    val pickupPoint: UiPickupPoint?
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel wrote; any mismatch shifts every later read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        ArrayList<UiAddition>().apply {
            // The count written first drives the loop, so a count of 2 reads two additions; a null
            // item fails the non-null assertion.
            repeat(parcel.readInt()) {
                add(parcel.readParcelable(UiAddition::class.java.classLoader)!!)
            }
        },
        parcel.createStringArrayList()!!,
        if (parcel.readInt() == 0) null else SelectedDeliveryAddressData.CREATOR.createFromParcel(parcel),
        ArrayList<ShoppingCartData>().apply {
            repeat(parcel.readInt()) {
                // Cart items were written inline without class names, so they are rebuilt directly
                // through ShoppingCartData.CREATOR.
                add(ShoppingCartData.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readString()?.let { DeliveryMethod.valueOf(it) }!!,
        if (parcel.readInt() == 0) null else parcel.readParcelable(UiPickupPoint::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (testOrder) 1 else 0)
        parcel.writeInt(additions.size)
        additions.forEach {
            parcel.writeParcelable(it, flags)
        }
        parcel.writeStringList(selectedDaysAsString)
        if (selectedDeliveryAddressData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Written inline rather than with writeParcelable, to match the direct CREATOR read in
            // the constructor.
            selectedDeliveryAddressData.writeToParcel(parcel, flags)
        }
        parcel.writeInt(shoppingCart.size)
        shoppingCart.forEach {
            it.writeToParcel(parcel, flags)
        }
        // Stored by name, so reading an unknown name makes DeliveryMethod.valueOf throw.
        parcel.writeString(deliveryMethod.name)
        if (pickupPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeParcelable(pickupPoint, flags)
        }
    }

    override fun describeContents(): Int {
        // Zero means the contents hold no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderSummaryFragmentArgs> {
        override fun createFromParcel(parcel: Parcel): OrderSummaryFragmentArgs {
            return OrderSummaryFragmentArgs(parcel)
        }

        override fun newArray(size: Int): Array<OrderSummaryFragmentArgs?> {
            return arrayOfNulls(size)
        }
    }
}

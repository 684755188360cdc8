/*
 * Carries the order-flow state into the diet-choice screen as a hand-written `Parcelable`.
 * `writeToParcel` and `createFromParcel` must handle the fields in exactly the same order: the
 * edited diet id, the test flag, the order path, the address, the cart, the delivery method and
 * the pickup point. Each nullable field is written after an int flag, where 1 means a value
 * follows and 0 means null. Enums are written by name, and the cart is written as a count followed
 * by its entries.
 */
package pl.garrofen.feature.chooseadiet.ui.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

data class ChooseADietFragmentArgs(
    val editedOrderDietId: Long?,
    val testOrder: Boolean,
    val orderPath: OrderPath,
    val selectedDeliveryAddressData: SelectedDeliveryAddressData?,
    val shoppingCart: List<ShoppingCartData>,
    val deliveryMethod: DeliveryMethod,
    val pickupPoint: UiPickupPoint?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ChooseADietFragmentArgs> {
        override fun createFromParcel(parcel: Parcel): ChooseADietFragmentArgs {
            // A nonzero flag means a long follows; otherwise nothing was written for this field.
            val editedOrderDietId = if (parcel.readInt() != 0) {
                parcel.readLong()
            } else {
                null
            }

            return ChooseADietFragmentArgs(
                editedOrderDietId = editedOrderDietId,
                testOrder = parcel.readInt() != 0,
                orderPath = OrderPath.valueOf(parcel.readString()!!),
                selectedDeliveryAddressData = if (parcel.readInt() != 0) {
                    SelectedDeliveryAddressData.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                shoppingCart = (1..parcel.readInt()).map {
                    ShoppingCartData.CREATOR.createFromParcel(parcel)
                },
                deliveryMethod = DeliveryMethod.valueOf(parcel.readString()!!),
                pickupPoint = if (parcel.readInt() != 0) {
                    // This is the only field read through `parcelableCreator` rather than an
                    // explicit `CREATOR`.
                    parcelableCreator<UiPickupPoint>().createFromParcel(parcel)
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<ChooseADietFragmentArgs?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (editedOrderDietId != null) {
            parcel.writeInt(1)
            // Smart cast works here because `editedOrderDietId` is a `val`.
            parcel.writeLong(editedOrderDietId)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (testOrder) 1 else 0)
        parcel.writeString(orderPath.name)

        if (selectedDeliveryAddressData != null) {
            parcel.writeInt(1)
            selectedDeliveryAddressData.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(shoppingCart.size)
        // Entries have no presence flag of their own, so the reader relies only on the size
        // written just before them.
        shoppingCart.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(deliveryMethod.name)

        if (pickupPoint != null) {
            parcel.writeInt(1)
            pickupPoint.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

}

/*
 * Bundles the inputs for the delivery-day selection screen and writes them to an Android Parcel by
 * hand. writeToParcel writes the fields in one fixed sequence, and Creator.createFromParcel reads
 * them back in exactly that sequence. Adding, removing or reordering a field must therefore change
 * both methods together. Lists are stored as a count followed by each element, nullable objects as
 * an int flag followed by the object, and enums as their constant name.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.selectdeliverydays.SelectDeliveryDaysDietData
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

data class SelectDeliveryDaysFragmentArgs(
    val dietData: List<SelectDeliveryDaysDietData>,
    val retryOrderDaysAsString: List<String>?,
    val editedOrderDietId: Long?,
    val testOrder: Boolean,
    val orderPath: OrderPath,
    val selectedDeliveryAddressData: SelectedDeliveryAddressData?,
    val shoppingCart: List<ShoppingCartData>,
    val deliveryMethod: DeliveryMethod,
    val pickupPoint: UiPickupPoint?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many diet entries to consume, because the
        // elements carry no terminator.
        parcel.writeInt(dietData.size)

        dietData.forEach { diet ->
            diet.writeToParcel(parcel, flags)
        }

        parcel.writeStringList(retryOrderDaysAsString)

        // A presence flag comes before the value: 42 is written as int 1 then long 42, while null
        // writes only int 0 and no long, and the reader mirrors this.
        if (editedOrderDietId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(editedOrderDietId)
        }
        parcel.writeInt(if (testOrder) 1 else 0)

        // The enum is stored by constant name, so renaming a constant changes what is written; the
        // reader resolves the name with valueOf.
        parcel.writeString(orderPath.name)

        if (selectedDeliveryAddressData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            selectedDeliveryAddressData.writeToParcel(parcel, flags)
        }

        parcel.writeInt(shoppingCart.size)

        shoppingCart.forEach { shoppingCartData ->
            shoppingCartData.writeToParcel(parcel, flags)
        }

        parcel.writeString(deliveryMethod.name)

        if (pickupPoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            pickupPoint.writeToParcel(parcel, flags)
        }
    }

    class Creator : Parcelable.Creator<SelectDeliveryDaysFragmentArgs> {
        override fun createFromParcel(parcel: Parcel): SelectDeliveryDaysFragmentArgs {
            val dietListSize = parcel.readInt()

            val dietList = ArrayList<SelectDeliveryDaysDietData>(dietListSize)
            (0 until dietListSize).forEach { _ ->
                dietList.add(
                    SelectDeliveryDaysDietData.CREATOR.createFromParcel(parcel)
                )
            }

            // Reads the list written by writeStringList and returns null when a null list was
            // written.
            val retryOrderDaysAsString = parcel.createStringArrayList()

            val readEditedOrderDietIdInt: Int = parcel.readInt()
            val editedOrderDietId = if (readEditedOrderDietIdInt == 0) {
                null
            } else {
                parcel.readLong()
            }

            val testOrder = parcel.readInt() != 0

            // valueOf throws if the stored name is not a constant of OrderPath.
            val orderPath = OrderPath.valueOf(parcel.readString()!!)

            val selectedDeliveryAddressData = if (parcel.readInt() == 0) {
                null
            } else {
                SelectedDeliveryAddressData.CREATOR.createFromParcel(parcel)
            }

            val shoppingCartSize = parcel.readInt()

            val shoppingCartList = ArrayList<ShoppingCartData>(shoppingCartSize)
            (0 until shoppingCartSize).forEach { _ ->
                shoppingCartList.add(ShoppingCartData.CREATOR.createFromParcel(parcel))
            }

            val deliveryMethod = DeliveryMethod.valueOf(parcel.readString()!!)

            // This uses the same 0/1 flag as on write, but tests it with != 0, so any non-zero
            // flag counts as present.
            val pickupPoint = if (parcel.readInt() != 0) {
                parcelableCreator<UiPickupPoint>().createFromParcel(parcel)
            } else null

            return SelectDeliveryDaysFragmentArgs(
                dietList,
                retryOrderDaysAsString,
                editedOrderDietId,
                testOrder,
                orderPath,
                selectedDeliveryAddressData,
                shoppingCartList,
                deliveryMethod,
                pickupPoint
            )
        }

        override fun newArray(size: Int): Array<SelectDeliveryDaysFragmentArgs?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SelectDeliveryDaysFragmentArgs> = Creator()
    }
}

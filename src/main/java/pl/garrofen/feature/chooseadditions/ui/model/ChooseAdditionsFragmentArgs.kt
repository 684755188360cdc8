/*
 * Bundles everything the additions-choosing screen needs into one Parcelable value: chosen
 * additions, selected days as strings, cart contents, delivery method, and the optional diet id,
 * address and pickup point.
 */
package pl.garrofen.feature.chooseadditions.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

/**
 * Parcelize generates the parcel code, so each property type must be parcelable; only testOrder
 * has a default.
 */
@Parcelize
data class ChooseAdditionsFragmentArgs(
    val additions: List<UiAddition>,
    val selectedDaysAsString: List<String>,
    val orderDietId: Long?,
    val testOrder: Boolean = false,
    val editAdditions: Boolean,
    val orderPath: OrderPath,
    val selectedDeliveryAddressData: SelectedDeliveryAddressData?,
    val shoppingCart: List<ShoppingCartData>,
    val deliveryMethod: DeliveryMethod,
    val pickupPoint: UiPickupPoint?
) : Parcelable

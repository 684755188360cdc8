/*
 * Everything the caloric screen receives: the chosen diet, the order path, and the cart and
 * delivery choices made so far. editedOrderDietId, selectedDeliveryAddressData and pickupPoint may
 * be null, and shoppingCart may be an empty list.
 */
package pl.garrofen.feature.choosecaloric.ui.model

import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.common.order.ShoppingCartData
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

data class ChooseCaloricFragmentArgs(
    val dietId: Long,
    val dietName: String,
    val editedOrderDietId: Long?,
    val testOrder: Boolean,
    val orderPath: OrderPath,
    val selectedDeliveryAddressData: SelectedDeliveryAddressData?,
    val shoppingCart: List<ShoppingCartData>,
    val deliveryMethod: DeliveryMethod,
    val pickupPoint: UiPickupPoint?
)

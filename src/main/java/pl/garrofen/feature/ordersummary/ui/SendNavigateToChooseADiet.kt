/*
 * Prepares navigation from the order summary to diet selection: a null orderDietId selects
 * NEW_ORDER, and any id selects EDIT_ORDER and is passed on as the edited diet. The arguments are
 * built from the view model's current UI state, cart and delivery method, stored in orderStore,
 * and only after that is the navigation event sent.
 */
package pl.garrofen.feature.ordersummary.ui

import pl.garrofen.feature.chooseadiet.ui.model.ChooseADietFragmentArgs
import pl.garrofen.feature.order.ui.model.OrderPath

internal suspend fun OrderSummaryViewModel.sendNavigateToChooseADiet(
    orderDietId: Long?,
) {
    val orderPath =
        if (orderDietId == null) {
            OrderPath.NEW_ORDER
        } else {
            OrderPath.EDIT_ORDER
        }

    val selectedDeliveryAddressData =
        uiState.value.selectedDeliveryAddressData

    val shoppingCartData = shoppingCartData
    val pickupPoint = uiState.value.pickupPoint
    val deliveryMethod = deliveryMethod

    // testOrder is always false here, whichever path is chosen.
    ChooseADietFragmentArgs(
        editedOrderDietId = orderDietId,
        testOrder = false,
        orderPath = orderPath,
        selectedDeliveryAddressData = selectedDeliveryAddressData,
        shoppingCart = shoppingCartData,
        deliveryMethod = deliveryMethod,
        pickupPoint = pickupPoint,
    ).also(orderStore::updateChooseADietFragmentArgs)
        .also {
            eventChannel.send(OrderSummaryViewModel.OrderSummaryEvent.NavigateToChooseADietFragment)
        }
}

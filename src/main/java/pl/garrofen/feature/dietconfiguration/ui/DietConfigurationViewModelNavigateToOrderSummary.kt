package pl.garrofen.feature.dietconfiguration.ui

import pl.garrofen.base.ui.data.PlaceOrderPath
import pl.garrofen.feature.addtocartconfirmation.ui.model.LastOrderStepNavigationDestination
import pl.garrofen.feature.chooseadeliveryaddress.ui.ChooseADeliveryAddressArgs
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethodNavigationSource
import pl.garrofen.feature.chooseadiet.ui.model.DeliveryListEntry
import pl.garrofen.feature.dietconfiguration.mapper.AdditionsMapper
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationEvent
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationState
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs

/**
 * Builds one set of order summary args, stores it in orderStore for the next screen, then sends
 * exactly one navigation event, or none when the cart has no last diet id on the confirmation
 * path.
 */
internal suspend fun DietConfigurationViewModel.navigateToOrderSummary(
    state: DietConfigurationState,
    args: DietConfigurationFragmentArgs,
    deliveryList: List<DeliveryListEntry>,
) {
    // Attach the delivery list to the cart entry of the diet currently being configured
    val shoppingCart = state.shoppingCart.map { cartItem ->
        if (cartItem.orderDietId == getOrderDietId(_state.value, args)) {
            // Only the entry matching the current order diet id gets the new list; every other
            // cart entry is passed through unchanged.
            cartItem.copy(deliveryList = deliveryList)
        } else {
            cartItem
        }
    }
    val testOrder = state.isTestOrder
    val additions = AdditionsMapper.mapToUiAddition(
        additions = getAdditions(state),
        orderDietId = null
    )
    val daysCount = getSelectedDaysAsString(state)
    val selectedDeliveryAddressData = args.selectedDeliveryAddressData
    val pickupPoint = args.pickupPoint
    val deliveryMethod = args.deliveryMethod
    val orderSummaryArgs = OrderSummaryFragmentArgs(
        testOrder = testOrder,
        additions = additions,
        daysCount = daysCount,
        selectedDeliveryAddressData = selectedDeliveryAddressData,
        shoppingCart = shoppingCart,
        deliveryMethod = deliveryMethod,
        pickupPoint = pickupPoint
    )

    // Only a new order can branch to delivery method or cart confirmation; every other path goes
    // straight to the summary.
    when (args.orderPath) {
        OrderPath.NEW_ORDER -> {
            if (hasSession) {
                when {
                    // Signed-in users with an empty cart on the FIRST or THIRD place-order path
                    // still have to pick a delivery method before the summary.
                    args.shoppingCart.isEmpty() &&
                        (placeOrderPath == PlaceOrderPath.FIRST || placeOrderPath == PlaceOrderPath.THIRD) -> {
                        orderStore.updateChooseADeliveryAddressArgs(
                            ChooseADeliveryAddressArgs(
                                selectedUserAddressId = selectedDeliveryAddressData?.userAddressId
                                    ?.takeIf { args.deliveryMethod == DeliveryMethod.DELIVERY },
                                pickupPointId = pickupPoint?.pickupPointId
                                    ?.takeIf { args.deliveryMethod == DeliveryMethod.PICKUP },
                                source = DeliveryMethodNavigationSource.OTHER,
                                orderDietId = state.shoppingCart.lastOrNull()?.orderDietId,
                                selectedDeliveryAddressData = null,
                                orderSummaryFragmentArgs = orderSummaryArgs,
                                menuType = args.menuType
                            )
                        )
                        _eventChannel.send(DietConfigurationEvent.NavigateToChooseDeliveryMethod)
                    }

                    else -> {
                        orderStore.updateOrderSummaryFragmentArgs(orderSummaryArgs)
                        when (addToCartConfirmationFeature.getNavigationDestination()) {
                            LastOrderStepNavigationDestination.ORDER_SUMMARY -> {
                                _eventChannel.send(DietConfigurationEvent.NavigateToOrderSummary)
                            }

                            LastOrderStepNavigationDestination.ADD_TO_CART_CONFIRMATION -> {
                                // Without a last cart entry or its orderDietId no event is sent,
                                // so the screen stays put.
                                state.shoppingCart.lastOrNull()?.orderDietId?.let { orderDietId ->
                                    _eventChannel.send(
                                        DietConfigurationEvent.NavigateToAddToCartConfirmation(
                                            orderDietId
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            } else {
                // A guest with items already in the cart skips choosing a delivery method, since
                // one was chosen for the earlier items.
                if (args.shoppingCart.isNotEmpty()) {
                    orderStore.updateOrderSummaryFragmentArgs(orderSummaryArgs)
                    when (addToCartConfirmationFeature.getNavigationDestination()) {
                        LastOrderStepNavigationDestination.ORDER_SUMMARY -> {
                            _eventChannel.send(DietConfigurationEvent.NavigateToOrderSummary)
                        }

                        LastOrderStepNavigationDestination.ADD_TO_CART_CONFIRMATION -> {
                            state.shoppingCart.lastOrNull()?.orderDietId?.let { orderDietId ->
                                _eventChannel.send(
                                    DietConfigurationEvent.NavigateToAddToCartConfirmation(
                                        orderDietId
                                    )
                                )
                            }
                        }
                    }
                } else {
                    orderStore.updateChooseADeliveryAddressArgs(
                        ChooseADeliveryAddressArgs(
                            selectedUserAddressId = selectedDeliveryAddressData?.userAddressId
                                ?.takeIf { args.deliveryMethod == DeliveryMethod.DELIVERY },
                            pickupPointId = pickupPoint?.pickupPointId
                                ?.takeIf { args.deliveryMethod == DeliveryMethod.PICKUP },
                            source = DeliveryMethodNavigationSource.OTHER,
                            orderDietId = state.shoppingCart.lastOrNull()?.orderDietId,
                            selectedDeliveryAddressData = selectedDeliveryAddressData,
                            orderSummaryFragmentArgs = orderSummaryArgs,
                            menuType = args.menuType
                        )
                    )
                    _eventChannel.send(DietConfigurationEvent.NavigateToChooseDeliveryMethod)
                }
            }
        }

        else -> {
            orderStore.updateOrderSummaryFragmentArgs(orderSummaryArgs)
            _eventChannel.send(DietConfigurationEvent.NavigateToOrderSummary)
        }
    }
}

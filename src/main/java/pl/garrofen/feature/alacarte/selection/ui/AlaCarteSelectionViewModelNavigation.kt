package pl.garrofen.feature.alacarte.selection.ui

import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.base.ui.data.PlaceOrderPath
import pl.garrofen.feature.addtocartconfirmation.ui.model.LastOrderStepNavigationDestination
import pl.garrofen.feature.alacarte.selection.ui.AlaCarteSelectionViewModel.Event
import pl.garrofen.feature.chooseadeliveryaddress.ui.ChooseADeliveryAddressArgs
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethodNavigationSource
import pl.garrofen.feature.chooseadiet.ui.model.DeliveryListEntry
import pl.garrofen.feature.common.ImageManager
import pl.garrofen.feature.dietconfiguration.ui.model.DietConfigurationFragmentArgs
import pl.garrofen.feature.order.ui.model.OrderPath
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs

/**
 * Builds order summary arguments from the current selection, stores them in orderStore, then sends
 * exactly one navigation event, or none when confirmation has no order diet id.
 */
private suspend fun AlaCarteSelectionViewModel.navigateToOrderSummary(
    currentState: AlaCarteSelectionViewModel.UiState,
    navigationArgs: DietConfigurationFragmentArgs,
    deliveryList: List<DeliveryListEntry>
) {
    val newShoppingCart = currentState.shoppingCart
        .map {
            // Read from _uiState.value rather than currentState, so the id reflects the latest
            // state. It is recomputed for every cart entry.
            val orderDietId = getOrderDietId(
                state = _uiState.value,
                args = navigationArgs
            )
            // Only the entry whose orderDietId matches gets the new delivery list. If the id is
            // null, every entry stays unchanged.
            if (
                orderDietId != null &&
                it.orderDietId == orderDietId
            ) {
                it.copy(
                    deliveryList = deliveryList
                )
            } else {
                it
            }
        }
    // A date counts as selected only if its meal list is non-empty. Keys with empty lists are
    // dropped so they do not reach selectedDietDates.
    val datesWithSelectedMeals = currentState.selectedMeals
        .filterNot { it.value.isEmpty() }
        .keys
    val datesWithSelectedAdditions = currentState.selectedAdditions
        .filterNot { it.value.isEmpty() }
        .keys
    // A date with only additions and no meals still counts. The union keeps each key once before
    // mapping to dates.
    val datesWithSelectedMealsOrAdditions = datesWithSelectedMeals.union(
        datesWithSelectedAdditions
    )
    val selectedDates = datesWithSelectedMealsOrAdditions
        .map { it.date }
    // Additions from all dates are flattened into one list, so an addition chosen on two dates
    // appears twice.
    val selectedAdditions = currentState.selectedAdditions.values.flatten()
        .map {
            UiAddition(
                id = it.additionId,
                name = it.addition.name,
                type = it.addition.type,
                price = it.addition.price,
                quantity = it.count,
                image = it.addition.image?.squareImage,
                description = it.addition.description,
                mobileImageURLs = ImageManager.mapSquareImageURL(
                    serverImageURL = it.addition.image?.squareImage,
                    dimensionsInPixels = it.addition.image?.squareSizes?.lastOrNull()
                ),
                maxQuantity = it.addition.maxQuantity,
                idsOfAdditionsToRemove = emptyList(),
                typeOfAdditionsToRemove = null,
                availableOnMonday = it.addition.availableOnMonday ?: false,
                availableOnTuesday = it.addition.availableOnTuesday ?: false,
                availableOnWednesday = it.addition.availableOnWednesday ?: false,
                availableOnThursday = it.addition.availableOnThursday ?: false,
                availableOnFriday = it.addition.availableOnFriday ?: false,
                availableOnSaturday = it.addition.availableOnSaturday ?: false,
                availableOnSunday = it.addition.availableOnSunday ?: false,
                isAlaCarte = true,
            )
        }
    val fragmentArgs = OrderSummaryFragmentArgs(
        testOrder = navigationArgs.testOrder,
        selectedAdditions = selectedAdditions,
        selectedDietDates = selectedDates,
        selectedDeliveryAddressData = navigationArgs.selectedDeliveryAddressData,
        shoppingCart = newShoppingCart,
        selectedDeliveryMethod = navigationArgs.deliveryMethod,
        selectedPickupPoint = navigationArgs.pickupPoint
    )
    val path = navigationArgs.orderPath
    // Outside NEW_ORDER the summary is always the next screen, whatever the session or cart.
    if (path == OrderPath.NEW_ORDER) {
        if (hasSession) {
            // user logged in
            if (
                navigationArgs.shoppingCart.isEmpty() &&
                (placeOrderPath == PlaceOrderPath.FIRST || placeOrderPath == PlaceOrderPath.THIRD)
            ) {
                val deliveryAddressId = navigationArgs.selectedDeliveryAddressData?.userAddressId
                // Only the id matching the chosen delivery method is passed on; the other stays
                // null so the next screen has one preselection.
                val deliveryAddressIdBundleArg = if (navigationArgs.deliveryMethod == DeliveryMethod.DELIVERY) {
                    deliveryAddressId
                } else {
                    null
                }
                val pickupPointId = navigationArgs.pickupPoint?.pickupPointId
                val pickupPointIdBundleArg = if (navigationArgs.deliveryMethod == DeliveryMethod.PICKUP) {
                    pickupPointId
                } else {
                    null
                }
                val arg = ChooseADeliveryAddressArgs(
                    selectedDeliveryAddressId = deliveryAddressIdBundleArg,
                    selectedPickupPointId = pickupPointIdBundleArg,
                    deliveryMethodNavigationSource = DeliveryMethodNavigationSource.OTHER,
                    orderDietId = currentState.shoppingCart.lastOrNull()?.orderDietId,
                    selectedDeliveryAddressData = null,
                    deliveryDateChangePeriod = null,
                    orderSummaryFragmentArgs = fragmentArgs,
                    menuType = navigationArgs.menuType
                )

                // The arguments are stored before the event is sent, so the destination finds them
                // when it reads orderStore.
                orderStore.updateChooseADeliveryAddressArgs(arg)
                eventChannel.send(Event.NavigateToChooseDeliveryMethod)
            } else {
                orderStore.updateOrderSummaryFragmentArgs(fragmentArgs)
                // The summary arguments are stored before the destination is chosen, so both
                // destinations can read them.
                when (addToCartConfirmationFeature.navigationDestination) {
                    LastOrderStepNavigationDestination.ORDER_SUMMARY -> {
                        eventChannel.send(Event.NavigateToOrderSummary)
                    }

                    LastOrderStepNavigationDestination.ADD_TO_CART_CONFIRMATION -> {
                        // With an empty cart or a null orderDietId no event is sent, and the user
                        // stays on this screen.
                        currentState.shoppingCart.lastOrNull()?.orderDietId?.let {
                            eventChannel.send(Event.NavigateToAddToCartConfirmation(orderDietId = it))
                        }
                    }
                }
            }
        } else {
            // user not logged in
            if (navigationArgs.shoppingCart.isEmpty()) {
                val deliveryAddressId = navigationArgs.selectedDeliveryAddressData?.userAddressId
                val deliveryAddressIdBundleArg = if (navigationArgs.deliveryMethod == DeliveryMethod.DELIVERY) {
                    deliveryAddressId
                } else {
                    null
                }
                val pickupPointId = navigationArgs.pickupPoint?.pickupPointId
                val pickupPointIdBundleArg = if (navigationArgs.deliveryMethod == DeliveryMethod.PICKUP) {
                    pickupPointId
                } else {
                    null
                }
                val arg = ChooseADeliveryAddressArgs(
                    selectedDeliveryAddressId = deliveryAddressIdBundleArg,
                    selectedPickupPointId = pickupPointIdBundleArg,
                    deliveryMethodNavigationSource = DeliveryMethodNavigationSource.OTHER,
                    orderDietId = currentState.shoppingCart.lastOrNull()?.orderDietId,
                    selectedDeliveryAddressData = navigationArgs.selectedDeliveryAddressData,
                    deliveryDateChangePeriod = null,
                    orderSummaryFragmentArgs = fragmentArgs,
                    menuType = navigationArgs.menuType
                )

                orderStore.updateChooseADeliveryAddressArgs(arg)
                eventChannel.send(Event.NavigateToChooseDeliveryMethod)
            } else {
                orderStore.updateOrderSummaryFragmentArgs(fragmentArgs)
                when (addToCartConfirmationFeature.navigationDestination) {
                    LastOrderStepNavigationDestination.ORDER_SUMMARY -> {
                        eventChannel.send(Event.NavigateToOrderSummary)
                    }

                    LastOrderStepNavigationDestination.ADD_TO_CART_CONFIRMATION -> {
                        currentState.shoppingCart.lastOrNull()?.orderDietId?.let {
                            eventChannel.send(Event.NavigateToAddToCartConfirmation(orderDietId = it))
                        }
                    }
                }
            }
        }
    } else {
        orderStore.updateOrderSummaryFragmentArgs(fragmentArgs)
        eventChannel.send(Event.NavigateToOrderSummary)
    }
}

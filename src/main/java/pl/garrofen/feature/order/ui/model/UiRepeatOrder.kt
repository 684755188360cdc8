/*
 * Carries an order's id, display name, diets and delivery choice as one UiOrderItem.
 */
package pl.garrofen.feature.order.ui.model

import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

/**
 * Address and pickupPoint are both nullable, so either may be absent.
 */
data class UiRepeatOrder(
    val orderId: Long,
    val displayName: String,
    val address: UiRepeatOrderDeliveryAddress?,
    val dietList: List<UiRepeatOrderDiet>,
    val deliveryMethod: DeliveryMethod,
    val pickupPoint: UiPickupPoint?
) : UiOrderItem

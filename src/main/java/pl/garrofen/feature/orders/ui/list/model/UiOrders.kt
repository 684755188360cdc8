/*
 * Immutable display model for one order, grouping its diets with payment state, delivery method
 * and dates; data-class equality compares all twelve fields, nested diets included.
 */
package pl.garrofen.feature.orders.ui.list.model

import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.orders.network.model.list.PaymentState
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

/**
 * numberOfDays and pickupPoint are the only nullable fields, so readers must handle their absence;
 * all three dates arrive already formatted as strings.
 */
data class UiOrders(
    val id: Long,
    val companyOrderId: Long,
    val orderDateAsString: String,
    val price: Double,
    val diets: List<UiDiet>,
    val displayName: String,
    val numberOfDays: Int?,
    val paymentState: PaymentState,
    val beginDateAsString: String,
    val endDateAsString: String,
    val deliveryMethod: DeliveryMethod,
    val pickupPoint: UiPickupPoint?
)

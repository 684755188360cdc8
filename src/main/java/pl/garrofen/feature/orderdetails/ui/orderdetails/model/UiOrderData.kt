/*
 * One order-details row: its data type and text value, with order and payment states that stay
 * null unless given.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.model

import pl.garrofen.feature.common.orders.network.model.list.OrderState
import pl.garrofen.feature.common.orders.network.model.list.PaymentState

data class UiOrderData(
    override val itemId: Int,
    val orderDataType: OrderDataType,
    val value: String,
    val orderState: OrderState? = null,
    val paymentState: PaymentState? = null
) : UiOrderDetailsItem

/*
 * Ties each order status to a color and a string resource, so an order can be tinted and labelled
 * by its state.
 */
package pl.garrofen.feature.common.orders.network.model.list

import pl.garrofen.R

/**
 * Both values are Android resource ids, not colors or text, and must be resolved before display.
 */
enum class OrderState(val color: Int, val message: Int) {
    NEW(R.color.order_new, R.string.ordernew),
    CONFIRMED(R.color.order_confirmed, R.string.orderconfirmed),
    ON_HOLD(R.color.order_on_hold, R.string.orderonHold),
    CANCELED(R.color.order_canceled, R.string.ordercanceled),
    RESUMED(R.color.order_resumed, R.string.orderresumed)
}

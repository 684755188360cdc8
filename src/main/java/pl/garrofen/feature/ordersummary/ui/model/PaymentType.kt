/*
 * Ways an order can be paid: cash, online or wire.
 */
package pl.garrofen.feature.ordersummary.ui.model

enum class PaymentType {
    CASH,
    ONLINE,
    WIRE
}

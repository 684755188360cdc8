/*
 * Defines three payment states, each pairing an Android color resource id with a message string
 * resource id.
 */
package pl.garrofen.feature.common.orders.network.model.list

import pl.garrofen.R

enum class PaymentState(val color: Int, val message: Int) {
    PAID(R.color.paid, R.string.orderpaid),
    PARTIALLY_PAID(R.color.partially_paid, R.string.orderpartiallyPaid),
    NOT_PAID(R.color.not_paid, R.string.ordernotPaid)
}

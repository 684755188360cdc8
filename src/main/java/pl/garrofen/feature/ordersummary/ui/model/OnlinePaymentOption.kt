/*
 * Online payment choices: multiple card payment or one-time payment.
 */
package pl.garrofen.feature.ordersummary.ui.model

enum class OnlinePaymentOption {
    MULTIPLE_CARD_PAYMENT,
    ONE_TIME_PAYMENT
}

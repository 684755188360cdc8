/*
 * Lists the card payment choices, each tied to the string resource that labels it.
 */
package pl.garrofen.feature.ordersummary.ui.model

import pl.garrofen.R

enum class PaymentCardOption(val paymentType: Int) {
    PAY_BY_CARD_AND_SAVE_DETAILS(R.string.orderpaymentOptionMultipleCardPayment),
    ONE_TIME_PAYMENT(R.string.orderpaymentOptionOneTimePayment)
}

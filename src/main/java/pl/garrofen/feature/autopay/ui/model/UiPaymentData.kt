/*
 * Groups an order id, payment method and parameters for one payment submission.
 */
package pl.garrofen.feature.autopay.ui.model

import pl.garrofen.feature.autopay.ui.AutoPayPaymentMethod

data class UiPaymentData(
        val orderId: Long,
        val paymentMethod: AutoPayPaymentMethod,
        val params: Map<String, String>
)

/*
 * Groups the order id, payment method and string parameters sent to the payment service.
 */
package pl.garrofen.feature.autopay.network.model

import pl.garrofen.feature.autopay.ui.AutoPayPaymentMethod

data class PaymentDataRequest(
    val orderId: Long,
    val paymentMethod: AutoPayPaymentMethod,
    val params: Map<String, String>
)

package pl.garrofen.feature.autopay.network.model

/**
 * Answer to the pretransaction call: the gateway address that continues the payment.
 */
data class PaymentDataResult(
    val url: String?
)

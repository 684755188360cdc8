package pl.garrofen.feature.autopay.ui

/**
 * Payment form chosen on the Autopay screen; sent by name as the pretransaction's paymentMethod.
 */
enum class AutoPayPaymentMethod {
    /**
     * Renaming a constant changes the value sent to the server.
     */
    BANK,
    BLIK,
    CARD,
    GOOGLE_PAY
}

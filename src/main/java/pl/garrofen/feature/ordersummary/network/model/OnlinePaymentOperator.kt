/*
 * Lists the supported online payment operators as a closed set.
 */
package pl.garrofen.feature.ordersummary.network.model

import com.squareup.moshi.JsonClass

/**
 * Moshi maps these by constant name, so renaming one changes its JSON value.
 */
@JsonClass(generateAdapter = false)
enum class OnlinePaymentOperator {
    TPAY,
    BLUE_MEDIA,
    PRZELEWY24,
    PRZELEWY24MARKETPLACE,
    ADYEN,
    MOLLIE,
    STRIPE,
    ALLINPAY,
    TAP,
    KEVIN,
    PAYMENNT,
    THAWANI,
    PAYMOB,
    AREEBA,
    VIPPS,
    TELR,
    COMGATE,
    VIVA,
    MONTONIO;
}

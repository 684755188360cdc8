/*
 * Lists the online payment operators an order can be paid through, one constant each.
 */
package pl.garrofen.feature.ordersummary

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
    VIPPS
}

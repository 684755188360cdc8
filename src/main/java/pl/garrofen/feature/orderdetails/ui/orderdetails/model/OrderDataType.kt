/*
 * Lists the kinds of order data shown in order details, each tied to the Android string resource
 * id used as its label.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.model

import pl.garrofen.R

enum class OrderDataType(val message: Int) {
    DISCOUNT(R.string.discountdiscount),
    PROMO_CODE(R.string.discountpromoCode),
    ORDER_VALUE(R.string.orderorderValue),
    ORDER_DATE(R.string.orderorderDate),
    ORDER_STATE(R.string.orderorderState),
    PAYMENT_STATE(R.string.orderpaymentState),
    DELIVERY_COST(R.string.deliverydeliveryCost),
    ORDER_PERIOD(R.string.orderorderPeriod),
    ORDER_PERIOD_FITT_MEALS(R.string.globalorderPeriod)
}

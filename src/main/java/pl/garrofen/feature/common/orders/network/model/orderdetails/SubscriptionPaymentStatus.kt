/*
 * Lists the payment states a subscription can have, each paired with a color and a string resource
 * for display; Moshi maps them by constant name. ERROR and NOT_PAID share a color, as do PAID and
 * PARTIALLY_PAID, so the color alone does not tell them apart.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

import com.squareup.moshi.JsonClass
import pl.garrofen.R

@JsonClass(generateAdapter = false)
enum class SubscriptionPaymentStatus(
    val color: Int,
    val text: Int,
) {
    WAITING(
        R.color.partially_paid,
        R.string.subscriptionpaymentStatusWAITING,
    ),
    PAID(
        R.color.paid,
        R.string.subscriptionpaymentStatusPAID,
    ),
    ERROR(
        R.color.not_paid,
        R.string.subscriptionpaymentStatusERROR,
    ),
    NOT_PAID(
        R.color.not_paid,
        R.string.subscriptionpaymentStatusNOT_PAID,
    ),
    PARTIALLY_PAID(
        R.color.paid,
        R.string.subscriptionpaymentStatusPARTIALLY_PAID,
    ),
}

/*
 * Lists the subscription states, each with a color, a string and a drawable resource for showing
 * it; Moshi maps JSON strings to constants by exact name and fails on any other value.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

import com.squareup.moshi.JsonClass
import pl.garrofen.R

@JsonClass(generateAdapter = false)
enum class SubscriptionStatus(
    val color: Int,
    val text: Int,
    val icon: Int,
) {
    ACTIVE(
        R.color.paid,
        R.string.subscriptionstatusACTIVE,
        R.drawable.ic_active_subscription,
    ),
    PAUSED(
        R.color.partially_paid,
        R.string.subscriptionstatusPAUSED,
        R.drawable.ic_pause,
    ),
    CANCELED(
        R.color.not_paid,
        R.string.subscriptionstatusCANCELED,
        R.drawable.ic_close,
    ),
}

/*
 * Carries subscription data read from JSON. Every property is nullable, so absent or null keys
 * still produce an instance, and it is Parcelable so it can travel in Android bundles and intents.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

import android.os.Parcelable
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * Moshi finds the adapter for this class by looking up SubscriptionDetailsJsonAdapter by name.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class SubscriptionDetails(
    val subscriptionId: Long?,
    val displayName: String?,
    val subscriptionStatus: SubscriptionStatus?,
    val paymentStatus: SubscriptionPaymentStatus?,
    val renewDate: String?,
    val beginDate: String?,
    val endDate: String?,
    val paymentCutOffTime: String?,
    val newSubscription: Boolean?,
    val subscriptionPeriod: String?,
    val subscriptionBillingPeriod: Int?,
    val pastCutOffTime: Boolean?,
    val paymentMethodId: String?,
) : Parcelable

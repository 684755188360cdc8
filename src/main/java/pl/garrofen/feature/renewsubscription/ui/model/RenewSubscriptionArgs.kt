/*
 * Carries the identifiers and delivery choices needed to renew one subscription as a single
 * Parcelable value; the address data and pickup point area are nullable, so either may be absent.
 */
package pl.garrofen.feature.renewsubscription.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData

@Parcelize
data class RenewSubscriptionArgs(
    val subscriptionId: Long,
    val subscriptionName: String,
    val dietId: Long,
    val dietVariantId: Long,
    val dietCaloricVariantId: Long,
    val selectedDeliveryAddressData: SelectedDeliveryAddressData?,
    val deliveryMethod: DeliveryMethod,
    val pickupPointDeliveryAreaId: Long?,
    val orderPeriodId: Long,
) : Parcelable

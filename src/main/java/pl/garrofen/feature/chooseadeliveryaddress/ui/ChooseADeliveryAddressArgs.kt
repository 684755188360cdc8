/*
 * Bundles everything the delivery address chooser needs into one Parcelable value, so it can be
 * passed through Android arguments or saved state.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethodNavigationSource
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.common.order.UserData
import pl.garrofen.feature.ordersummary.ui.model.OrderSummaryFragmentArgs

@Parcelize
data class ChooseADeliveryAddressArgs(
    val userAddressId: Long?,
    val pickupPointId: Long?,
    val navigationSource: DeliveryMethodNavigationSource,
    val orderDietId: Long?,
    val selectedAddressData: SelectedDeliveryAddressData?,
    val pickupPointUserData: UserData?,
    val orderSummaryArgs: OrderSummaryFragmentArgs?,
    val menuType: String?,
) : Parcelable

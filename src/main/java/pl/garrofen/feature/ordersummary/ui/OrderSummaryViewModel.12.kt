package pl.garrofen.feature.ordersummary.ui

import androidx.lifecycle.ViewModel
import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOption
import pl.garrofen.feature.ordersummary.ui.model.UiRefundableDeposit
import pl.garrofen.feature.selectpickuppoint.ui.model.UiPickupPoint

/**
 * UiOrderSummaryState defaults every list to empty and the delivery address and pickup point to
 * null, so a state built without arguments holds no deposits, cards, address or pickup point.
 */
class OrderSummaryViewModel : ViewModel() {

    // Groups the refundable deposits, stripe payment cards, delivery address and pickup point
    // shown on the order summary screen.
    data class UiOrderSummaryState(
        val checkedMandatoryOrderRefundableDeposits: List<UiRefundableDeposit> = emptyList(),
        val checkedMandatoryDietRefundableDeposits: List<UiRefundableDeposit> = emptyList(),
        val dietRefundableDeposits: List<UiRefundableDeposit> = emptyList(),
        val stripePaymentCards: List<UiOnlinePaymentOption> = emptyList(),
        val selectedDeliveryAddressData: SelectedDeliveryAddressData? = null,
        val pickupPoint: UiPickupPoint? = null,
    )
}

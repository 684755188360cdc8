/*
 * Mutable order summary item for one selectable, hideable payment method.
 */
package pl.garrofen.feature.ordersummary.ui.model

data class UiPaymentMethod(
    var name: String, var isChecked: Boolean,
    var isVisible: Boolean, override val itemId: Long
) : UiOrderSummaryItem

/*
 * One online payment entry with a display label, a method id, a selected flag, a saved-card flag
 * and its option; UiOnlinePaymentOptions lists it.
 */
package pl.garrofen.feature.ordersummary.ui.model

import pl.garrofen.base.ui.string.RString

data class UiOnlinePaymentOption(
    val paymentCard: RString,
    val paymentMethodId: String,
    val isSelected: Boolean,
    val paymentOption: OnlinePaymentOption,
    val isSavedCard: Boolean,
)

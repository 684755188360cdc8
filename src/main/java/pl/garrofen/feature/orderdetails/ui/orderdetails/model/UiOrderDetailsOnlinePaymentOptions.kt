/*
 * An order detail list entry carrying the price to pay and the online payment options offered for
 * it.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.model

import pl.garrofen.feature.ordersummary.ui.model.UiOnlinePaymentOption

data class UiOrderDetailsOnlinePaymentOptions(
    val stripePaymentCards: List<UiOnlinePaymentOption>,
    val price: Double,
    override val itemId: Int
) : UiOrderDetailsItem

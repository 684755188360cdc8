/*
 * Holds an order details list item whose content string is shown in a card web view.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.model

data class UiCardWebView(
    override val itemId: Int,
    val content: String,
): UiOrderDetailsItem

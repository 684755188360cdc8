/*
 * Holds an order details list item for a button, with its label and ButtonType.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.model

data class UiButton(
    override val itemId: Int,
    val name: String,
    val buttonType: ButtonType
): UiOrderDetailsItem

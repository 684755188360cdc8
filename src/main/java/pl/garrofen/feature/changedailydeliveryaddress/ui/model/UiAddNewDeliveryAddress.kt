/*
 * A delivery-method list item whose visibility defaults to true.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui.model

data class UiAddNewDeliveryAddress(
    override val itemId: Long,
    val isVisible: Boolean = true
) : UiDeliveryMethodItem

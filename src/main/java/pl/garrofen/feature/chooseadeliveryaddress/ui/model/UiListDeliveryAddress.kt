/*
 * A list item that carries all the delivery addresses as one entry.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui.model

data class UiListDeliveryAddress(
    val deliveryData: List<UiDeliveryAddress>,
    override val itemId: Long,
) : UiChooseADeliveryAddressItem

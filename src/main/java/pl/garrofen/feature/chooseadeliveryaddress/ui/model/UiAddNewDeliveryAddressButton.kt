/*
 * A list item that stands for the button for adding a new delivery address, keyed by itemId.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui.model

data class UiAddNewDeliveryAddressButton(
    override val itemId: Long
) : UiChooseADeliveryAddressItem

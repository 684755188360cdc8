/*
 * The common list item type; generateId joins the class name and itemId, so itemId 7 gives
 * "UiListDeliveryAddress7".
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui.model

sealed interface UiChooseADeliveryAddressItem {

    val itemId: Long

    fun generateId() = this::class.java.simpleName + itemId.toString()
}

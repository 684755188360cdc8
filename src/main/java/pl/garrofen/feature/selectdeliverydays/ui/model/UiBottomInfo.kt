/*
 * A list item that implements UiSelectDeliveryDaysItem and pairs a description text with its
 * itemId.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

data class UiBottomInfo(
    val description: String,
    override val itemId: Long
) : UiSelectDeliveryDaysItem

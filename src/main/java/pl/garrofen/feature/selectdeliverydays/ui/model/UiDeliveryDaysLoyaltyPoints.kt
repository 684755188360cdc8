/*
 * A list item that implements UiSelectDeliveryDaysItem and pairs a point count with its itemId.
 */
package pl.garrofen.feature.selectdeliverydays.ui.model

data class UiDeliveryDaysLoyaltyPoints(
    override val itemId: Long,
    val points: Int
) : UiSelectDeliveryDaysItem

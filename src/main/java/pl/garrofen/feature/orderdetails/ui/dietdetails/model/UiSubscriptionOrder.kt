/*
 * Holds one subscription order's id, its optional date range and whether it is selected.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.model

data class UiSubscriptionOrder(
    val orderId: Long,
    val beginDate: String?,
    val endDate: String?,
    val isSelected: Boolean
)

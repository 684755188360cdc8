/*
 * Holds an order-day date, delivery flag, dates count and meal ids.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.model

data class NetworkDeliveryDayMealRequestData(
    val orderDayDate: String,
    val deliveryDay: Boolean,
    val deliveryDatesCount: Int,
    val mealIds: List<Long>
)

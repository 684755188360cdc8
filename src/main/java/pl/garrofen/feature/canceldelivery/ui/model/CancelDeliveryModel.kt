package pl.garrofen.feature.canceldelivery.ui.model

/**
 * One move request: the day to move, its new date (yyyy-MM-dd) and whether all diets of that day
 * move with it.
 */
data class CancelDeliveryModel(
    val orderDayId: Long,
    val newDate: String?,
    val cancelAll: Boolean
)

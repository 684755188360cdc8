package pl.garrofen.feature.orderdetails.ui.dietdetails.model

/** Which order, and which diet of it, the diet details screen shows. */
data class DietDetailsQuery(
    val orderId: Long,
    val orderDietId: Long
)

/*
 * Holds an order's new delivery address or pickup point id, plus an all-diets flag.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui.model

data class UiUpdateDailyDeliveryAddress(
    val orderId: Long,
    val destinationAddressId: Long?,
    val pickupPointId: Long?,
    val changeForAllDiets: Boolean
)

/*
 * Holds the dish price entries for a delivery area, under content.
 */
package pl.garrofen.feature.alacarte.selection.network.model

data class NetworkAlaCarteDeliveryAreaPrices(
    val content: List<NetworkAlaCarteDeliveryDishPrice>,
)

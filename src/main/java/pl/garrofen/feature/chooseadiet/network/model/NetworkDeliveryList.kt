/*
 * Holds a list of delivery entries as one network model object.
 */
package pl.garrofen.feature.chooseadiet.network.model

data class NetworkDeliveryList(
    val deliveryList: List<NetworkDeliveryListEntry>,
)

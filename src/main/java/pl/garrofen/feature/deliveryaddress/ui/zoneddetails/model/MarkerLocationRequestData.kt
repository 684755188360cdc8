/*
 * Bundles latitude, longitude, city and street as one request payload.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model

data class MarkerLocationRequestData(
    val latitude: Double,
    val longitude: Double,
    val city: String,
    val street: String
)

package pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model

/**
 * Position of the map marker sent to the backend to find the delivery area it lies in.
 */
data class MarkerCoordinates(
    val latitude: Double,
    val longitude: Double
)

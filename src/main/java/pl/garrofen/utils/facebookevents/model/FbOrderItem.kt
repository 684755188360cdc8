package pl.garrofen.utils.facebookevents.model

/** One product of a cart or purchase, sent as JSON in the PRODUCTS parameter. */
data class FbOrderItem(
    val id: String,
    val name: String,
    val quantity: Int,
    val price: Double
)

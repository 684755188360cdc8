/*
 * Holds one order day from the network, tied to a user address by userAddressId; both availability
 * fields are untyped Any.
 */
package pl.garrofen.feature.common.deliveryaddress.network.model

data class NetworkOrderDay(
    val addressDisplayName: String,
    val availableForAddressChange: Any,
    val availableForCancel: Any,
    val displayName: String,
    val orderDayDateAsString: String,
    val orderDayId: Int,
    val state: String,
    val userAddressId: Int,
)

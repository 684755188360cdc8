/*
 * Address part of a contact response: coordinates are required, text is optional.
 */
package pl.garrofen.feature.contact.network.model

data class NetworkContactAddress(
  val city: String?,
  val latitude: Double,
  val longitude: Double,
  val openHours: String?,
  val street: String?,
)

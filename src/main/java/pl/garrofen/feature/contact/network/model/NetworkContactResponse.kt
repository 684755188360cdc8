/*
 * Top-level contact response that combines company identity, address and contact channels.
 */
package pl.garrofen.feature.contact.network.model

data class NetworkContactResponse(
  val address: NetworkContactAddress,
  val code: String,
  val companyId: Int,
  val contact: NetworkContactDetails,
  val name: String,
)

/*
 * Contact channels of a contact response; each field is nullable, and ContactMapper normalizes
 * blank or missing values.
 */
package pl.garrofen.feature.contact.network.model

data class NetworkContactDetails(
  val contactData: String?,
  val email: String?,
  val facebook: String?,
  val instagram: String?,
  val youtube: String?,
  val whatsapp: String?,
  val tiktok: String?,
  val messenger: String?,
  val dietician: String?,
  val phone: String?,
  val website: String?,
)

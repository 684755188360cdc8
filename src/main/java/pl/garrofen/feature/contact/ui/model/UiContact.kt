/*
 * Holds one contact's display data: the channel links and the dietician entry may each be null,
 * while the address, map coordinates, hours and details always hold values.
 */
package pl.garrofen.feature.contact.ui.model

data class UiContact(
    val id: Int,
    val phoneNumber: String?,
    val email: String?,
    val webPage: String?,
    val facebook: String?,
    val instagram: String?,
    val youTube: String?,
    val whatsApp: String?,
    val tikTok: String?,
    val messenger: String?,
    val dietician: String?,
    val address: String,
    val postcodeCity: String,
    val longitude: Double,
    val latitude: Double,
    val openHours: String,
    val contactDetails: String
)

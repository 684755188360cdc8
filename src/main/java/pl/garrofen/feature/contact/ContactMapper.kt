/*
 * Turns a network contact response into one flat UI contact model, pulling fields from both the
 * nested contact details and the address.
 */
package pl.garrofen.feature.contact

import javax.inject.Inject
import pl.garrofen.feature.contact.network.model.NetworkContactResponse
import pl.garrofen.feature.contact.ui.model.UiContact
import pl.garrofen.utils.mapper.NetworkMapper

class ContactMapper @Inject constructor() : NetworkMapper<NetworkContactResponse, UiContact> {
  /**
   * Each link or number that is null or blank becomes null, so the UI can treat null alone as
   * "absent"; for example, a phone of "  " maps to null.
   */
  override fun mapFromNetwork(response: NetworkContactResponse) = with(response) {
    // Street, city, open hours and contact data become empty strings when null, and the
    // coordinates pass through unchanged.
    UiContact(
      id = companyId,
      phoneNumber = contact.phone?.ifBlank { null },
      email = contact.email?.ifBlank { null },
      webPage = contact.website?.ifBlank { null },
      facebook = contact.facebook?.ifBlank { null },
      instagram = contact.instagram?.ifBlank { null },
      youTube = contact.youtube?.ifBlank { null },
      whatsApp = contact.whatsapp?.ifBlank { null },
      tikTok = contact.tiktok?.ifBlank { null },
      messenger = contact.messenger?.ifBlank { null },
      dietician = contact.dietician?.ifBlank { null },
      address = address.street.orEmpty(),
      postcodeCity = address.city.orEmpty(),
      longitude = address.longitude,
      latitude = address.latitude,
      openHours = address.openHours.orEmpty(),
      contactDetails = contact.contactData.orEmpty(),
    )
  }
}

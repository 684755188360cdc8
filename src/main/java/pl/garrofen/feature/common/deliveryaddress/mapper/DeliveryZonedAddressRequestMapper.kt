/*
 * Turns the address form model into the request for a zoned address lookup. Every address field is
 * copied one to one; only country gets a fallback, and source keeps its ANDROID default.
 * Staircase, floor, the codes, the apartment number and the delivery type are not part of the
 * request.
 */
package pl.garrofen.feature.common.deliveryaddress.mapper

import javax.inject.Inject
import pl.garrofen.feature.common.deliveryaddress.network.model.DeliveryZonedAddressRequest
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryAddressModel
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.mapper.NetworkRequestMapper

/** A form without a country is looked up in the company's country. */
class DeliveryZonedAddressRequestMapper @Inject constructor(
    private val appPreferences: AppPreferences,
) : NetworkRequestMapper<DeliveryAddressModel, DeliveryZonedAddressRequest> {

    override fun mapToNetwork(request: DeliveryAddressModel) = with(request) {
        // For country, both null and "  " fail the isNotBlank check, so the company's countryCode
        // from preferences is sent instead; a value such as "DE" is sent as given.
        DeliveryZonedAddressRequest(
            street = street,
            buildingNumber = buildingNumber,
            postcode = postcode,
            city = city,
            country = country?.takeIf { it.isNotBlank() } ?: appPreferences.companyStorage.countryCode,
            administrativeAreaLevel1 = administrativeAreaLevel1,
            administrativeAreaLevel2 = administrativeAreaLevel2,
            administrativeAreaLevel3 = administrativeAreaLevel3,
            subLocality = subLocality,
            addressLine1 = addressLine1,
            addressLine2 = addressLine2,
            addressLine3 = addressLine3,
            addressLine4 = addressLine4,
        )
    }
}

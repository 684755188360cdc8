/*
 * Turns the address form model into a geocoding request by copying its fourteen location fields
 * one to one. Each present value passes through checkValue, so blank strings reach the request as
 * null, while nulls stay null.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.mapper

import javax.inject.Inject
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkGeocodeAddressRequest
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryAddressModel
import pl.garrofen.utils.mapper.NetworkRequestMapper

class DeliveryAddressGeocodeAddressMapper @Inject constructor() :
    NetworkRequestMapper<DeliveryAddressModel, NetworkGeocodeAddressRequest> {
    /**
     * Fields are mapped independently, so a model with every field blank yields a request of all
     * nulls.
     */
    override fun mapToNetwork(request: DeliveryAddressModel): NetworkGeocodeAddressRequest =
        NetworkGeocodeAddressRequest(
            street = request.street?.checkValue(),
            buildingNumber = request.buildingNumber?.checkValue(),
            apartmentNumber = request.apartmentNumber?.checkValue(),
            postcode = request.postcode?.checkValue(),
            city = request.city?.checkValue(),
            administrativeAreaLevel1 = request.administrativeAreaLevel1?.checkValue(),
            administrativeAreaLevel2 = request.administrativeAreaLevel2?.checkValue(),
            administrativeAreaLevel3 = request.administrativeAreaLevel3?.checkValue(),
            subLocality = request.subLocality?.checkValue(),
            addressLine1 = request.addressLine1?.checkValue(),
            addressLine2 = request.addressLine2?.checkValue(),
            addressLine3 = request.addressLine3?.checkValue(),
            addressLine4 = request.addressLine4?.checkValue(),
            country = request.country?.checkValue()
        )

    /**
     * Empty or whitespace-only text becomes null; other text is returned untrimmed, so " Main St "
     * stays as typed.
     */
    private fun String.checkValue(): String? {
        return this.ifBlank { null }
    }

}

/*
 * Copies a delivery address entered in the UI into the network request used to save it, field by
 * field, with no blank handling, unlike the geocode mapper. Most names match, but three are
 * renamed on the way: deliveryTimes becomes deliveryHours, deliveryPlace becomes placeOfDelivery,
 * and additionalInformation becomes note. The area, place, hour and region ids and the coordinates
 * pass through unchanged.
 */
package pl.garrofen.feature.deliveryaddress.ui.details.mapper

import javax.inject.Inject
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddressRequest
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryAddressRequest
import pl.garrofen.utils.mapper.NetworkRequestMapper

class DeliveryAddressRequestMapper @Inject constructor() : NetworkRequestMapper<UiDeliveryAddressRequest, NetworkDeliveryAddressRequest> {
    /**
     * Named arguments tie each value to its field name, so reordering the request's constructor
     * cannot swap values.
     */
    override fun mapToNetwork(request: UiDeliveryAddressRequest): NetworkDeliveryAddressRequest = NetworkDeliveryAddressRequest(
        deliveryAreaId = request.deliveryAreaId,
        deliveryAreaPlaceId = request.deliveryAreaPlaceId,
        deliveryHourId = request.deliveryHourId,
        regionId = request.regionId,
        street = request.street,
        buildingNumber = request.buildingNumber,
        apartmentNumber = request.apartmentNumber,
        postcode = request.postcode,
        city = request.city,
        staircase = request.staircase,
        floor = request.floor,
        staircaseCode = request.staircaseCode,
        gateCode = request.gateCode,
        deliveryHours = request.deliveryTimes,
        placeOfDelivery = request.deliveryPlace,
        note = request.additionalInformation,
        administrativeAreaLevel1 = request.administrativeAreaLevel1,
        administrativeAreaLevel2 = request.administrativeAreaLevel2,
        administrativeAreaLevel3 = request.administrativeAreaLevel3,
        subLocality = request.subLocality,
        addressLine1 = request.addressLine1,
        addressLine2 = request.addressLine2,
        addressLine3 = request.addressLine3,
        addressLine4 = request.addressLine4,
        country = request.country,
        latitude = request.latitude,
        longitude = request.longitude
    )

}

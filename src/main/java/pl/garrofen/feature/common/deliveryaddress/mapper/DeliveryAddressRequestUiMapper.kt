/*
 * Builds the request model for saving a delivery address from two sources: the text fields held in
 * DeliveryAddressModel, and an Args bundle with the ids, chosen delivery hour and place, and
 * coordinates. Each nullable text field of the model is sent as an empty string rather than null.
 * The region id, latitude and longitude stay nullable and pass through exactly as the caller gave
 * them.
 */
package pl.garrofen.feature.common.deliveryaddress.mapper

import javax.inject.Inject
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryAddressModel
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryAddressRequest
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.utils.mapper.NetworkMapperWithArg

class DeliveryAddressRequestUiMapper @Inject constructor() : NetworkMapperWithArg<DeliveryAddressModel, DeliveryAddressRequestUiMapper.Args, UiDeliveryAddressRequest> {

    override fun mapFromNetwork(
        response: DeliveryAddressModel,
        arg: Args
    ): UiDeliveryAddressRequest {
        return with(response) {
            // A null addressId is sent as id 0. For example, Args(addressId = null, ...) gives id
            // = 0, while addressId = 42 gives 42. The chosen delivery hour supplies two values:
            // its deliveryHourId, and its deliveryHours value as deliveryTimes.
            UiDeliveryAddressRequest(
                id = arg.addressId ?: 0,
                deliveryAreaId = arg.deliveryAreaId,
                deliveryAreaPlaceId = arg.deliveryAreaPlaceId,
                deliveryHourId = arg.deliveryHour.deliveryHourId,
                regionId = arg.regionId,
                street = street ?: "",
                buildingNumber = buildingNumber ?: "",
                apartmentNumber = apartmentNumber ?: "",
                postcode = postcode ?: "",
                city = city ?: "",
                staircase = staircase ?: "",
                floor = floor ?: "",
                staircaseCode = staircaseCode ?: "",
                gateCode = gateCode ?: "",
                deliveryTimes = arg.deliveryHour.deliveryHours,
                deliveryPlace = arg.deliveryPlace,
                additionalInformation = additionalInformation ?: "",
                administrativeAreaLevel1 = administrativeAreaLevel1 ?: "",
                administrativeAreaLevel2 = administrativeAreaLevel2 ?: "",
                administrativeAreaLevel3 = administrativeAreaLevel3 ?: "",
                subLocality = subLocality ?: "",
                addressLine1 = addressLine1 ?: "",
                addressLine2 = addressLine2 ?: "",
                addressLine3 = addressLine3 ?: "",
                addressLine4 = addressLine4 ?: "",
                country = country ?: "",
                latitude = arg.latitude,
                longitude = arg.longitude
            )
        }
    }

    /**
     * Holds the values that the form model does not carry. Only addressId has a default, so the
     * caller must give every other field.
     */
    data class Args(
        val addressId: Long? = null,
        val deliveryHour: UiDeliveryHour,
        val deliveryPlace: DeliveryType,
        val deliveryAreaId: Long,
        val deliveryAreaPlaceId: Long,
        val regionId: Long?,
        val latitude: Double?,
        val longitude: Double?
    )
}

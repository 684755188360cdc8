/*
 * Converts a delivery address from the network model into the UI model used on the my-diet home
 * screen. The outer mapper copies each field and turns nullable values into empty ones where it
 * calls orEmpty. It hands every entry of the delivery-hour list to the nested mapper, which it
 * receives through its injected constructor. The nested mapper does a plain field copy with no
 * defaults.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper

import javax.inject.Inject
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddress
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryHour
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.feature.mydiet.ui.home.model.UiDeliveryAddressData
import pl.garrofen.utils.mapper.NetworkMapper

class DeliveryAddressResponseUserPanelMapper @Inject constructor(
    private val deliveryHourMapper: DeliveryHourMapper
) : NetworkMapper<NetworkDeliveryAddress, UiDeliveryAddressData> {
    /**
     * Ids, place of delivery, delivery day, coordinates and the three payment flags pass through
     * untouched, so any null in them reaches the UI model as is. The fields that go through
     * orEmpty turn null into empty. A null delivery-hour list becomes an empty list, while a list
     * of two hours yields two mapped hours in the same order.
     */
    override fun mapFromNetwork(response: NetworkDeliveryAddress) = UiDeliveryAddressData(
        userAddressId = response.userAddressId,
        deliveryAreaId = response.deliveryAreaId,
        deliveryAreaPlaceId = response.deliveryAreaPlaceId,
        regionId = response.regionId,
        street = response.street.orEmpty(),
        buildingNumber = response.buildingNumber.orEmpty(),
        apartmentNumber = response.apartmentNumber.orEmpty(),
        postcode = response.postcode.orEmpty(),
        city = response.city.orEmpty(),
        staircase = response.staircase.orEmpty(),
        floor = response.floor.orEmpty(),
        staircaseCode = response.staircaseCode.orEmpty(),
        gateCode = response.gateCode.orEmpty(),
        deliveryHours = response.deliveryHours.orEmpty(),
        placeOfDelivery = response.placeOfDelivery,
        note = response.note.orEmpty(),
        deliveryHourId = response.deliveryHourId,
        deliveryHoursList = response.deliveryHoursList?.map { deliveryHourMapper.mapFromNetwork(it) } ?: emptyList(),
        deliveryDay = response.deliveryDay,
        latitude = response.latitude,
        longitude = response.longitude,
        administrativeAreaLevel1 = response.administrativeAreaLevel1.orEmpty(),
        administrativeAreaLevel2 = response.administrativeAreaLevel2.orEmpty(),
        administrativeAreaLevel3 = response.administrativeAreaLevel3.orEmpty(),
        subLocality = response.subLocality.orEmpty(),
        addressLine1 = response.addressLine1.orEmpty(),
        addressLine2 = response.addressLine2.orEmpty(),
        addressLine3 = response.addressLine3.orEmpty(),
        addressLine4 = response.addressLine4.orEmpty(),
        country = response.country.orEmpty(),
        wireTransferAvailable = response.wireTransferAvailable,
        cashAvailable = response.cashAvailable,
        onlinePaymentsAvailable = response.onlinePaymentsAvailable
    )

    /**
     * Maps one delivery hour by copying its id, hours and day unchanged; unlike the outer mapper
     * it substitutes nothing for nulls.
     */
    class DeliveryHourMapper @Inject constructor() : NetworkMapper<NetworkDeliveryHour, UiDeliveryHour> {
        override fun mapFromNetwork(response: NetworkDeliveryHour) = UiDeliveryHour(
            deliveryHourId = response.deliveryHourId,
            deliveryHours = response.deliveryHours,
            deliveryDay = response.deliveryDay,
        )

    }
}

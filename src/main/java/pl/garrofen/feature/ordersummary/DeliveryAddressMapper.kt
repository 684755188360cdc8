/*
 * Converts a delivery address received from the network into the UI address model, including its
 * list of possible delivery hours. DeliveryAddressMapper copies each field and passes every entry
 * of deliveryHoursList to the nested DeliveryHourMapper, which it receives through injection.
 * Nullable text fields become empty strings, so UI code reading them needs no null checks. Ids,
 * coordinates, placeOfDelivery, deliveryDay and the payment availability flags are passed on as
 * received.
 */
package pl.garrofen.feature.ordersummary

import javax.inject.Inject
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddress
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryHour
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.feature.mydiet.ui.home.model.UiDeliveryAddressData
import pl.garrofen.utils.mapper.NetworkMapper

/**
 * Takes the hour mapper through the constructor so the dependency graph supplies it; the nested
 * class has its own injectable constructor for that purpose.
 */
class DeliveryAddressMapper @Inject constructor(
    private val deliveryHourMapper: DeliveryHourMapper
) : NetworkMapper<NetworkDeliveryAddress, UiDeliveryAddressData> {

    /**
     * A null deliveryHoursList becomes an empty list rather than null, and a present list is
     * mapped item by item in its original order. For example, a missing street gives "" while a
     * missing latitude stays as received.
     */
    override fun mapFromNetwork(response: NetworkDeliveryAddress): UiDeliveryAddressData = UiDeliveryAddressData(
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
        deliveryHoursList = response.deliveryHoursList?.map { deliveryHourMapper.mapFromNetwork(it) }.orEmpty(),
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
        onlinePaymentsAvailable = response.onlinePaymentsAvailable,
    )

    class DeliveryHourMapper @Inject constructor() :
        NetworkMapper<NetworkDeliveryHour, UiDeliveryHour> {

        // Copies the id, the hours text and the day unchanged, with no defaulting of missing
        // values.
        override fun mapFromNetwork(response: NetworkDeliveryHour): UiDeliveryHour = UiDeliveryHour(
            deliveryHourId = response.deliveryHourId,
            deliveryHours = response.deliveryHours,
            deliveryDay = response.deliveryDay
        )
    }
}

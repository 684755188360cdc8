/*
 * Converts a network delivery address into the UI address model. Each text field wrapped in
 * orEmpty reaches the UI as a non-null string, and a missing value becomes an empty one. Ids,
 * coordinates, place of delivery, delivery day and the three payment-availability flags are copied
 * unchanged. The nested DeliveryHourMapper is injected and applied to every entry of the address's
 * hour list.
 */
package pl.garrofen.feature.ordersummary.ui.mapper

import javax.inject.Inject

import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddress
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryHour
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.feature.mydiet.ui.home.model.UiDeliveryAddressData
import pl.garrofen.utils.mapper.NetworkMapper

internal class DeliveryAddressMapper @Inject constructor(
    private val deliveryHourMapper: DeliveryHourMapper
) : NetworkMapper<NetworkDeliveryAddress, UiDeliveryAddressData> {
    /**
     * Builds the UI model field by field with no checks or defaults beyond orEmpty. The
     * deliveryHours string and the structured deliveryHoursList are carried separately. When
     * deliveryHoursList is null, the safe call skips the hour mapper and orEmpty yields an empty
     * list, so the UI never receives null there.
     */
    override fun mapFromNetwork(response: NetworkDeliveryAddress) =
        UiDeliveryAddressData(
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
            deliveryHoursList = response.deliveryHoursList?.map(deliveryHourMapper::mapFromNetwork)
                .orEmpty(),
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
     * Maps a single delivery hour slot, and is injected into the outer mapper so that the hour
     * list goes through it.
     */
    class DeliveryHourMapper @Inject constructor() :
        NetworkMapper<NetworkDeliveryHour, UiDeliveryHour> {
        // Copies the id, hours and day as they are, without turning nulls into empty strings.
        override fun mapFromNetwork(response: NetworkDeliveryHour) =
            UiDeliveryHour(
                deliveryHourId = response.deliveryHourId,
                deliveryHours = response.deliveryHours,
                deliveryDay = response.deliveryDay
            )
    }
}

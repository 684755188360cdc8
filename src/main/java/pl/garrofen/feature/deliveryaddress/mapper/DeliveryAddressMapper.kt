/*
 * Converts a delivery address received from the network into the UI model. Missing text fields
 * become empty strings and a missing region becomes 0. The formatted address is passed through
 * FormatAddressHelper, and each delivery hour goes through the inner hour mapper. The seven
 * address-form visibility flags are copied from the company settings held in app preferences, so
 * the same network data can give different UI models as those settings change.
 */
package pl.garrofen.feature.deliveryaddress.mapper

import javax.inject.Inject

import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddress
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryHour
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.FormatAddressHelper
import pl.garrofen.utils.mapper.NetworkMapper

class DeliveryAddressMapper @Inject constructor(private val appPreferences: AppPreferences) : NetworkMapper<NetworkDeliveryAddress,UiDeliveryAddress> {
    /**
     * Ids, place of delivery, delivery hour id, day and coordinates are copied without a fallback
     * value, so whatever the network model holds in them reaches the UI model unchanged.
     */
    override fun mapFromNetwork(response: NetworkDeliveryAddress) = with(response) {
        // Read once per call, so every show...OnAddressForm flag below comes from this one object.
        val companyStorage = appPreferences.companyStorage

        // A null deliveryHoursList becomes an empty list rather than null. Otherwise a new
        // DeliveryHourMapper is created for each element, and the order of the hours is kept.
        UiDeliveryAddress(
            id = userAddressId,
            areaId = deliveryAreaId,
            areaPlaceId = deliveryAreaPlaceId,
            regionId = regionId ?: 0,
            street = street ?: "",
            buildingNumber = buildingNumber ?: "",
            apartmentNumber = apartmentNumber ?: "",
            postcode = postcode ?: "",
            city = city ?: "",
            staircase = staircase ?: "",
            floor = floor ?: "",
            staircaseCode = staircaseCode ?: "",
            gateCode = gateCode ?: "",
            deliveryTimes = deliveryHours ?: "",
            deliveryPlace = placeOfDelivery,
            additionalInformation = note ?: "",
            deliveryHourId = deliveryHourId,
            deliveryHoursList = deliveryHoursList?.map { DeliveryHourMapper().mapFromNetwork(it) } ?: listOf(),
            deliveryDay = deliveryDay,
            latitude = latitude,
            longitude = longitude,
            administrativeAreaLevel1 = administrativeAreaLevel1 ?: "",
            administrativeAreaLevel2 = administrativeAreaLevel2 ?: "",
            administrativeAreaLevel3 = administrativeAreaLevel3 ?: "",
            subLocality = subLocality ?: "",
            addressLine1 = addressLine1 ?: "",
            addressLine2 = addressLine2 ?: "",
            addressLine3 = addressLine3 ?: "",
            addressLine4 = addressLine4 ?: "",
            country = country ?: "",
            formattedAddress = FormatAddressHelper.reformatAddress(formattedAddress),
            showStaircaseOnAddressForm = companyStorage.showStaircaseOnAddressForm,
            showFloorOnAddressForm = companyStorage.showFloorOnAddressForm,
            showStaircaseCodeOnAddressForm = companyStorage.showStaircaseCodeOnAddressForm,
            showGateCodeOnAddressForm = companyStorage.showGateCodeOnAddressForm,
            showNoteOnAddressForm = companyStorage.showNoteOnAddressForm,
            showPlaceOfDeliveryOnAddressForm = companyStorage.showPlaceOfDeliveryOnAddressForm,
            showDeliveryHoursOnAddressForm = companyStorage.showDeliveryHoursOnAddressForm,
        )
    }

    /**
     * As an inner class it holds a reference to the enclosing mapper. It copies id, hours text and
     * day one to one, with no defaults.
     */
    inner class DeliveryHourMapper : NetworkMapper<NetworkDeliveryHour, UiDeliveryHour> {
        override fun mapFromNetwork(response: NetworkDeliveryHour) = with(response) {
            UiDeliveryHour(
                deliveryHourId = deliveryHourId,
                deliveryHours = deliveryHours,
                deliveryDay = deliveryDay
            )
        }
    }

}

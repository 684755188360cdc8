/*
 * Turns a network list of delivery addresses into the UI list model and refuses an empty list. The
 * outer mapper checks that at least one address exists. It then passes each address through the
 * inner AddressesMapper, which also copies form-visibility flags from the company settings in
 * appPreferences. Null strings become empty, a null region becomes 0, a null cost becomes zero,
 * and every address starts unchecked.
 */
package pl.garrofen.feature.chooseadeliveryaddress

import java.math.BigDecimal
import javax.inject.Inject
import pl.garrofen.feature.chooseadeliveryaddress.ui.NoDeliveryAddressException
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.UiDeliveryAddress
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.UiListDeliveryAddress
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddress
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddressList
import pl.garrofen.feature.sharedpreferences.AppPreferences
import pl.garrofen.utils.FormatAddressHelper
import pl.garrofen.utils.mapper.NetworkMapper

/**
 * appPreferences is read only inside AddressesMapper, once for each mapped address.
 */
class ChooseADeliveryAddressResponseMapper @Inject constructor(
    private val appPreferences: AppPreferences,
) : NetworkMapper<NetworkDeliveryAddressList, UiListDeliveryAddress> {

    override fun mapFromNetwork(response: NetworkDeliveryAddressList): UiListDeliveryAddress {
        // This is an emptiness check only: the first element is discarded, and an empty list
        // throws NoDeliveryAddressException before any mapping happens.
        response.addresses.firstOrNull() ?: throw NoDeliveryAddressException()
        // A single inner mapper instance serves the whole list.
        val mapper = AddressesMapper()
        // Addresses keep their network order, and itemId is the current time in milliseconds, so
        // mapping the same response twice gives two different ids.
        return UiListDeliveryAddress(
            deliveryData = response.addresses.map { address -> mapper.mapFromNetwork(address) },
            itemId = System.currentTimeMillis(),
        )
    }

    /**
     * It is inner so it can reach the enclosing mapper's appPreferences, which means it can only
     * be created through an instance of that mapper.
     */
    inner class AddressesMapper : NetworkMapper<NetworkDeliveryAddress, UiDeliveryAddress> {
        override fun mapFromNetwork(response: NetworkDeliveryAddress): UiDeliveryAddress =
            with(appPreferences.companyStorage) {
                // userAddressId fills both itemId and userAddressId, and isChecked is always
                // false, so the caller decides which address is selected.
                UiDeliveryAddress(
                    itemId = response.userAddressId,
                    deliveryAreaId = response.deliveryAreaId,
                    deliveryAreaPlaceId = response.deliveryAreaPlaceId,
                    deliveryHourId = response.deliveryHourId,
                    regionId = response.regionId ?: 0L,
                    apartmentNumber = response.apartmentNumber.orEmpty(),
                    buildingNumber = response.buildingNumber.orEmpty(),
                    city = response.city.orEmpty(),
                    country = response.country.orEmpty(),
                    defaultAddress = response.defaultAddress,
                    deliveryHours = response.deliveryHours.orEmpty(),
                    floor = response.floor.orEmpty(),
                    gateCode = response.gateCode.orEmpty(),
                    note = response.note.orEmpty(),
                    placeOfDelivery = response.placeOfDelivery,
                    postcode = response.postcode.orEmpty(),
                    staircase = response.staircase.orEmpty(),
                    street = response.street.orEmpty(),
                    userAddressId = response.userAddressId,
                    staircaseCode = response.staircaseCode.orEmpty(),
                    deliveryCost = response.deliveryCost ?: BigDecimal.ZERO,
                    orderForFridayAllowed = response.orderForFridayAllowed,
                    orderForSaturdayAllowed = response.orderForSaturdayAllowed,
                    orderForSundayAllowed = response.orderForSundayAllowed,
                    isChecked = false,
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
                    formattedAddress = FormatAddressHelper.reformatAddress(response.formattedAddress),
                    showStaircaseOnAddressForm = showStaircaseOnAddressForm,
                    showFloorOnAddressForm = showFloorOnAddressForm,
                    showStaircaseCodeOnAddressForm = showStaircaseCodeOnAddressForm,
                    showGateCodeOnAddressForm = showGateCodeOnAddressForm,
                    showNoteOnAddressForm = showNoteOnAddressForm,
                    showPlaceOfDeliveryOnAddressForm = showPlaceOfDeliveryOnAddressForm,
                    showDeliveryHoursOnAddressForm = showDeliveryHoursOnAddressForm,
                )
            }
    }
}

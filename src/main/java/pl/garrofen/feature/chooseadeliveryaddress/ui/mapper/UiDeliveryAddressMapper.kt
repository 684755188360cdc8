/*
 * Builds the UI delivery address model from a selected delivery address, filling the remaining
 * names from stored company settings.
 */
package pl.garrofen.feature.chooseadeliveryaddress.ui.mapper

import javax.inject.Inject

import pl.garrofen.feature.common.order.SelectedDeliveryAddressData
import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress
import pl.garrofen.feature.sharedpreferences.AppPreferences

class UiDeliveryAddressMapper @Inject constructor(
    private val appPreferences: AppPreferences
) {

    /**
     * Arguments are passed by position, so their order must match the UiDeliveryAddress
     * constructor exactly; reordering parameters there would silently swap values of the same
     * type.
     */
    fun mapToUiDeliveryAddress(response: SelectedDeliveryAddressData): UiDeliveryAddress = with(response) {
        // Inside this nested with, an unqualified name is looked up on companyStorage before
        // response, so a companyStorage property with the same name would shadow the selection's
        // value.
        with(appPreferences.companyStorage) {
            // A null regionId becomes 0L, and the list argument is always empty on this path.
            UiDeliveryAddress(
                userAddressId,
                deliveryAreaId,
                deliveryAreaPlaceId,
                regionId ?: 0L,
                street,
                buildingNumber,
                apartmentNumber,
                postcode,
                city,
                staircase,
                floor,
                staircaseCode,
                gateCode,
                deliveryHours,
                placeOfDelivery,
                note,
                deliveryHourId,
                emptyList(),
                deliveryDay,
                latitude,
                longitude,
                administrativeAreaLevel1,
                administrativeAreaLevel2,
                administrativeAreaLevel3,
                subLocality,
                addressLine1,
                addressLine2,
                addressLine3,
                addressLine4,
                country,
                formattedAddress,
                showStaircaseOnAddressForm,
                showFloorOnAddressForm,
                showStaircaseCodeOnAddressForm,
                showGateCodeOnAddressForm,
                showNoteOnAddressForm,
                showPlaceOfDeliveryOnAddressForm,
                showDeliveryHoursOnAddressForm,
                userData,
            )
        }
    }
}

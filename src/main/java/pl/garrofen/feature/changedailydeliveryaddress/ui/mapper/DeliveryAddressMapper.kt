/*
 * Turns a list of delivery addresses into checkable UI items by copying each address field and
 * giving every item the same form-visibility flags. It also marks the item whose id matches the
 * order's selected address as checked. The output keeps the input's order and size.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui.mapper

import pl.garrofen.feature.changedailydeliveryaddress.ui.model.UiCheckedDeliveryAddress
import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress

/**
 * An empty receiver yields an empty list. The seven show flags are passed through unchanged, so
 * one call cannot vary visibility per address.
 */
internal fun List<UiDeliveryAddress>.mapToCheckedDeliveryAddresses(
    showStaircaseOnAddressForm: Boolean,
    showFloorOnAddressForm: Boolean,
    showStaircaseCodeOnAddressForm: Boolean,
    showGateCodeOnAddressForm: Boolean,
    showNoteOnAddressForm: Boolean,
    showPlaceOfDeliveryOnAddressForm: Boolean,
    showDeliveryHoursOnAddressForm: Boolean,
    orderSelectedAddressId: Long?,
) = map {
    // isChecked is false for every item when orderSelectedAddressId is null. With id 5, only items
    // whose id equals 5 are checked, and duplicate ids would all be checked.
    UiCheckedDeliveryAddress(
        id = it.id,
        street = it.street,
        buildingNumber = it.buildingNumber,
        apartmentNumber = it.apartmentNumber,
        postcode = it.postcode,
        city = it.city,
        staircase = it.staircase,
        floor = it.floor,
        staircaseCode = it.staircaseCode,
        gateCode = it.gateCode,
        deliveryTimes = it.deliveryTimes,
        deliveryPlace = it.deliveryPlace,
        additionalInformation = it.additionalInformation,
        deliveryDay = it.deliveryDay,
        isChecked = orderSelectedAddressId?.let { orderId -> it.id == orderId } == true,
        formattedAddress = it.formattedAddress,
        showStaircaseOnAddressForm = showStaircaseOnAddressForm,
        showFloorOnAddressForm = showFloorOnAddressForm,
        showStaircaseCodeOnAddressForm = showStaircaseCodeOnAddressForm,
        showGateCodeOnAddressForm = showGateCodeOnAddressForm,
        showNoteOnAddressForm = showNoteOnAddressForm,
        showPlaceOfDeliveryOnAddressForm = showPlaceOfDeliveryOnAddressForm,
        showDeliveryHoursOnAddressForm = showDeliveryHoursOnAddressForm,
    )
}

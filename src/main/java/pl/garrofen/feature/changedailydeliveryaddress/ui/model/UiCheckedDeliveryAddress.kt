/*
 * Holds one delivery address as a checkable list row: address fields, a preformatted address line,
 * flags for which fields the address form shows, and a checked state that can be changed after
 * creation.
 */
package pl.garrofen.feature.changedailydeliveryaddress.ui.model

import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay

/**
 * itemId defaults to id, so generateId gives the simple class name plus the id, e.g.
 * "UiCheckedDeliveryAddress42" for id 42; isChecked is also part of data-class equality.
 */
data class UiCheckedDeliveryAddress(
    val id: Long,
    val street: String,
    val buildingNumber: String,
    val apartmentNumber: String,
    val postcode: String,
    val city: String,
    val staircase: String,
    val floor: String,
    val staircaseCode: String,
    val gateCode: String,
    val deliveryTimes: String,
    val deliveryPlace: DeliveryType?,
    val additionalInformation: String,
    val deliveryDay: DeliveryDay?,
    var isChecked: Boolean,
    val formattedAddress: String,
    val showStaircaseOnAddressForm: Boolean,
    val showFloorOnAddressForm: Boolean,
    val showStaircaseCodeOnAddressForm: Boolean,
    val showGateCodeOnAddressForm: Boolean,
    val showNoteOnAddressForm: Boolean,
    val showPlaceOfDeliveryOnAddressForm: Boolean,
    val showDeliveryHoursOnAddressForm: Boolean,
    override val itemId: Long = id,
    val isVisible: Boolean = false
) : UiDeliveryMethodItem

/*
 * Carries a delivery address as an order-details list item: the address fields as strings, a
 * nullable delivery type and day, repeat-order data, and one visibility flag for each optional
 * address-form field.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.model

import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay

/**
 * Every text field is non-null, so missing values must be passed as strings rather than null; only
 * placeOfDelivery and deliveryDay accept null.
 */
data class UiOrderDetailsDeliveryAddress(
    override val itemId: Int,
    val apartmentNumber: String,
    val buildingNumber: String,
    val city: String,
    val country: String,
    val deliveryHours: String,
    val floor: String,
    val gateCode: String,
    val note: String,
    val placeOfDelivery: DeliveryType?,
    val postcode: String,
    val staircase: String,
    val staircaseCode: String,
    val street: String,
    val deliveryDay: DeliveryDay?,
    val repeatOrderAddressData: RepeatOrderAddressData,
    val showStaircaseOnAddressForm: Boolean,
    val showFloorOnAddressForm: Boolean,
    val showStaircaseCodeOnAddressForm: Boolean,
    val showGateCodeOnAddressForm: Boolean,
    val showNoteOnAddressForm: Boolean,
    val showPlaceOfDeliveryOnAddressForm: Boolean,
    val showDeliveryHoursOnAddressForm: Boolean,
) : UiOrderDetailsItem

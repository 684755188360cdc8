/*
 * Holds one delivery address with its delivery settings as an immutable value, including area,
 * place and hour ids, a cost, and permissions for Friday, Saturday and Sunday orders.
 */
package pl.garrofen.feature.orderdetails.ui.orderdetails.model

import java.math.BigDecimal

import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay

/**
 * deliveryCost is a BigDecimal, so money keeps exact decimal digits; placeOfDelivery and
 * deliveryDay are the only nullable fields.
 */
data class RepeatOrderAddressData(
    val apartmentNumber: String,
    val buildingNumber: String,
    val city: String,
    val country: String,
    val defaultAddress: Boolean,
    val deliveryHours: String,
    val floor: String,
    val gateCode: String,
    val note: String,
    val placeOfDelivery: DeliveryType?,
    val postcode: String,
    val staircase: String,
    val staircaseCode: String,
    val street: String,
    val userAddressId: Long,
    val deliveryCost: BigDecimal,
    val orderForFridayAllowed: Boolean,
    val orderForSaturdayAllowed: Boolean,
    val orderForSundayAllowed: Boolean,
    val deliveryDay: DeliveryDay?,
    val deliveryAreaId: Long,
    val deliveryAreaPlaceId: Long,
    val deliveryHourId: Long,
    val formattedAddress: String
)

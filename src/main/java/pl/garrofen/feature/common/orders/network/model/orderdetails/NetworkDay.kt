/*
 * Holds one order day: the delivery address split into parts, the chosen diet and variant,
 * delivery hours, cost, day state and an optional pickup point, plus flags saying whether the
 * address can be changed or the day cancelled.
 */
package pl.garrofen.feature.common.orders.network.model.orderdetails

import java.math.BigDecimal
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.common.orders.network.model.list.DayState
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay
import pl.garrofen.feature.selectpickuppoint.network.model.NetworkPickupPoint

/**
 * As a data class, its equality, hashCode and copy cover every constructor property. All address
 * parts are nullable, as are both forms of the delivery hours, text and list, independently. The
 * ids, the state, both flags and the additions list must always be given.
 */
data class NetworkDay(
    val apartmentNumber: String?,
    val availableForAddressChange: Boolean,
    val availableForCancel: Boolean,
    val buildingNumber: String?,
    val calories: String,
    val city: String?,
    val country: String?,
    val day: Long,
    val dayAsString: String,
    val defaultAddress: Boolean?,
    val deliveryAreaId: Long,
    val deliveryAreaPlaceId: Long?,
    val deliveryCost: BigDecimal?,
    val deliveryDay: DeliveryDay?,
    val deliveryHourId: Long?,
    val deliveryHours: String?,
    val deliveryHoursList: List<NetworkDeliveryHour>?,
    val dietId: Long,
    val dietName: String?,
    val dietVariantCaloriesId: Long,
    val dietVariantId: Long,
    val dietVariantName: String?,
    val floor: String?,
    val gateCode: String?,
    val note: String?,
    val orderDayId: Long,
    val placeOfDelivery: DeliveryType?,
    val postcode: String?,
    val staircase: String?,
    val staircaseCode: String?,
    val state: DayState,
    val street: String?,
    val userAddressId: Long,
    val additionsDisplayName: List<String>,
    val caloriesDisplayName: String?,
    val formattedAddress: String?,
    val deliveryMethod: DeliveryMethod?,
    val pickupPoint: NetworkPickupPoint?
)

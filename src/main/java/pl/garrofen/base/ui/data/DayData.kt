/*
 * Bundles one order day's delivery address, diet choice, delivery slot, cost, day state and pickup
 * details into a single immutable value built from types of several feature packages.
 */
package pl.garrofen.base.ui.data

import java.math.BigDecimal
import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.deliveryaddress.DeliveryType
import pl.garrofen.feature.common.orders.network.model.list.DayState
import pl.garrofen.feature.deliveryaddress.ui.details.model.DeliveryDay
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.feature.selectpickuppoint.network.model.NetworkPickupPoint

/**
 * No parameter has a default, so every constructor call must pass all thirty-four values,
 * including explicit nulls for defaultAddress, deliveryHours, userAddressId, deliveryMethod and
 * pickupPoint. The generated equals and hashCode compare deliveryCost through BigDecimal, which
 * checks scale, so two instances differing only in a cost of 10.0 versus 10.00 are not equal.
 * Since every property is val, copy is the way to change a field.
 */
data class DayData(val apartmentNumber: String,
                   val availableForAddressChange: Boolean,
                   val availableForCancel: Boolean,
                   val buildingNumber: String,
                   val calories: String,
                   val city: String,
                   val country: String,
                   val dayAsString: String,
                   val defaultAddress: Boolean?,
                   val deliveryAreaId: Long,
                   val deliveryAreaPlaceId: Long,
                   val deliveryCost: BigDecimal,
                   val deliveryDay: DeliveryDay,
                   val deliveryHourId: Long,
                   val deliveryHours: String?,
                   val deliveryHoursList: List<UiDeliveryHour>,
                   val dietId: Long,
                   val dietName: String,
                   val dietVariantCaloriesId: Long,
                   val dietVariantId: Long,
                   val dietVariantName: String,
                   val floor: String,
                   val gateCode: String,
                   val note: String,
                   val orderDayId: Long,
                   val placeOfDelivery: DeliveryType,
                   val postcode: String,
                   val staircase: String,
                   val staircaseCode: String,
                   val state: DayState,
                   val street: String,
                   val userAddressId: Long?,
                   val deliveryMethod: DeliveryMethod?,
                   val pickupPoint : NetworkPickupPoint?
)

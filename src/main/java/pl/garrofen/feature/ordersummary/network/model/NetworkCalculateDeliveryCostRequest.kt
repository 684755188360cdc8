/*
 * Immutable value combining a required delivery method and diet entries with optional address,
 * area, place, region and coordinate fields.
 */
package pl.garrofen.feature.ordersummary.network.model

import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod

data class NetworkCalculateDeliveryCostRequest(
  val userAddressId: Long?,
  val deliveryAreaId: Long?,
  val deliveryAreaPlaceId: Long?,
  val deliveryMethod: DeliveryMethod,
  val diets: List<CalculateDeliveryCostRequestDiet>,
  val latitude: Double?,
  val longitude: Double?,
  val regionId: Long?,
)

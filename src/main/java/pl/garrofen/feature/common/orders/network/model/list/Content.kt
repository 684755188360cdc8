/*
 * Network model of one order in a list response, bundling its diets, additions, payment state and
 * delivery details with its price and day count.
 */
package pl.garrofen.feature.common.orders.network.model.list

import pl.garrofen.feature.chooseadeliveryaddress.ui.model.DeliveryMethod
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddress
import pl.garrofen.feature.selectpickuppoint.network.model.NetworkPickupPoint

/**
 * Address, delivery method and pickup point may each be null, and the date fields stay strings for
 * callers to parse.
 */
data class Content(
    val orderId: Long,
    val companyOrderId: Long,
    val displayName: String,
    val address: NetworkDeliveryAddress?,
    val orderDateAsString: String,
    val price: Double,
    val diets: List<Diet>,
    val additions: List<Addition>,
    val numberOfDays: Int,
    val paymentState: PaymentState,
    val beginDateAsString: String,
    val endDateAsString: String,
    val deliveryMethod: DeliveryMethod?,
    val pickupPoint: NetworkPickupPoint?
)

/*
 * Carries a list of order ids in one request model.
 */
package pl.garrofen.feature.orderdetails.ui.dietdetails.network.model

data class SubscriptionRequest(val orderIds: List<Long>)

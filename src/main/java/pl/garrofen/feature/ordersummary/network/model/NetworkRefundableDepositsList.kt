/*
 * Wraps a list of refundable deposits in a single object.
 */
package pl.garrofen.feature.ordersummary.network.model

data class NetworkRefundableDepositsList(
    val refundableDepositsList: List<NetworkRefundableDeposit>,
)

/*
 * Pairs the text lines of an order being retried with its additions, which use a UI model type.
 */
package pl.garrofen.feature.common.orders.network.model.list

import pl.garrofen.feature.order.ui.model.UiRetryOrderContentAndAdditions

data class NetworkRetryOrderResult(
    val contentAsString: List<String>,
    val additions: List<UiRetryOrderContentAndAdditions>
)

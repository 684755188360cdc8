/*
 * Groups cart entries, additions and day strings into one immutable value for an order summary.
 */
package pl.garrofen.feature.order.ui.model

import pl.garrofen.base.ui.adapter.delegates.addition.UiAddition
import pl.garrofen.feature.common.order.ShoppingCartData

data class OrderSummary(
    val shoppingCartData: List<ShoppingCartData>,
    val additions: List<UiAddition>,
    val daysAsString: List<String>
)

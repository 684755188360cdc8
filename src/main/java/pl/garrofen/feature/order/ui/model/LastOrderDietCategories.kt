/*
 * Pairs an optional previous order with the available diet categories.
 */
package pl.garrofen.feature.order.ui.model

import pl.garrofen.feature.order.network.model.DietCategory

data class LastOrderDietCategories(
    val lastOrder: UiRepeatOrder?,
    val dietCategories: List<DietCategory>
)

/*
 * Holds the current view mode and whether the list/grid toggles are hidden.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

import pl.garrofen.feature.common.menu.RecyclerItemsViewMode

data class SelectMealControls(
    val viewMode: RecyclerItemsViewMode,
    val listGridHidden: Boolean
)

/*
 * Immutable state of the control row, drawn by AlaCarteControlsViewHolder.bind.
 */
package pl.garrofen.feature.alacarte.selection.ui.adapter

import pl.garrofen.feature.common.menu.RecyclerItemsViewMode

data class AlaCarteMealControls(
    val viewMode: RecyclerItemsViewMode,
    val listGridHidden: Boolean,
    val filterOn: Boolean,
)

/*
 * Declares per-flavor hooks for setting up a CustomToolbar's actions and for choosing the default
 * item view mode.
 */
package pl.garrofen.base.ui.view

import pl.garrofen.feature.common.menu.RecyclerItemsViewMode

interface CustomToolbarFeature {
    fun setupLeftActionIcon(toolbar: CustomToolbar, navigateUp: () -> Unit)
    fun setupRightSecondaryActionButton(toolbar: CustomToolbar)
    fun setupRightToolbarButtons(toolbar: CustomToolbar)
    fun getFlavorDefaultViewMode(): RecyclerItemsViewMode
}

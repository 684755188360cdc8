/*
 * Gives the main setup: the left icon is hidden as INVISIBLE, keeping its space, while the right
 * and secondary right icons are hidden as GONE; items default to the LIST view mode.
 */
package pl.garrofen.base.ui.view

import pl.garrofen.feature.common.menu.RecyclerItemsViewMode

class CustomToolbarFeatureMain : CustomToolbarFeature {
    override fun setupLeftActionIcon(toolbar: CustomToolbar, navigateUp: () -> Unit) {
        toolbar.setLeftActionVisible(false)
    }

    override fun getFlavorDefaultViewMode(): RecyclerItemsViewMode {
        return RecyclerItemsViewMode.LIST
    }

    override fun setupRightToolbarButtons(toolbar: CustomToolbar) {
        // The right text action is left as the layout or attributes set it.
        toolbar.setRightActionVisible(false)
        toolbar.setRightSecondaryActionVisibility(false)
    }

    override fun setupRightSecondaryActionButton(toolbar: CustomToolbar) {
        toolbar.setRightSecondaryActionVisibility(false)
    }
}

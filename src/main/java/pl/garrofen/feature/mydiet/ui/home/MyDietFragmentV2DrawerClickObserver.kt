/*
 * Passes each clicked drawer MenuItem straight to the fragment's renderDrawerClicks.
 */
package pl.garrofen.feature.mydiet.ui.home

import android.view.MenuItem

/**
 * Observer for drawer clicks
 */
internal class MyDietFragmentV2DrawerClickObserver(
    private val fragment: MyDietFragmentV2,
) : (MenuItem) -> Unit {
    override fun invoke(item: MenuItem) {
        fragment.renderDrawerClicks(item)
    }
}

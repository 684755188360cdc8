/*
 * A diet chooser variant that lays items out as a list and hides the price view whenever one is
 * given.
 */
package pl.garrofen.feature.chooseadiet

import android.view.View
import android.widget.TextView
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode

class ChooseADietFeatureMain : ChooseADietFeature {

    override val itemsViewMode: RecyclerItemsViewMode
        get() = RecyclerItemsViewMode.LIST

    override fun handleDietPrice(priceTextView: TextView?, price: String?) {
        // A null view is ignored, and the price string is never read.
        if (priceTextView == null) return
        priceTextView.visibility = View.GONE // price is not shown
    }
}

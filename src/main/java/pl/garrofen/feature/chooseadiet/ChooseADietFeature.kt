/*
 * The contract for how the diet chooser lays out its items and shows each diet's price.
 */
package pl.garrofen.feature.chooseadiet

import android.widget.TextView
import pl.garrofen.feature.common.menu.RecyclerItemsViewMode

interface ChooseADietFeature {

    val itemsViewMode: RecyclerItemsViewMode

    fun handleDietPrice(priceTextView: TextView?, price: String?)
}

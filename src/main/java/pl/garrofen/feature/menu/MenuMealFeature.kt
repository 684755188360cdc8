/*
 * Contract for filling a menu meal list item's expandable section, photo and arrow from a dish.
 */
package pl.garrofen.feature.menu

import android.content.Context
import pl.garrofen.databinding.ItemMenuMealListItemBinding
import pl.garrofen.feature.menu.ui.model.UiMealDish

interface MenuMealFeature {
    fun handleExpandableLayout(context: Context, binding: ItemMenuMealListItemBinding, item: UiMealDish)
}

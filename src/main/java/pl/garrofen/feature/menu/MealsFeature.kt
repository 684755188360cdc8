/*
 * Declares the contract for binding a meal list item's expandable details section, with a shared
 * duration constant for its expand and collapse animation.
 */
package pl.garrofen.feature.menu

import android.content.Context
import pl.garrofen.databinding.ItemSelectMealsMealListItemBinding
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy
import pl.garrofen.feature.menu.ui.model.UiMealDishDescription

interface MealsFeature {

    fun handleExpandableLayout(
        context: Context,
        binding: ItemSelectMealsMealListItemBinding,
        dish: UiMealDishDescription,
        ingredientsAllergensShowPolicy: IngredientsAllergensShowPolicy,
        showDishPhotosInMenu: Boolean,
        expanded: Boolean,
        skipAnimation: Boolean,
        onExpandArrowClicked: (Boolean) -> Unit
    )

    companion object {
        // Passed to the expandable layout as an Int, both on bind when animation is not skipped
        // and on every user click.
        const val EXPAND_DURATION = 200L
    }
}

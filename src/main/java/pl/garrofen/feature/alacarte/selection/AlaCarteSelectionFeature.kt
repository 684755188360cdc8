/*
 * Declares what an a la carte dish list item relies on: showing photo tags, writing the dish name
 * with its tags, expanding or collapsing a dish's details, and deciding whether macro values show.
 * No behaviour lives here, so implementations decide it.
 */
package pl.garrofen.feature.alacarte.selection

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import pl.garrofen.databinding.ItemAlaCarteMealListItemBinding
import pl.garrofen.feature.alacarte.selection.ui.adapter.AlaCartePortionSizeAdapter
import pl.garrofen.feature.alacarte.selection.ui.model.AlaCarteDish
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy

interface AlaCarteSelectionFeature {
    fun setPhotoTagsVisibility(
        textView: TextView,
        dishPhotoAvailable: Boolean,
        informationButton: ImageView?,
    )

    fun setMealName(
        context: Context,
        name: TextView,
        dishName: String,
        tags: List<Int>,
    )

    /**
     * Gets the current expanded state and whether to skip animation; each implementation decides
     * what the Boolean passed to onExpandArrowClicked carries.
     */
    fun handleExpandableLayout(
        context: Context,
        binding: ItemAlaCarteMealListItemBinding,
        dish: AlaCarteDish,
        ingredientsAllergensShowPolicy: IngredientsAllergensShowPolicy,
        showDishPhotosInMenu: Boolean,
        expanded: Boolean,
        skipAnimation: Boolean,
        adapter: AlaCartePortionSizeAdapter,
        onExpandArrowClicked: (Boolean) -> Unit,
    )

    fun shouldMacroBeVisible(isAnyDishDataAvailableToDisplay: Boolean): Boolean
}

/*
 * Defines the kinds of rows in the à la carte meal list: dishes, additions, category headers, a
 * controls row and spacers. Each kind builds its uniqueId from its own prefix plus its own key, so
 * a dish and an addition with the same numeric key still get different ids.
 */
package pl.garrofen.feature.alacarte.selection.ui.adapter

import pl.garrofen.feature.common.menu.RecyclerItemsViewMode

sealed interface AlaCarteMealListItem {
    val uniqueId: String

    data class Dish(
        val uiMealItem: UiAlaCarteMealItem,
        val viewMode: RecyclerItemsViewMode
    ) : AlaCarteMealListItem {
        override val uniqueId = "D${uiMealItem.itemId}"
    }

    data class Addition(val addition: UiAlaCarteAddition) : AlaCarteMealListItem {
        override val uniqueId = "A${addition.additionId}"
    }

    data class Header(
        val mealCategory: AlaCarteMealCategory,
        val fullSpanWidth: Boolean = true
    ) : AlaCarteMealListItem {
        override val uniqueId = "MC&${mealCategory.mealUniqueCategoryId}"
    }

    data class Controls(val controls: AlaCarteMealControls) : AlaCarteMealListItem{
        /**
         * The id is fixed, so every Controls row has the same id whatever controls it holds.
         */
        override val uniqueId = "SelectMealsControls"
    }

    data class Space(val uniqueSpaceId: Long) : AlaCarteMealListItem{
        override val uniqueId = "S$uniqueSpaceId"
    }
}

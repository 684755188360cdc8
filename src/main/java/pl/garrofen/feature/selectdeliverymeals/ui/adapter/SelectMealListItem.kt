/*
 * Models the row types of the select-meals list, and each type builds a string uniqueId from its
 * own content.
 */
package pl.garrofen.feature.selectdeliverymeals.ui.adapter

import pl.garrofen.feature.common.menu.RecyclerItemsViewMode

sealed interface SelectMealListItem {
    val uniqueId: String

    data class Dish(
        val uiMealItem: UiMealItem,
        val viewMode: RecyclerItemsViewMode,
    ) : SelectMealListItem {
        /**
         * The prefixes keep ids of different row types apart: an itemId of 5 gives "D5", while a
         * category id of 5 gives "MC&5".
         */
        override val uniqueId = "D" + uiMealItem.itemId
    }

    data class Header(
        val mealCategory: MealCategory,
        val fullSpanWidth: Boolean = true
    ) :
        SelectMealListItem {
        override val uniqueId = "MC&" + mealCategory.id
    }

    data class Controls(
        val controls: SelectMealControls,
    ) : SelectMealListItem {
        /**
         * Every Controls instance shares this id, whatever its contents.
         */
        override val uniqueId: String = "SelectMealsControls"
    }

    data class Space(
        val uniqueSpaceId: Long
    ) :
        SelectMealListItem {
        override val uniqueId = "S$uniqueSpaceId"
    }
}

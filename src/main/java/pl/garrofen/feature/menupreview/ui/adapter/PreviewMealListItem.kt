/*
 * Models the rows of the menu preview list as a sealed set of item types. Each type carries a
 * uniqueId that the adapter's diff callback uses as item identity.
 */
package pl.garrofen.feature.menupreview.ui.adapter

import pl.garrofen.feature.common.menu.RecyclerItemsViewMode
import pl.garrofen.feature.menupreview.network.model.Meal
import pl.garrofen.feature.menupreview.network.model.PreviewMealDish
import pl.garrofen.feature.selectdeliverymeals.ui.adapter.SelectMealControls

sealed interface PreviewMealListItem {

    val uniqueId: String

    data class Header(val meal: Meal, val fullSpanWidth: Boolean = true) : PreviewMealListItem {
        /**
         * The prefixes keep ids of different row types apart: a meal and a dish that share id 5
         * yield "MC&5" and "D5".
         */
        override val uniqueId: String = "MC&${meal.id}"
    }

    data class Dish(
        val previewDish: PreviewMealDish,
        val viewMode: RecyclerItemsViewMode,
    ) : PreviewMealListItem {
        override val uniqueId: String = "D${previewDish.id}"
    }

    data class Space(val uniqueSpaceId: Long) : PreviewMealListItem {
        override val uniqueId: String = "S${uniqueSpaceId}"
    }

    data class Controls(val controls: SelectMealControls) : PreviewMealListItem {
        /**
         * The id is constant, so DiffUtil treats any two Controls rows as the same item and
         * compares only their controls.
         */
        override val uniqueId: String
            get() = "SelectMealsControls"
    }
}

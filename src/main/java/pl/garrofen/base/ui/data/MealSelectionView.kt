/*
 * Groups two string constants for meal views, each valued exactly as its name.
 */
package pl.garrofen.base.ui.data

object MealSelectionView {
    const val SELECTED_MEAL_ONLY: String = "SELECTED_MEAL_ONLY"

    const val ALL_AVAILABLE_MEALS: String = "ALL_AVAILABLE_MEALS"
}

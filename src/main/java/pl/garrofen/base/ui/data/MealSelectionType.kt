/*
 * Groups two string constants for choice modes, each valued exactly as its name.
 */
package pl.garrofen.base.ui.data

object MealSelectionType {
    const val MULTIPLE_CHOICE: String = "MULTIPLE_CHOICE"
    const val SINGLE_CHOICE: String = "SINGLE_CHOICE"
}

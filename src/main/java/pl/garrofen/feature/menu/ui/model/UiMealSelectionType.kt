/*
 * Defines three selection modes: single select, multi select and pick a dish.
 */
package pl.garrofen.feature.menu.ui.model

enum class UiMealSelectionType {
    SINGLE_SELECT,
    MULTI_SELECT,
    PICK_A_DISH,
}

/*
 * Ten product-type constants, visible only inside this module; ProductCategory.productType stays a
 * plain String, and this enum does no conversion itself.
 */
package pl.garrofen.feature.alacarte.selection.network.model

internal enum class ProductType {
    ALL_MENU_ALL_MEAL_TYPES,
    ALL_MENU_SELECTED_MEAL_TYPE,
    DAILY_CHANGING_MENU_ALL_MEAL_TYPES,
    DAILY_CHANGING_MENU_SELECTED_MEAL_TYPE,
    PERIODICALLY_CHANGING_MENU_ALL_MEAL_TYPES,
    PERIODICALLY_CHANGING_MENU_SELECTED_MEAL_TYPE,
    CONSTANT_OR_OCCASIONAL_MENU_ALL_MEAL_TYPES,
    CONSTANT_OR_OCCASIONAL_MENU_SELECTED_MEAL_TYPE,
    SELECTED_ADDITIONS,
    SELECTED_DIETS,
}

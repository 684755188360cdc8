/*
 * Lists the checkbox options, and AlaCarteFilterViewModel maps each one to one AlaCarteFilter
 * field.
 */
package pl.garrofen.feature.alacarte.selection.ui.filter

enum class DishFilter {
    EAT_COLD,
    EAT_HOT,
    SWEET,
    SPICY,
    FISH,
    MEAT,
    GLUTEN_FREE,
    DAIRY_FREE,
    VEGETARIAN,
    VEGAN,
    CHEF_SPECIAL
}

package pl.garrofen.feature.common

/** What the company lets the menu show for a dish: allergens, ingredients, both or neither. */
enum class IngredientsAllergensShowPolicy(val shouldShowIngredients: Boolean, val shouldShowAllergens: Boolean) {
    /**
     * The two flags cover all four combinations, one constant for each.
     */
    ALLERGENS_AND_INGREDIENTS(true, true),
    ALLERGENS_ONLY(false, true),
    INGREDIENTS_ONLY(true, false),
    NONE(false, false)
}

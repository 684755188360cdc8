package pl.garrofen.feature.common

/** What the company lets the menu show for a dish: allergens, ingredients, both or neither. */
enum class IngredientsAllergensShowPolicy {
    ALLERGENS_AND_INGREDIENTS,
    ALLERGENS_ONLY,
    INGREDIENTS_ONLY,
    NONE
}

/*
 * Carries one dish's data as text fields, with nutrition values kept as strings (several of them
 * nullable) and boolean flags for diet, content and serving temperature.
 */
package pl.garrofen.feature.menupreview.network.model

data class NetworkDish(
    val dishName: String,
    val ingredientsName: String?,
    val calories_kcal: String,
    val protein: String?,
    val fat: String?,
    val carbohydrates: String?,
    val fiber: String?,
    val allergens: String?,
    val photo: String,
    val glutenFree: Boolean,
    val dairyFree: Boolean,
    val vegetarian: Boolean,
    val vegan: Boolean,
    val fish: Boolean,
    val meat: Boolean,
    val sweet: Boolean,
    val spicy: Boolean,
    val eatHot: Boolean,
    val eatCold: Boolean,
    val description: String?,
)

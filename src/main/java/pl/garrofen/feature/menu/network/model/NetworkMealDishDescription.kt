/*
 * Network description of a dish: optional nutrition strings, ingredient and allergen text, a
 * photo, and dietary or serving flags.
 */
package pl.garrofen.feature.menu.network.model

import com.google.gson.annotations.SerializedName

data class NetworkMealDishDescription(
    val dishName: String,
    @SerializedName("calories_kcal") val caloriesKcal: String?,
    val carbohydrates: String?,
    val fiber: String?,
    val fat: String?,
    val ingredientsName: String?,
    val allergens: String?,
    val protein: String?,
    val photo: String?,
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

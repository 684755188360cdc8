/*
 * Holds one dish's details as read from JSON by Gson. Nutrition values, ingredients, allergens and
 * photo arrive as nullable strings, and diet and serving traits arrive as booleans.
 */
package pl.garrofen.feature.selectdeliverymeals.network.model

import com.google.gson.annotations.SerializedName

/**
 * Only caloriesKcal maps to a JSON key with a different name. Every other property must match its
 * JSON key exactly, so renaming one changes parsing.
 */
data class NetworkSelectMealDishDescription(
    val dishName: String,
    @SerializedName("calories_kcal")
    val caloriesKcal: String?,
    val carbohydrates: String?,
    val fiber: String?,
    val fat: String?,
    val ingredients: String?,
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
    val description: String?
)

/*
 * Describes one à la carte dish: text details, a photo reference, boolean diet and serving flags,
 * and its portion sizes.
 */
package pl.garrofen.feature.alacarte.selection.network.model

/**
 * Allergens, ingredients and description may be null, and each portion size has its own prices.
 */
data class NetworkAlaCarteDish(
    val dishId: Long,
    val name: String,
    val allergens: String?,
    val ingredients: String?,
    val photo: String,
    val glutenFree: Boolean,
    val dairyFree: Boolean,
    val vegetarian: Boolean,
    val vegan: Boolean,
    val fish: Boolean,
    val meat: Boolean,
    val sweet: Boolean,
    val spicy: Boolean,
    val chefsSpecial: Boolean,
    val eatHot: Boolean,
    val eatCold: Boolean,
    val description: String?,
    val dishPortionSizes: List<NetworkAlaCarteDishPortionSize>,
)

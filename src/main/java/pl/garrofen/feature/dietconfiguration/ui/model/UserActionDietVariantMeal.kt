/*
 * Pairs a variant meal id with the number of dishes chosen for it.
 */
package pl.garrofen.feature.dietconfiguration.ui.model

data class UserActionDietVariantMeal(
    val variantMealId: Long,
    val numberOfDishes: Int,
)

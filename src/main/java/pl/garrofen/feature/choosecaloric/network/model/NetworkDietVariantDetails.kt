/*
 * Holds one diet variant as plain data: its id and name, sort order, meal and menu selection flags
 * with optional meal-count bounds, nested caloric variants and meals, and optional order period,
 * pricing model and configurator settings.
 */
package pl.garrofen.feature.choosecaloric.network.model

import java.math.BigDecimal
import pl.garrofen.feature.dietconfiguration.network.model.MealCaloriesDisplayType

/**
 * As a data class, its equality and copy cover every constructor field, including both lists; only
 * the trailing settings have defaults, so code that builds it by hand may leave them out.
 */
data class NetworkDietVariantDetails (
    val dietVariantId: Long,
    val name: String,
    val description: String?,
    val caloricVariants: List<NetworkCaloricVariantsDetails>,
    val sortOrder: Long,
    val mealsSelectionEnabled: Boolean,
    val menuSelectionEnabled: Boolean,
    val minMealsCount: Long?,
    val maxMealsCount: Long?,
    val dietVariantMeals: List<NetworkDietVariantMeal>,
    val basicOrderPeriod: BasicOrderPeriod?,
    val pricingModel: PricingModel?,
    val code: String?,
    // Read by the diet configurator and à la carte only; absent fields stay null.
    val showDietVariantSelection: Boolean? = null,
    val showMealTypeSelection: Boolean? = null,
    val showPortionSizeSelection: Boolean? = null,
    val mealCaloriesDisplayType: MealCaloriesDisplayType? = null,
    val showMealPrice: Boolean? = null,
    val minOrderValuePerDay: BigDecimal? = null,
    val pricePerPackage: BigDecimal? = null,
    val packageSize: Int? = null,
    val minDishesCount: Int? = null,
    val maxDishesCount: Int? = null,
)

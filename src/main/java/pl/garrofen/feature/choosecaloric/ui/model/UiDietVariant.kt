package pl.garrofen.feature.choosecaloric.ui.model

import java.math.BigDecimal
import pl.garrofen.feature.choosecaloric.network.model.BasicOrderPeriod
import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.dietconfiguration.network.model.MealCaloriesDisplayType

// Model danych dla "diet-variant", stworzony na potrzeby prezentacji danych
data class UiDietVariant(
    val dietVariantId: Long,
    val name: String,
    val valueOfCaloric: List<UiValueOfCaloric>,
    val mealsSelectionEnabled: Boolean,
    val menuSelectionEnabled: Boolean,
    val minMealsCount: Long,
    val maxMealsCount: Long,
    val dietVariantMeals: List<UiDietVariantMeal>,
    val basicOrderPeriod: BasicOrderPeriod?,
    val pricingModel: PricingModel?,
    val code: String,
    val isSelected: Boolean,
    // Used by the diet configurator only.
    val description: String = "",
    val showDietVariantSelection: Boolean = true,
    val showMealTypeSelection: Boolean = true,
    val showPortionSizeSelection: Boolean = true,
    val mealCaloriesDisplayType: MealCaloriesDisplayType? = null,
    val showMealPrice: Boolean = false,
    val minOrderValuePerDay: BigDecimal = BigDecimal.ZERO,
    val pricePerPackage: BigDecimal = BigDecimal.ZERO,
    val packageSize: Int = 0,
)

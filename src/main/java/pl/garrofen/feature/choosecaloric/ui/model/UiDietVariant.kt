package pl.garrofen.feature.choosecaloric.ui.model

import pl.garrofen.feature.choosecaloric.network.model.BasicOrderPeriod
import pl.garrofen.feature.choosecaloric.network.model.PricingModel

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
)

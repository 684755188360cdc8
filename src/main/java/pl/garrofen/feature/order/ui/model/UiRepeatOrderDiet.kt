/*
 * Holds the data for repeating one ordered diet: its ids, display names, calories, meal and menu
 * selection flags, additions as id and multiplier pairs, and an optional owner, period and pricing
 * model.
 */
package pl.garrofen.feature.order.ui.model

import pl.garrofen.feature.choosecaloric.network.model.PricingModel
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.feature.userdata.ui.model.UiDietOwner

/**
 * Equality and hashCode cover all fifteen fields, and only the last three accept null.
 */
data class UiRepeatOrderDiet(
    val dietId: Long,
    val dietVariantId: Long,
    val dietCaloricVariantId: Long,
    val orderDietId: Long,
    val additionIdsAndMultipliers: List<Pair<Long, Long>>,
    val dietName: String,
    val dietVariantName: String,
    val calories: Long,
    val caloriesDisplayName: String,
    val mealsSelectionEnabled: Boolean,
    val menuSelectionEnabled: Boolean,
    val dietVariantMeals: List<UiDietVariantMeal>,
    val dietOwner: UiDietOwner?,
    val orderPeriodId: Long?,
    val pricingModel: PricingModel?,
)

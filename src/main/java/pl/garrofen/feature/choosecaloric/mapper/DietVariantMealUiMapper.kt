/*
 * Maps one network meal of a diet variant into its UI model; the diet variant mapper calls it for
 * each meal after sorting.
 */
package pl.garrofen.feature.choosecaloric.mapper

import javax.inject.Inject
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantMeal
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.utils.mapper.NetworkMapper

class DietVariantMealUiMapper @Inject constructor() : NetworkMapper<NetworkDietVariantMeal, UiDietVariantMeal> {

    /**
     * Copies dietVariantMealId into both id and dietVariantMealId; missing counts and calories get
     * their defaults.
     */
    override fun mapFromNetwork(response: NetworkDietVariantMeal): UiDietVariantMeal {
        // Defaults: a missing mandatory flag means not mandatory, the minimum and default dish
        // counts fall back to 1, the maximum falls back to Int.MAX_VALUE so that no upper limit
        // applies, and calories and the daily percent fall back to zero.
        return UiDietVariantMeal(
            itemId = response.dietVariantMealId,
            dietVariantMealId = response.dietVariantMealId,
            mealId = response.mealId,
            name = response.name,
            mandatory = response.mandatory ?: false,
            minDishesCount = response.minDishesCount ?: 1,
            maxDishesCount = response.maxDishesCount ?: Int.MAX_VALUE,
            defaultNumberOfDishes = response.defaultNumberOfDishes ?: 1,
            approximateCalories = response.approximateCalories ?: 0,
            dailyCaloriesPercent = response.dailyCaloriesPercent ?: 0f,
        )
    }
}

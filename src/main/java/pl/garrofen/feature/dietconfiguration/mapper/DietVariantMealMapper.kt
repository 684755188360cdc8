package pl.garrofen.feature.dietconfiguration.mapper

import javax.inject.Inject

import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariantMeal
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariantMeal
import pl.garrofen.utils.mapper.NetworkMapper

class DietVariantMealMapper @Inject constructor() :
    NetworkMapper<Pair<NetworkDietVariantMeal, Int>, UiDietVariantMeal> {

    /**
     * The Int in the pair is the number of dishes chosen. When counts are missing, a meal defaults
     * to one dish, at least one and with no upper limit (Int.MAX_VALUE). Missing flags default to
     * false, and missing calories to zero.
     */
    override fun mapFromNetwork(response: Pair<NetworkDietVariantMeal, Int>): UiDietVariantMeal {
        return UiDietVariantMeal(
            itemId = response.first.dietVariantMealId,
            dietVariantMealId = response.first.dietVariantMealId,
            mealId = response.first.mealId,
            name = response.first.name,
            numberOfDishes = response.second,
            mandatory = response.first.mandatory ?: false,
            minDishesCount = response.first.minDishesCount ?: 1,
            maxDishesCount = response.first.maxDishesCount ?: Int.MAX_VALUE,
            defaultNumberOfDishes = response.first.defaultNumberOfDishes ?: 1,
            approximateCalories = response.first.approximateCalories ?: 0,
            dailyCaloriesPercent = response.first.dailyCaloriesPercent ?: 0f,
        )

    }
}

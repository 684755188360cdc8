/*
 * Converts a dish description received from the network into the UI model field by field. Numeric
 * nutrient values are parsed with toFloatWithDeviceLocale, optional text fields fall back to empty
 * strings, and the dish name and diet flags are copied unchanged.
 */
package pl.garrofen.feature.selectdeliverymeals.network.mapper

import javax.inject.Inject
import pl.garrofen.feature.menu.ui.model.UiMealDishDescription
import pl.garrofen.feature.selectdeliverymeals.network.model.NetworkSelectMealDishDescription
import pl.garrofen.utils.mapper.NetworkMapper
import pl.garrofen.utils.toFloatWithDeviceLocale

/**
 * The empty injectable constructor lets Dagger create the mapper without extra bindings.
 */
class SelectMealDishDescriptionUiMapper @Inject constructor() : NetworkMapper<NetworkSelectMealDishDescription, UiMealDishDescription> {
    override fun mapFromNetwork(response: NetworkSelectMealDishDescription) = UiMealDishDescription(
        dishName = response.dishName,
        caloriesKcal = response.caloriesKcal.toFloatWithDeviceLocale(),
        carbohydrates = response.carbohydrates.toFloatWithDeviceLocale(),
        fiber = response.fiber.toFloatWithDeviceLocale(),
        fat = response.fat.toFloatWithDeviceLocale(),
        ingredientsName = response.ingredients ?: "",
        allergens = response.allergens ?: "",
        protein = response.protein.toFloatWithDeviceLocale(),
        photo = response.photo ?: "",
        glutenFree = response.glutenFree,
        dairyFree = response.dairyFree,
        vegetarian = response.vegetarian,
        vegan = response.vegan,
        fish = response.fish,
        meat = response.meat,
        sweet = response.sweet,
        spicy = response.spicy,
        eatHot = response.eatHot,
        eatCold = response.eatCold,
        description = response.description ?: ""
    )
}

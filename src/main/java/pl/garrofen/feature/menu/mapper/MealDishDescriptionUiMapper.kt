/*
 * Converts one network dish description into its UI model in a single pass, with no state kept
 * between calls. Numeric nutrient values become floats through toFloatWithDeviceLocale, and the
 * diet and serving flags (gluten free, vegan, eat hot and so on) are copied unchanged.
 */
package pl.garrofen.feature.menu.mapper

import javax.inject.Inject
import pl.garrofen.feature.menu.network.model.NetworkMealDishDescription
import pl.garrofen.feature.menu.ui.model.UiMealDishDescription
import pl.garrofen.utils.toFloatWithDeviceLocale
import pl.garrofen.utils.mapper.NetworkMapper

class MealDishDescriptionUiMapper @Inject constructor(
    // No dependencies
) : NetworkMapper<NetworkMealDishDescription, UiMealDishDescription> {
    /**
     * Ingredients, allergens, photo and description go through orEmpty, so a null from the network
     * reaches the UI as an empty value rather than null; dishName is passed through as it arrives.
     */
    override fun mapFromNetwork(response: NetworkMealDishDescription): UiMealDishDescription =
        UiMealDishDescription(
            dishName = response.dishName,
            caloriesKcal = response.caloriesKcal.toFloatWithDeviceLocale(),
            carbohydrates = response.carbohydrates.toFloatWithDeviceLocale(),
            fiber = response.fiber.toFloatWithDeviceLocale(),
            fat = response.fat.toFloatWithDeviceLocale(),
            ingredientsName = response.ingredientsName.orEmpty(),
            allergens = response.allergens.orEmpty(),
            protein = response.protein.toFloatWithDeviceLocale(),
            photo = response.photo.orEmpty(),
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
            description = response.description.orEmpty()
        )
}

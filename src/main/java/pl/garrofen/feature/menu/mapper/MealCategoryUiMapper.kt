/*
 * Maps a network meal category into its display form and passes the menu's settings down to each
 * dish through MealDishUiMapper.
 */
package pl.garrofen.feature.menu.mapper

import javax.inject.Inject
import pl.garrofen.feature.menu.network.model.NetworkMealCategory
import pl.garrofen.feature.menu.network.model.NetworkMenu
import pl.garrofen.feature.menu.ui.model.UiMealCategory
import pl.garrofen.utils.mapper.NetworkMapperWithArg

/**
 * A dish can be changed only when both the menu and its meal allow it; the choice box shows only
 * for meals with more than one dish.
 */
class MealCategoryUiMapper @Inject constructor(
    private val dishUiMapper: MealDishUiMapper
) : NetworkMapperWithArg<NetworkMealCategory, NetworkMenu, UiMealCategory> {

    override fun mapFromNetwork(response: NetworkMealCategory, arg: NetworkMenu): UiMealCategory {
        // One Args value is built per category and shared by every dish in it. reviewable and the
        // ingredient and photo settings come from the menu alone. For example, a menu that allows
        // changes combined with a meal that forbids them gives canBeChanged false. Two dishes give
        // isCheckboxVisible true, one gives false.
        val dishArgs = MealDishUiMapper.Args(
            orderDayMealId = response.orderDayMealId,
            categoryName = response.name,
            reviewable = arg.reviewable,
            canBeChanged = arg.availableForDishChange && response.availableForDishChange,
            isCheckboxVisible = response.dishes.size > 1,
            ingredientsAllergensShowPolicy = arg.showIngredientsAndAllergensInMenu,
            showDishPhotosInMenu = arg.showDishPhotosInMenu
        )
        // Dishes keep the network list's order. sortOrder is copied as a value and not applied
        // here.
        return UiMealCategory(
            dietVariantMealId = response.dietVariantMealId,
            orderDayMealId = response.orderDayMealId,
            mealId = response.mealId,
            name = response.name,
            sortOrder = response.sortOrder,
            dishes = response.dishes.map { dishUiMapper.mapFromNetwork(it, dishArgs) }
        )
    }
}

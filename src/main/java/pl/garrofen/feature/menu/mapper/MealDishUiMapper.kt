/*
 * Builds the UI dish model from a network dish plus caller context passed in Args. The nested
 * description goes through MealDishDescriptionUiMapper; order day meal id, category name and the
 * review, change, checkbox and allergen-policy flags come from Args, while selection, rating and
 * review state come from the response.
 */
package pl.garrofen.feature.menu.mapper

import javax.inject.Inject
import pl.garrofen.feature.common.IngredientsAllergensShowPolicy
import pl.garrofen.feature.menu.network.model.NetworkMealDish
import pl.garrofen.feature.menu.ui.model.UiMealDish
import pl.garrofen.utils.mapper.NetworkMapperWithArg

class MealDishUiMapper @Inject constructor(
    private val dishDescriptionUiMapper: MealDishDescriptionUiMapper
) : NetworkMapperWithArg<NetworkMealDish, MealDishUiMapper.Args, UiMealDish> {
    override fun mapFromNetwork(
        response: NetworkMealDish,
        arg: MealDishUiMapper.Args
    ): UiMealDish = UiMealDish(
        dishScheduleId = response.dishScheduleId,
        orderDayMealId = arg.orderDayMealId,
        dish = dishDescriptionUiMapper.mapFromNetwork(response.dish),
        categoryName = arg.categoryName,
        comment = response.comment,
        defaultDish = response.defaultDish,
        rating = response.rating ?: 0.0f,
        reply = response.reply,
        reviewed = response.reviewed,
        reviewable = arg.reviewable,
        selected = response.selected,
        ingredientsAllergensShowPolicy = arg.ingredientsAllergensShowPolicy,
        canBeChanged = arg.canBeChanged,
        isCheckboxVisible = arg.isCheckboxVisible,
        showDishPhotosInMenu = (arg.showDishPhotosInMenu == true) && response.showDishPhotosInMenu != false,
    )

    data class Args(
        val orderDayMealId: Long,
        val categoryName: String,
        val reviewable: Boolean,
        val canBeChanged: Boolean,
        val isCheckboxVisible: Boolean,
        val ingredientsAllergensShowPolicy: IngredientsAllergensShowPolicy,
        val showDishPhotosInMenu: Boolean?
    )
}

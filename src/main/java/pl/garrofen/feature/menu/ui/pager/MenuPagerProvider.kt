/*
 * Turns menu repository answers into UI results for the menu pager. getDietMenu orders a day's
 * meals by sortOrder and maps each meal together with the whole menu. The sort is stable, so equal
 * values keep server order: 2, 1, 2 becomes 1, 2, 2. selectDish sends the shown dish's schedule
 * and meal ids and builds the new UiMealDish from the answer. Both hand an ApiException through
 * unchanged as an Error result.
 */
package pl.garrofen.feature.menu.ui.pager

import javax.inject.Inject
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.menu.mapper.MealCategoryUiMapper
import pl.garrofen.feature.menu.mapper.MealDishUiMapper
import pl.garrofen.feature.menu.repository.MenuRepository
import pl.garrofen.feature.menu.ui.model.UiMealDish

/**
 * Keeps no state; each call reaches the repository, so nothing is cached between calls.
 */
class MenuPagerProvider @Inject constructor(
    private val menuRepository: MenuRepository,
    private val categoryUiMapper: MealCategoryUiMapper,
    private val dishUiMapper: MealDishUiMapper,
) {

    /**
     * Meals come sorted by their sortOrder.
     */
    suspend fun getDietMenu(query: DietMenuQuery): DietMenuResult =
        when (val result = menuRepository.getDietMenu(query.orderDietId, query.day)) {
            is ApiResult.Success -> DietMenuResult.Success(
                result.data.dietVariantMeals.sortedBy { it.sortOrder }
                    .map { categoryUiMapper.mapFromNetwork(it, result.data) }
            )
            is ApiResult.Error -> DietMenuResult.Error(result.error)
        }

    /**
     * The answer is the picked dish; the other flags are kept from the dish shown.
     */
    suspend fun selectDish(item: UiMealDish): SelectDishResult =
        when (val result = menuRepository.selectDish(item.dishScheduleId, item.orderDayMealId)) {
            is ApiResult.Success -> SelectDishResult.Success(
                dishUiMapper.mapFromNetwork(
                    result.data,
                    MealDishUiMapper.Args(
                        orderDayMealId = item.orderDayMealId,
                        categoryName = item.categoryName,
                        reviewable = item.reviewable,
                        canBeChanged = item.canBeChanged,
                        isCheckboxVisible = item.isCheckboxVisible,
                        ingredientsAllergensShowPolicy = item.ingredientsAllergensShowPolicy,
                        showDishPhotosInMenu = item.showDishPhotosInMenu
                    )
                )
            )
            is ApiResult.Error -> SelectDishResult.Error(result.error)
        }

    /**
     * Input of getDietMenu; day goes to the repository exactly as given.
     */
    data class DietMenuQuery(val orderDietId: Long, val day: String)
}

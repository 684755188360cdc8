/*
 * Turns the repository's ApiResult values into screen-level results. On success, network models
 * are mapped to UI models; on failure, the ApiException is carried over unchanged. The two sealed
 * result types mirror ApiResult, so callers can use an exhaustive when without touching the data
 * layer's result type.
 */
package pl.garrofen.feature.choosecaloric.ui

import javax.inject.Inject
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.choosecaloric.mapper.ChooseCaloricMapper
import pl.garrofen.feature.choosecaloric.mapper.MealPlanVariantGroupMapper
import pl.garrofen.feature.choosecaloric.repository.ChooseCaloricRepository
import pl.garrofen.feature.choosecaloric.ui.model.DataQuery
import pl.garrofen.feature.choosecaloric.ui.model.UiDietVariant
import pl.garrofen.feature.choosecaloric.ui.model.UiMealPlanVariantGroup

class ChooseCaloricProvider @Inject constructor(
    private val chooseCaloricRepository: ChooseCaloricRepository,
    private val chooseCaloricMapper: ChooseCaloricMapper,
    private val mealPlanVariantGroupMapper: MealPlanVariantGroupMapper,
) {

    /**
     * Holds either the mapped variants or the request's error, never both.
     */
    sealed class CaloricListResult {
        data class Success(val data: List<UiDietVariant>) : CaloricListResult()
        data class Error(val exception: ApiException) : CaloricListResult()
    }

    sealed class MealPlanVariantGroupsResult {
        data class Success(val data: List<UiMealPlanVariantGroup>) : MealPlanVariantGroupsResult()
        data class Error(val exception: ApiException) : MealPlanVariantGroupsResult()
    }

    suspend fun getCaloricList(
        dataQuery: DataQuery
    ): CaloricListResult {
        // DataQuery fields are passed by position as dietId, deliveryAreaId, userAddressId,
        // matching the repository's parameter order.
        val response = chooseCaloricRepository.getCaloric(
            dataQuery.dietId,
            dataQuery.deliveryAreaId,
            dataQuery.userAddressId
        )
        // Each network entry in content is mapped on its own, so the list keeps the server's
        // order, and an empty content list gives Success with an empty list.
        return when (response) {
            is ApiResult.Error -> CaloricListResult.Error(response.error)
            is ApiResult.Success -> CaloricListResult.Success(
                response.data.content
                    .map(chooseCaloricMapper::mapFromNetwork)
                    .mapIndexed { index, content ->
                        content.copy(
                            valueOfCaloric = content.valueOfCaloric,
                        )
                    }
            )
        }
    }

    suspend fun getMealPlanVariantGroups(): MealPlanVariantGroupsResult {
        val response = chooseCaloricRepository.getMealPlanVariantGroups()
        return when (response) {
            is ApiResult.Error -> MealPlanVariantGroupsResult.Error(response.error)
            is ApiResult.Success -> MealPlanVariantGroupsResult.Success(mealPlanVariantGroupMapper.mapFromNetwork(response.data))
        }
    }
}

/*
 * Maps the repository's ApiResult into the nested sealed MealsResult, so callers branch on Success
 * or Error of this class's own type.
 */
package pl.garrofen.feature.selectdeliverymeals.repository

import javax.inject.Inject
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.selectdeliverymeals.network.model.NetworkDeliveryMeals

class SelectDeliveryMealsProvider @Inject constructor(
    private val repository: DeliveryMealsRepository
) {
    sealed class MealsResult {
        data class Success(val data: NetworkDeliveryMeals) : MealsResult()
        data class Error(val exception: ApiException) : MealsResult()
    }

    suspend fun getDietMenu(
        dietId: Long,
        variantId: Long,
        dietVariantCaloriesId: Long,
        menuDate: String,
        companyId: Long
    ): MealsResult {
        // As an expression, this when must cover every ApiResult case. Error keeps the
        // ApiException and Success keeps the payload unchanged; variantId is passed on as the
        // repository's dietVariantId.
        return when(val result = repository.getDietMenu(dietId, variantId, dietVariantCaloriesId, menuDate, companyId)) {
            is ApiResult.Error -> MealsResult.Error(result.error)
            is ApiResult.Success -> MealsResult.Success(result.data)
        }
    }
}

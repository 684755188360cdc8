/*
 * Contract for fetching one diet's caloric variants and the meal plan variant groups. Each result
 * is wrapped in ApiResult, so a failure comes back as an ApiException value instead of being
 * thrown.
 */
package pl.garrofen.feature.choosecaloric.repository

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariant
import pl.garrofen.feature.choosecaloric.network.model.NetworkMealPlanVariantGroups

interface ChooseCaloricRepository {

    suspend fun getCaloric(
        dietId: Long,
        deliveryAreaId: Long?,
        userAddressId: Long?
    ): ApiResult<NetworkDietVariant, ApiException>

    suspend fun getMealPlanVariantGroups(): ApiResult<NetworkMealPlanVariantGroups, ApiException>
}

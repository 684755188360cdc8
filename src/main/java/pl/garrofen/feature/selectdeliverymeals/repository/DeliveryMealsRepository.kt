/*
 * Declares the contract for fetching a diet's dish menu for one date, returning the network model
 * or an ApiException wrapped in ApiResult.
 */
package pl.garrofen.feature.selectdeliverymeals.repository

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.selectdeliverymeals.network.model.NetworkDeliveryMeals

interface DeliveryMealsRepository {
    suspend fun getDietMenu(
        dietId: Long,
        dietVariantId: Long,
        dietVariantCaloriesId: Long,
        menuDate: String,
        companyId: Long
    ): ApiResult<NetworkDeliveryMeals, ApiException>
}

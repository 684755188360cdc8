/*
 * Implements the menu contract over a network service. It resolves the "diets/dishes/order-diet"
 * path with getEndpointUrl and runs the service call inside defaultApiCall, which also receives
 * the session manager and gson and yields the ApiResult.
 */
package pl.garrofen.feature.selectdeliverymeals.repository

import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.data.api.ApiResult
import pl.garrofen.data.api.defaultApiCall
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.feature.selectdeliverymeals.network.model.NetworkDeliveryMeals
import pl.garrofen.feature.selectdeliverymeals.network.service.SelectDeliveryMealsService

class DeliveryMealsRepositoryImpl @Inject constructor(
    private val service: SelectDeliveryMealsService,
    override val sessionManager: SessionManager
) : NetworkRepository(), DeliveryMealsRepository {

    override suspend fun getDietMenu(
        dietId: Long,
        dietVariantId: Long,
        dietVariantCaloriesId: Long,
        menuDate: String,
        companyId: Long
    ): ApiResult<NetworkDeliveryMeals, ApiException> {
        return defaultApiCall(sessionManager, gson) {
            // The URL comes first and the five arguments follow in declaration order. The
            // service's parameter order must match, because four of them are Long and a swap would
            // still compile.
            service.getDietMenu(
                getEndpointUrl("diets/dishes/order-diet"),
                dietId,
                dietVariantId,
                dietVariantCaloriesId,
                menuDate,
                companyId
            )
        }
    }
}

/*
 * Implements the repository by calling ChooseCaloricService inside defaultApiCall, which gets the
 * session manager and the gson inherited from NetworkRepository and returns an ApiResult. Each
 * method builds a relative endpoint path and passes it through getEndpointUrl before the request.
 */
package pl.garrofen.feature.choosecaloric.repository

import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.data.api.defaultApiCall
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.choosecaloric.network.model.NetworkDietVariant
import pl.garrofen.feature.choosecaloric.network.model.NetworkMealPlanVariantGroups
import pl.garrofen.feature.choosecaloric.network.service.ChooseCaloricService

class ChooseCaloricRepositoryImpl @Inject constructor(
    private val chooseCaloricService: ChooseCaloricService,
    override val sessionManager: SessionManager,

    ) : NetworkRepository(), ChooseCaloricRepository {

    override suspend fun getCaloric(
        dietId: Long,
        deliveryAreaId: Long?,
        userAddressId: Long?
    ): ApiResult<NetworkDietVariant, ApiException> = defaultApiCall(sessionManager, gson) {
        chooseCaloricService.getCaloricContent(
            url = getEndpointUrl("diets/$dietId/caloric-variants"),
            deliveryAreaId = deliveryAreaId,
            userAddressId = userAddressId
        )
    }

    override suspend fun getMealPlanVariantGroups(): ApiResult<NetworkMealPlanVariantGroups, ApiException> =
        defaultApiCall(sessionManager, gson) {
            chooseCaloricService.getMealPlanVariantGroups(
                url = getEndpointUrl("dictionaries/MEAL_PLAN_VARIANT_GROUPS/fields-and-items")
            )
        }
}

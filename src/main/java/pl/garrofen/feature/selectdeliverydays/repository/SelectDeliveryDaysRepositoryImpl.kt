/*
 * Implements the repository over the Retrofit service, building each endpoint path from the ids
 * and passing it through getEndpointUrl. Both calls rely on NetworkRepository helpers: the Rx path
 * chains three transformers on the Single, and the coroutine path hands the call to defaultApiCall
 * with sessionManager and gson.
 */
package pl.garrofen.feature.selectdeliverydays.repository

import io.reactivex.Single
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.data.api.ApiResult
import pl.garrofen.data.api.defaultApiCall
import pl.garrofen.feature.selectdeliverydays.network.model.NetworkDietVariantCalories
import pl.garrofen.feature.selectdeliverydays.network.model.NetworkDiscountsAndAdditionsAndOrderPeriods
import pl.garrofen.feature.selectdeliverydays.network.service.SelectDeliveryDaysService
import javax.inject.Inject

class SelectDeliveryDaysRepositoryImpl @Inject constructor(
  private val selectDeliveryDaysService: SelectDeliveryDaysService,
  override val sessionManager: SessionManager
) : NetworkRepository(), SelectDeliveryDaysRepository {

  /**
   * For example, dietId 5, variant 2 and caloric variant 3 give the path
   * "diets/5/variant/2/caloric-variant/3/discounts-and-additions". The transformers run in order,
   * and each sees the output of the one before: network exceptions first, then unpacking the
   * Response, then session expiry.
   */
  override fun getDiscounts(dietId: Long, dietVariantId: Long, dietCaloricVariantId: Long, deliveryAreaId: Long?, userAddressId: Long?): Single<NetworkDiscountsAndAdditionsAndOrderPeriods> =
          selectDeliveryDaysService.getDiscountsAndAdditions(getEndpointUrl("diets/$dietId/variant/$dietVariantId/caloric-variant/$dietCaloricVariantId/discounts-and-additions"), deliveryAreaId, userAddressId)
                                   .compose(handleNetworkExceptions())
                                   .compose(unpackResponseAndHandleErrors())
                                   .compose(handleSessionExpired())

  override suspend fun getDietVariantCalories(companyCode: String, dietId: Long, dietVariantId: Long, deliveryAreaId: Long): ApiResult<List<NetworkDietVariantCalories>, ApiException> {
    // The service call runs inside defaultApiCall, and the ApiResult it builds is returned as is.
    return defaultApiCall(sessionManager, gson) {
      selectDeliveryDaysService.getDietVariantCalories(getEndpointUrl("diets/web/$companyCode/$dietId/$dietVariantId/$deliveryAreaId/diet-variant-calories"))
    }

  }
}

/*
 * Abstracts loading delivery-day data. Discounts come back as an Rx Single of the response model,
 * and diet variant calories come from a suspend call whose outcome is an ApiResult with
 * ApiException as its error type.
 */
package pl.garrofen.feature.selectdeliverydays.repository

import io.reactivex.Single
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.selectdeliverydays.network.model.NetworkDietVariantCalories
import pl.garrofen.feature.selectdeliverydays.network.model.NetworkDiscountsAndAdditionsAndOrderPeriods

interface SelectDeliveryDaysRepository {

  fun getDiscounts(dietId: Long, dietVariantId: Long, dietCaloricVariantId: Long, deliveryAreaId: Long?, userAddressId: Long?): Single<NetworkDiscountsAndAdditionsAndOrderPeriods>

  suspend fun getDietVariantCalories(companyCode: String, dietId: Long, dietVariantId: Long, deliveryAreaId: Long): ApiResult<List<NetworkDietVariantCalories>, ApiException>

}

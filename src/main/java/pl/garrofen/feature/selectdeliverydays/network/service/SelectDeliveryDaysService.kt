/*
 * Declares the Retrofit calls for delivery days; each takes a full URL built by the caller and
 * sends a "Secure: true" header. Discounts come back as an Rx Single around the raw Response,
 * while calorie variants use a suspend call that returns the parsed list.
 */
package pl.garrofen.feature.selectdeliverydays.network.service

import io.reactivex.Single
import pl.garrofen.feature.selectdeliverydays.network.model.NetworkDietVariantCalories
import pl.garrofen.feature.selectdeliverydays.network.model.NetworkDiscountsAndAdditionsAndOrderPeriods
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface SelectDeliveryDaysService {

  /**
   * Retrofit leaves a query parameter out of the URL when its value is null.
   */
  @GET
  @Headers("Secure: true")
  fun getDiscountsAndAdditions(@Url url: String,
                               @Query("deliveryAreaId") deliveryAreaId: Long?,
                               @Query("userAddressId") userAddressId: Long?
  ): Single<Response<NetworkDiscountsAndAdditionsAndOrderPeriods>>

  @GET
  @Headers("Secure: true")
  suspend fun getDietVariantCalories(@Url url: String): List<NetworkDietVariantCalories>

}

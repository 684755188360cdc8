/*
 * Describes the order operations the rest of the app calls, without exposing URLs or transport.
 * Reading the list or details and retrying an order return an RxJava Single that emits the parsed
 * body or an error. Cancelled dates, delivery-day changes and the Stripe charge are suspend
 * functions returning an ApiResult, whose error side may be any ApiException subtype.
 */
package pl.garrofen.feature.common.orders.repository

import io.reactivex.Single
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.common.orders.network.model.canceleddates.NetworkCanceledDates
import pl.garrofen.feature.common.orders.network.model.list.NetworkOrdersResponse
import pl.garrofen.feature.common.orders.network.model.list.NetworkRetryOrderResult
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkChargeStripeRequest
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkChargeStripeResponse
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkOrderDetails

interface OrdersRepository {
    fun getOrders(page: Int, size: Int): Single<NetworkOrdersResponse>
    fun getOrderDetails(orderId: Long): Single<NetworkOrderDetails>
    suspend fun getCanceledDates(orderDayId: Long): ApiResult<NetworkCanceledDates, out ApiException>
    suspend fun changeDeliveryAddress(
        orderDayId: Long,
        destinationAddressId: Long?,
        pickupPointId: Long?,
        changeForAllDiets: Boolean,
    ): ApiResult<NetworkOrdersResponse, out ApiException>

    /**
     * newDeliveryDate is passed through as an unparsed string and may be null.
     */
    suspend fun cancelDelivery(
        orderDayId: Long,
        newDeliveryDate: String?,
        changeForAllDiets: Boolean,
    ): ApiResult<NetworkOrdersResponse, out ApiException>

    fun retryOrder(orderId: Long): Single<NetworkRetryOrderResult>

    suspend fun chargeStripe(
        orderId: Long,
        body: NetworkChargeStripeRequest,
    ): ApiResult<NetworkChargeStripeResponse, out ApiException>
}

/*
 * Implements OrdersRepository by building a URL with getEndpointUrl and passing it to the matching
 * OrdersService endpoint. Each Single-based call runs through three compose steps in a fixed
 * order: network exceptions, then unpacking the Response and handling error statuses, then session
 * expiry. Because of that order, errors from the first two steps reach the last. Each suspend call
 * instead runs inside defaultApiCall with sessionManager and gson, and the ApiResult it produces
 * is returned as is.
 */
package pl.garrofen.feature.common.orders.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.data.api.ApiResult
import pl.garrofen.data.api.defaultApiCall
import pl.garrofen.feature.common.orders.network.model.canceleddates.NetworkCanceledDates
import pl.garrofen.feature.common.orders.network.model.list.NetworkOrdersResponse
import pl.garrofen.feature.common.orders.network.model.list.NetworkRetryOrderResult
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkChargeStripeRequest
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkChargeStripeResponse
import pl.garrofen.feature.common.orders.network.model.orderdetails.NetworkOrderDetails
import pl.garrofen.feature.common.orders.network.service.OrdersService

class OrdersRepositoryImpl @Inject constructor(
    private val ordersService: OrdersService,
    override val sessionManager: SessionManager,
) : NetworkRepository(), OrdersRepository {


    override fun getOrders(page: Int, size: Int): Single<NetworkOrdersResponse> {
        // With page 0 and size 20, the request goes to the URL from getEndpointUrl("orders") with
        // page=0 and size=20 added as query parameters.
        return ordersService.getOrders(getEndpointUrl("orders"), page = page, size = size)
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }

    override fun getOrderDetails(orderId: Long): Single<NetworkOrderDetails> {
        return ordersService.getOrderDetails(getEndpointUrl("orders/$orderId"))
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }

    override suspend fun getCanceledDates(orderDayId: Long): ApiResult<NetworkCanceledDates, out ApiException> {
        return defaultApiCall(sessionManager, gson) {
            // Shares the change-date path with cancelDelivery; this one is the GET.
            ordersService.getCanceledDates(getEndpointUrl("orders/delivery-days/$orderDayId/change-date"))
        }
    }

    override suspend fun changeDeliveryAddress(
        orderDayId: Long,
        destinationAddressId: Long?,
        pickupPointId: Long?,
        changeForAllDiets: Boolean,
    ): ApiResult<NetworkOrdersResponse, out ApiException> {
        return defaultApiCall(sessionManager, gson) {
            ordersService.changeDeliveryAddress(
                getEndpointUrl("orders/delivery-days/$orderDayId/change-address"),
                destinationAddressId,
                pickupPointId,
                changeForAllDiets,
            )
        }
    }

    override suspend fun cancelDelivery(
        orderDayId: Long,
        newDeliveryDate: String?,
        changeForAllDiets: Boolean,
    ): ApiResult<NetworkOrdersResponse, out ApiException> {
        return defaultApiCall(sessionManager, gson) {
            // Sends a PUT to the change-date path; the service adds source=ANDROID by default.
            ordersService.cancelDelivery(
                getEndpointUrl("orders/delivery-days/$orderDayId/change-date"),
                newDeliveryDate,
                changeForAllDiets,
            )
        }
    }

    override fun retryOrder(orderId: Long): Single<NetworkRetryOrderResult> {
        // Uses the same three-step chain as getOrders, for the orders/{id}/retry path.
        return ordersService.retryOrder(getEndpointUrl("orders/$orderId/retry"))
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
    }

    override suspend fun chargeStripe(
        orderId: Long,
        body: NetworkChargeStripeRequest,
    ): ApiResult<NetworkChargeStripeResponse, out ApiException> {
        return defaultApiCall(sessionManager, gson) {
            ordersService.chargeStripe(
                getEndpointUrl("orders/$orderId/charge-stripe"),
                body,
            )
        }
    }
}

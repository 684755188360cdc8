/*
 * Implements the repository on top of OrderSummaryService, turning relative paths into absolute
 * URLs with getEndpointUrl from NetworkRepository. Each Rx method sends its Single through the
 * same three transformers in a fixed order, and the middle one turns Response<T> into T, as the
 * return types require. The suspend methods hand the service call to defaultApiCall together with
 * sessionManager and gson, which builds the ApiResult the interface declares.
 */
package pl.garrofen.feature.ordersummary.repository

import io.reactivex.Single
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.data.api.ApiResult
import pl.garrofen.data.api.defaultApiCall
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddressList
import pl.garrofen.feature.ordersummary.network.model.NetworkOrderResult
import pl.garrofen.feature.ordersummary.network.model.NetworkOrderSummaryRequest
import pl.garrofen.feature.ordersummary.network.model.NetworkPromoCodeRequest
import pl.garrofen.feature.ordersummary.network.model.NetworkPromoCodeResult
import pl.garrofen.feature.ordersummary.network.model.NetworkRefundableDepositsList
import pl.garrofen.feature.ordersummary.network.model.NetworkStripePaymentCard
import pl.garrofen.feature.ordersummary.network.service.OrderSummaryService
import javax.inject.Inject

/**
 * sessionManager overrides a property of NetworkRepository, so the inherited helpers and
 * defaultApiCall use this injected instance.
 */
class OrderSummaryRepositoryImpl @Inject constructor(
        private val orderSummaryService: OrderSummaryService,
        override val sessionManager: SessionManager
) : NetworkRepository(), OrderSummaryRepository {

    /**
     * Order matters: the transformers before unpackResponseAndHandleErrors receive a Single of
     * Response, while handleSessionExpired receives only the unpacked NetworkOrderResult.
     */
    override fun sendOrder(networkOrderSummaryRequest: NetworkOrderSummaryRequest): Single<NetworkOrderResult> =
            orderSummaryService.sendOrder(getEndpointUrl("orders"), networkOrderSummaryRequest)
                    .compose(handleNetworkExceptions())
                    .compose(unpackResponseAndHandleErrors())
                    .compose(handleSessionExpired())

    override fun validatePromoCode(networkPromoCodeRequest: NetworkPromoCodeRequest): Single<NetworkPromoCodeResult> =
            orderSummaryService.validatePromoCode(getEndpointUrl("orders/promo-code"), networkPromoCodeRequest)
                    .compose(handleNetworkExceptions())
                    .compose(unpackResponseAndHandleErrors())
                    .compose(handleSessionExpired())

    override fun getDeliveryAddresses(): Single<NetworkDeliveryAddressList> =
            orderSummaryService.getDeliveryAddresses(getEndpointUrl("users/addresses"))
                    .compose(handleNetworkExceptions())
                    .compose(unpackResponseAndHandleErrors())
                    .compose(handleSessionExpired())

    /**
     * The return type is inferred from defaultApiCall and has to match the interface's ApiResult.
     * gson is not declared here, so it comes from NetworkRepository.
     */
    override suspend fun getRefundableDepositsList(companyId: Long) = defaultApiCall(sessionManager, gson) {
        orderSummaryService.getRefundableDepositsList(getEndpointUrl("deposits"), companyId)
    }

    override suspend fun getStripePaymentCards() = defaultApiCall(sessionManager, gson) {
        orderSummaryService.getStripePaymentCards(getEndpointUrl("users/stripe-payment-methods"))
    }
}

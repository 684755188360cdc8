/*
 * Abstraction the order summary feature calls instead of the Retrofit service, with no URLs in its
 * signatures. The Rx methods emit the bare network model rather than a Response. The suspend
 * methods return an ApiResult that carries either the model or an ApiException.
 */
package pl.garrofen.feature.ordersummary.repository

import io.reactivex.Single
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAddressList
import pl.garrofen.feature.ordersummary.network.model.NetworkOrderResult
import pl.garrofen.feature.ordersummary.network.model.NetworkOrderSummaryRequest
import pl.garrofen.feature.ordersummary.network.model.NetworkPromoCodeRequest
import pl.garrofen.feature.ordersummary.network.model.NetworkPromoCodeResult
import pl.garrofen.feature.ordersummary.network.model.NetworkRefundableDepositsList
import pl.garrofen.feature.ordersummary.network.model.NetworkStripePaymentCard

interface OrderSummaryRepository {
    fun validatePromoCode(networkPromoCodeRequest: NetworkPromoCodeRequest): Single<NetworkPromoCodeResult>
    fun sendOrder(networkOrderSummaryRequest: NetworkOrderSummaryRequest): Single<NetworkOrderResult>
    fun getDeliveryAddresses(): Single<NetworkDeliveryAddressList>
    /**
     * The out projection lets an implementation return an ApiResult whose error type is any
     * ApiException subtype.
     */
    suspend fun getRefundableDepositsList(companyId: Long): ApiResult<NetworkRefundableDepositsList, out ApiException>
    suspend fun getStripePaymentCards(): ApiResult<List<NetworkStripePaymentCard>, out ApiException>
}

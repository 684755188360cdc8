/*
 * Implements the payment repository over a network service. Each call builds its endpoint URL with
 * getEndpointUrl, hands it to the service, then passes the result through transformers inherited
 * from NetworkRepository. The overridden sessionManager supplies the session manager that the base
 * class declares.
 */
package pl.garrofen.feature.autopay.repository

import io.reactivex.Single
import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.feature.autopay.network.model.PaymentDataRequest
import pl.garrofen.feature.autopay.network.model.PaymentDataResult
import pl.garrofen.feature.autopay.network.service.AutoPayService
import pl.garrofen.feature.ordersummary.network.model.NetworkOrderResult

class AutoPayRepositoryImpl @Inject constructor(
    private val autoPayService: AutoPayService,
    override val sessionManager: SessionManager
) : NetworkRepository(), AutoPayRepository {

    /**
     * The transformers run in this order: network exceptions first, then unpacking the response
     * and its errors, then session-expiry handling. Reordering them changes which stage sees each
     * failure.
     */
    override fun sendPaymentData(paymentDataRequest: PaymentDataRequest): Single<PaymentDataResult> =
        autoPayService.sendPaymentData(getEndpointUrl("orders/bm-order-pretransaction"), paymentDataRequest)
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())

    override fun getPaymentUrl(orderId: Long): Single<NetworkOrderResult> =
        autoPayService.getPaymentUrl(getEndpointUrl("orders/$orderId/payment-url"))
            .compose(handleNetworkExceptions())
            .compose(unpackResponseAndHandleErrors())
            .compose(handleSessionExpired())
}

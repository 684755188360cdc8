/*
 * Fetches an order's payment details by running the Retrofit service call inside defaultApiCall,
 * which returns them as an ApiResult.
 */
package pl.garrofen.feature.stripepayment.network.repository

import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.data.api.ApiResult
import pl.garrofen.data.api.defaultApiCall
import pl.garrofen.feature.stripepayment.network.model.NetworkPaymentDetails
import pl.garrofen.feature.stripepayment.network.service.StripePaymentService

/**
 *
 * @see NetworkRepository
 * */
class StripePaymentRepositoryImpl @Inject constructor(
    private val stripePaymentService: StripePaymentService,
    override val sessionManager: SessionManager,
) : NetworkRepository(), StripePaymentRepository {

    /**
     * The request runs as a block passed to defaultApiCall along with sessionManager and gson, and
     * whatever ApiResult that call produces is returned unchanged.
     */
    override suspend fun getPaymentDetails(orderId: Long): ApiResult<NetworkPaymentDetails, out ApiException> =
        defaultApiCall(sessionManager, gson) {
            // getEndpointUrl turns the relative path into the full @Url, and orderId goes out as
            // the "orderId" query parameter.
            stripePaymentService.getPaymentDetails(
                getEndpointUrl("orders/web/payment-details-order"),
                orderId,
            )
        }
}

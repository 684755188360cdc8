/*
 * Implements the repository by building each endpoint URL with the inherited getEndpointUrl and
 * passing the service call to defaultApiCall. defaultApiCall also receives the session manager and
 * the inherited gson instance, and returns the outcome as an ApiResult.
 */
package pl.garrofen.feature.stripepaymentmethods.repository

import javax.inject.Inject
import pl.garrofen.base.network.repository.NetworkRepository
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.base.network.repository.session.SessionManager
import pl.garrofen.data.api.ApiResult
import pl.garrofen.data.api.defaultApiCall
import pl.garrofen.feature.stripepaymentmethods.network.model.NetworkAddStripeCardResult
import pl.garrofen.feature.stripepaymentmethods.network.service.StripePaymentMethodsService

class StripePaymentMethodsRepositoryImpl @Inject constructor(
    private val stripePaymentMethodsService: StripePaymentMethodsService,
    override val sessionManager: SessionManager
) : NetworkRepository(), StripePaymentMethodsRepository {

    override suspend fun getAddStripePaymentCardData(): ApiResult<NetworkAddStripeCardResult, ApiException> = defaultApiCall(sessionManager, gson,
        function = {
            stripePaymentMethodsService.getAddStripePaymentCardData(getEndpointUrl("users/add-stripe-payment-card"))
        }
    )

    /**
     * The payment method id is put into the path unchanged, so an id holding slashes changes which
     * path is requested. An empty id gives getEndpointUrl a path ending in a slash.
     */
    override suspend fun deleteCard(paymentMethodId: String): ApiResult<Unit, ApiException> =
        defaultApiCall(sessionManager, gson,
            function = {
                stripePaymentMethodsService.deleteCard(getEndpointUrl("users/stripe-payment-method/$paymentMethodId"))
            }
        )
}

/*
 * Exposes fetching card-adding data and deleting a card as suspend calls that return either a
 * payload or an ApiException through ApiResult, instead of throwing.
 */
package pl.garrofen.feature.stripepaymentmethods.repository

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.stripepaymentmethods.network.model.NetworkAddStripeCardResult

interface StripePaymentMethodsRepository {

    suspend fun getAddStripePaymentCardData(): ApiResult<NetworkAddStripeCardResult, ApiException>

    suspend fun deleteCard(paymentMethodId: String): ApiResult<Unit, ApiException>
}

package pl.garrofen.feature.stripepayment.network.repository

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.stripepayment.network.model.NetworkPaymentDetails

/**
 * Callers receive failures as an ApiResult error value rather than a thrown exception, so every
 * result must be checked for both cases.
 */
interface StripePaymentRepository {

    /**
     * Get payment details for passed order
     *
     * @see NetworkPaymentDetails
     *
     * @param orderId unique order identifier
     *
     * @return [ApiResult] [NetworkPaymentDetails] & [exceptions][ApiException]
     * */
    suspend fun getPaymentDetails(orderId: Long): ApiResult<NetworkPaymentDetails, out ApiException>
}

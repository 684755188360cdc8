package pl.garrofen.feature.stripepayment.ui

import javax.inject.Inject
import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.stripepayment.network.model.NetworkPaymentDetails
import pl.garrofen.feature.stripepayment.network.repository.StripePaymentRepository

/**
 * StripePayment result provider to process passed data and provide output to view models
 *
 * @see StripePaymentRepository
 * */
class StripePaymentProvider @Inject constructor(
    private val stripePaymentRepository: StripePaymentRepository,
) {

    /**
     * StripePayment result data wrapper
     *
     * @see StripePaymentResult.Error
     * @see StripePaymentResult.Success
     * */
    sealed class StripePaymentResult {

        /**
         * StripePayment result successful request wrapper
         *
         * @see StripePaymentResult
         *
         * @param data success request response
         * */
        data class Success(val data: NetworkPaymentDetails) : StripePaymentResult()

        /**
         * StripePayment result failed request wrapper
         *
         * @see StripePaymentResult
         *
         * @param exception error request response
         * */
        data class Error(val exception: ApiException) : StripePaymentResult()
    }

    /**
     * Get order payment details
     *
     * @see NetworkPaymentDetails
     * @see StripePaymentResult
     *
     * @param orderId unique order identifier
     *
     * @return passed order payment details
     * */
    suspend fun getPaymentDetails(orderId: Long): StripePaymentResult {
        // The when needs no else branch: ApiResult here has only Error and Success, so a new
        // result type would break compilation instead of being silently dropped.
        return when (val response = stripePaymentRepository.getPaymentDetails(orderId)) {
            is ApiResult.Error -> StripePaymentResult.Error(exception = response.error)
            is ApiResult.Success -> {
                // The network model is passed through unchanged, so view models depend directly on
                // the NetworkPaymentDetails shape and any change to that model reaches them.
                StripePaymentResult.Success(data = response.data)
            }
        }
    }
}

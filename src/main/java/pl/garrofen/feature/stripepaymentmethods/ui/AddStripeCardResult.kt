/*
 * Holds the outcome of loading card-adding data: Success may carry null data, and Error keeps the
 * ApiException.
 */
package pl.garrofen.feature.stripepaymentmethods.ui

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.feature.stripepaymentmethods.network.model.NetworkAddStripeCardResult

sealed class AddStripeCardResult {

    data class Success(val data: NetworkAddStripeCardResult?) : AddStripeCardResult()
    data class Error(val exception: ApiException) : AddStripeCardResult()
}

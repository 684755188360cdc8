/*
 * Holds the outcome of deleting a card: one Success object with no data, or an ApiException.
 */
package pl.garrofen.feature.stripepaymentmethods.ui

import pl.garrofen.base.network.repository.exception.ApiException

sealed class DeleteCardResult {

    object Success : DeleteCardResult()
    data class Error(val exception: ApiException) : DeleteCardResult()
}

/*
 * Holds the outcome of fetching Stripe payment cards: a list of UI card models on success, or the
 * ApiException that made fetching fail.
 */
package pl.garrofen.feature.ordersummary.ui

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.feature.ordersummary.ui.model.UiStripePaymentCard

sealed class StripePaymentCardsResult {
    data class Success(
        val data: List<UiStripePaymentCard>,
    ) : StripePaymentCardsResult()

    data class Error(val exception: ApiException) : StripePaymentCardsResult()
}

/*
 * Maps repository ApiResult responses about saved Stripe cards into screen-level result types:
 * listing the cards, deleting one by payment method id, and fetching the data needed to add a
 * card. Each method awaits a single repository call and turns Success and Error into its own
 * result, passing the error through unchanged. No state is kept between calls.
 */
package pl.garrofen.feature.stripepaymentmethods.ui

import javax.inject.Inject

import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.ordersummary.repository.OrderSummaryRepository
import pl.garrofen.feature.ordersummary.ui.StripePaymentCardsResult
import pl.garrofen.feature.ordersummary.ui.model.UiStripePaymentCard
import pl.garrofen.feature.stripepaymentmethods.repository.StripePaymentMethodsRepository

class StripePaymentMethodsProvider @Inject constructor(
    private val orderSummaryRepository: OrderSummaryRepository,
    private val stripePaymentMethodsRepository: StripePaymentMethodsRepository,
) {
    suspend fun getStripePaymentCards(): StripePaymentCardsResult {
        return when (val response = orderSummaryRepository.getStripePaymentCards()) {
            is ApiResult.Success -> StripePaymentCardsResult.Success(response.data?.map {
                UiStripePaymentCard(
                    it.paymentMethodId.orEmpty(),
                    it.paymentCard.orEmpty()
                )
            } ?: emptyList())
            is ApiResult.Error -> StripePaymentCardsResult.Error(response.error)
        }
    }

    /**
     * Any response data is dropped on success; only the outcome or the error reaches the caller.
     */
    suspend fun deleteCard(paymentMethodId: String): DeleteCardResult {
        return when (val response = stripePaymentMethodsRepository.deleteCard(paymentMethodId)) {
            is ApiResult.Success -> DeleteCardResult.Success
            is ApiResult.Error -> DeleteCardResult.Error(response.error)
        }
    }

    suspend fun getAddStripePaymentCardData(): AddStripeCardResult {
        return when(val response = stripePaymentMethodsRepository.getAddStripePaymentCardData()) {
            is ApiResult.Success -> AddStripeCardResult.Success(response.data)
            is ApiResult.Error -> AddStripeCardResult.Error(response.error)
        }
    }
}

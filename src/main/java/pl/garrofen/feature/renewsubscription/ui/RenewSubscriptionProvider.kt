/*
 * Sends a subscription renewal to the repository and turns the network outcome into a sealed
 * result that the UI can branch on. A failed call passes its ApiException through unchanged. A
 * successful response is converted into the same UiOrderResult shape the order summary screen
 * uses, with the user's first and last name read from AppPreferences at the time of the call.
 */
package pl.garrofen.feature.renewsubscription.ui

import java.math.BigDecimal

import javax.inject.Inject

import pl.garrofen.base.network.repository.exception.ApiException
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.ordersummary.ui.mapper.OrderSummaryOrderResultMapper
import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult
import pl.garrofen.feature.renewsubscription.network.model.RenewSubscriptionRequest
import pl.garrofen.feature.renewsubscription.network.repository.RenewSubscriptionRepository
import pl.garrofen.feature.sharedpreferences.AppPreferences

class RenewSubscriptionProvider @Inject constructor(
    private val renewSubscriptionRepository: RenewSubscriptionRepository,
    private val orderResultMapper: OrderSummaryOrderResultMapper,
    private val appPreferences: AppPreferences,
) {
    /**
     * The repository call completes first, and the when expression must then match every ApiResult
     * case, so each outcome yields exactly one RenewSubscriptionResult, either Error or Success.
     */
    suspend fun renewSubscription(subscriptionId: Long, requestBody: RenewSubscriptionRequest): RenewSubscriptionResult =
        renewSubscriptionRepository.renewSubscription(subscriptionId, requestBody).let { renewSubscriptionApiResult ->
            when (renewSubscriptionApiResult) {
                is ApiResult.Error -> {
                    RenewSubscriptionResult.Error(renewSubscriptionApiResult.error)
                }

                is ApiResult.Success -> {
                    // A renewal reuses the order summary mapper with nothing paid by points, saved
                    // card or promo code, no diets or new account, and zero delivery cost.
                    val uiOrderResult = orderResultMapper.mapFromNetwork(
                        response = renewSubscriptionApiResult.data,
                        allPaidWithPoints = false,
                        isPaidWithSavedCard = false,
                        isAllPaidWithPromoCode = false,
                        diets = emptyList(),
                        promoCode = "",
                        deliveryCost = BigDecimal.ZERO,
                        firstName = appPreferences.userProfile.firstName,
                        lastName = appPreferences.userProfile.lastName,
                        createUser = false,
                        password = null,
                    )

                    RenewSubscriptionResult.Success(uiOrderResult)
                }
            }
        }

    /**
     * Callers get either the mapped order result on Success or the untouched ApiException on
     * Error, so they can show the order summary or inspect why the call failed without knowing
     * ApiResult.
     */
    sealed class RenewSubscriptionResult {
        data class Success(
            val result: UiOrderResult,
        ) : RenewSubscriptionResult()

        data class Error(
            val exception: ApiException,
        ) : RenewSubscriptionResult()
    }
}

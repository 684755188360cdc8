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

internal class RenewSubscriptionProvider @Inject constructor(
    private val renewSubscriptionRepository: RenewSubscriptionRepository,
    private val orderResultMapper: OrderSummaryOrderResultMapper,
    private val appPreferences: AppPreferences,
) {
    /**
     * Turns the repository's ApiResult into a RenewSubscriptionResult, so callers never see
     * ApiResult and either get a mapped UiOrderResult or the ApiException.
     */
    suspend fun renewSubscription(subscriptionId: Long, requestBody: RenewSubscriptionRequest): RenewSubscriptionResult =
        renewSubscriptionRepository.renewSubscription(subscriptionId, requestBody).let { renewSubscriptionApiResult ->
            when (renewSubscriptionApiResult) {
                is ApiResult.Error -> {
                    RenewSubscriptionResult.Error(renewSubscriptionApiResult.error)
                }

                is ApiResult.Success -> {
                    // A renewal reuses the order summary mapper with every order-editing feature
                    // switched off: no points, reward, delivery method change, client editing or
                    // discount code, and zero delivery cost with an empty delivery list.
                    val uiOrderResult = orderResultMapper.mapFromNetwork(
                        networkOrderResult = renewSubscriptionApiResult.data,
                        isPointsAvailable = false,
                        showReward = false,
                        canChangeDeliveryMethod = false,
                        deliveryMethodsList = emptyList(),
                        deliveryDays = "",
                        deliveryCost = BigDecimal.ZERO,
                        firstName = appPreferences.userProfile.firstName,
                        lastName = appPreferences.userProfile.lastName,
                        canEditClientDetails = false,
                        discountCodeDetails = null,
                    )

                    RenewSubscriptionResult.Success(uiOrderResult)
                }
            }
        }

    /**
     * Closed set of outcomes, so a when over it needs no else branch.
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

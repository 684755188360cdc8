/*
 * Connects the order summary screen to its repository. Sending an order, validating a promo code
 * and fetching delivery addresses each run an RxJava Single and post Progress, then Success or
 * Error, into one LiveData kept per operation. That same LiveData is returned on every call. The
 * refundable deposits and Stripe card lookups are suspend functions that turn an ApiResult into
 * their own Success or Error result. All Rx subscriptions share one CompositeDisposable, which
 * dispose() clears.
 */
package pl.garrofen.feature.ordersummary.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single
import pl.garrofen.data.api.ApiResult
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.userprofile.UserProfileUpdater
import pl.garrofen.feature.mydiet.ui.home.model.UiDeliveryAddressData
import pl.garrofen.feature.ordersummary.DeliveryAddressMapper
import pl.garrofen.feature.ordersummary.OrderSummaryOrderResultMapper
import pl.garrofen.feature.ordersummary.OrderSummaryRequestMapper
import pl.garrofen.feature.ordersummary.PromoCodeRequestMapper
import pl.garrofen.feature.ordersummary.PromoCodeResultMapper
import pl.garrofen.feature.ordersummary.RefundableDepositsListMapper
import pl.garrofen.feature.ordersummary.repository.OrderSummaryRepository
import pl.garrofen.feature.ordersummary.ui.model.OrderData
import pl.garrofen.feature.ordersummary.ui.model.PromoCodeData
import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult
import pl.garrofen.feature.ordersummary.ui.model.UiPromoCodeResult
import pl.garrofen.feature.ordersummary.ui.model.UiStripePaymentCard
import pl.garrofen.feature.sharedpreferences.AppPreferences
import timber.log.Timber
import javax.inject.Inject

class OrderSummaryProvider @Inject constructor(
    private val orderSummaryRepository: OrderSummaryRepository,
    private val requestMapper: OrderSummaryRequestMapper,
    private val orderResultMapper: OrderSummaryOrderResultMapper,
    private val validatePromoCodeMapper: PromoCodeRequestMapper,
    private val promoCodeResultMapper: PromoCodeResultMapper,
    private val userProfileUpdater: UserProfileUpdater,
    private val deliveryAddressMapper: DeliveryAddressMapper,
    private val appPreferences: AppPreferences,
    private val refundableDepositsListMapper: RefundableDepositsListMapper
) {

    /**
     * Collects the subscriptions from all three Rx methods so dispose() cancels them together.
     * Once it is disposed, any subscription added later is disposed at once, so the provider
     * cannot be reused after dispose().
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Each sendOrder call posts into this same instance and returns it, so an observer from an
     * earlier call also receives the states of later calls.
     */
    private val addOrderDataState = MutableLiveData<FetchState<UiOrderResult>>()

    private val validatePromoCodeState = MutableLiveData<FetchState<UiPromoCodeResult>>()

    private val deliveryAddressesFetchState = MutableLiveData<FetchState<List<UiDeliveryAddressData>>>()

    fun sendOrder(orderData: OrderData): LiveData<FetchState<UiOrderResult>> {
        // postValue coalesces pending values, so if the result arrives before the main thread
        // runs, observers may see only the final Success or Error and never Progress.
        addOrderDataState.postValue(FetchState.Progress())

        // Wrapping orderData in Single.just lets subscribeOn(io) move the request mapping and the
        // repository call off the calling thread too.
        compositeDisposable += Single.just(orderData)
            .map(requestMapper::mapToNetwork)
            .flatMap(orderSummaryRepository::sendOrder)
            .map { networkOrderResult ->
                orderResultMapper.mapFromNetwork(
                    response = networkOrderResult,
                    allPaidWithPoints = orderData.isAllPaidWithPoints,
                    isPaidWithSavedCard = orderData.isPaidWithSavedCard,
                    isAllPaidWithPromoCode = orderData.isAllPaidWithPromoCode,
                    diets = orderData.diets,
                    promoCode = orderData.promoCode.orEmpty(),
                    deliveryCost = orderData.deliveryCost
                )
            }
            .doOnSuccess { result ->
                userProfileUpdater.pointsChanged(result.loyaltyPoints)
            }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Timber.e("FetchState Error: $it")
                    addOrderDataState.postValue(FetchState.Error(it))
                },
                onSuccess = { result ->
                    addOrderDataState.postValue(FetchState.Success(result))
                }
            )
        return addOrderDataState
    }

    fun validatePromoCode(promoCode: PromoCodeData): LiveData<FetchState<UiPromoCodeResult>> {
        validatePromoCodeState.postValue(FetchState.Progress())

        // Uses the same pattern as sendOrder: the mapping and the network call run on the io
        // scheduler, and state is posted into the shared validatePromoCodeState.
        compositeDisposable += Single.just(promoCode)
            .map(validatePromoCodeMapper::mapToNetwork)
            .flatMap(orderSummaryRepository::validatePromoCode)
            .map(promoCodeResultMapper::mapFromNetwork)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    Timber.e("FetchState Error: $it")
                    validatePromoCodeState.postValue(FetchState.Error(it))
                },
                onSuccess = { result ->
                    validatePromoCodeState.postValue(FetchState.Success(result))
                }
            )

        return validatePromoCodeState
    }

    fun getDeliveryAddresses(): LiveData<FetchState<List<UiDeliveryAddressData>>> {
        deliveryAddressesFetchState.postValue(FetchState.Progress())

        // There is no subscribeOn here, so the work runs wherever the repository's Single
        // subscribes, or on the calling thread.
        compositeDisposable += orderSummaryRepository.getDeliveryAddresses()
            .map {
                // Each network address is mapped one to one, so an empty address list gives
                // Success with an empty list.
                it.addresses.map(deliveryAddressMapper::mapFromNetwork)
            }
            .subscribeBy(
                onError = {
                    Timber.e("FetchState Error: $it")
                    deliveryAddressesFetchState.postValue(FetchState.Error(it))
                },
                onSuccess = { result ->
                    deliveryAddressesFetchState.postValue(FetchState.Success(result))
                }
            )
        return deliveryAddressesFetchState
    }

    suspend fun getRefundableDepositsList(): RefundableDepositsListResult {
        // The company id is read from preferences on each call, so a change there affects the next
        // request.
        val companyId = appPreferences.companyStorage.companyId
        return when (val result = orderSummaryRepository.getRefundableDepositsList(companyId)) {
            is ApiResult.Error -> RefundableDepositsListResult.Error(result.error)
            is ApiResult.Success -> {
                val list = refundableDepositsListMapper.mapFromNetwork(result.data)
                RefundableDepositsListResult.Success(list)
            }
        }
    }

    suspend fun getStripePaymentCards(): StripePaymentCardsResult {
        return when (val result = orderSummaryRepository.getStripePaymentCards()) {
            is ApiResult.Error -> StripePaymentCardsResult.Error(result.error)
            is ApiResult.Success -> {
                // A null card list becomes an empty list, and null fields become empty strings.
                // For example, a card with paymentMethodId "pm1" and a null paymentCard maps to
                // paymentCard "".
                val list = result.data?.map { responseStripePaymentCard ->
                    UiStripePaymentCard(
                        paymentMethodId = responseStripePaymentCard.paymentMethodId ?: "",
                        paymentCard = responseStripePaymentCard.paymentCard ?: ""
                    )
                }.orEmpty()
                StripePaymentCardsResult.Success(list)
            }
        }
    }

    /**
     * Stops in-flight Rx requests, so their results are never posted. The LiveData fields keep the
     * last value they received.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }
}

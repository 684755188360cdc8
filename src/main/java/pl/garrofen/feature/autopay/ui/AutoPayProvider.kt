/*
 * Connects the payment repository to UI state. Each call publishes Progress, runs the repository
 * request with mappers on the way in and out, then posts success or error into a LiveData. Both
 * calls add their subscriptions to one CompositeDisposable. dispose cancels them all, and any
 * later call is disposed as soon as it is added.
 */
package pl.garrofen.feature.autopay.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import javax.inject.Inject
import pl.garrofen.feature.autopay.repository.AutoPayRepository
import pl.garrofen.feature.autopay.ui.model.UiPaymentData
import pl.garrofen.feature.autopay.ui.model.UiPaymentResult
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.model.notifyError
import pl.garrofen.feature.common.model.notifySuccess
import pl.garrofen.feature.ordersummary.OrderSummaryOrderResultMapper
import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult

class AutoPayProvider @Inject constructor(
    private val autoPayRepository: AutoPayRepository,
    private val requestMapper: AutoPayRequestMapper,
    private val resultMapper: AutoPayResultMapper,
    private val orderResultMapper: OrderSummaryOrderResultMapper
) {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Each method returns the same LiveData on every call, so a repeated call overwrites the
     * states of the previous one instead of getting a separate stream.
     */
    private val sendPaymentDataState = MutableLiveData<FetchState<UiPaymentResult>>()
    private val getPaymentUrlDataState = MutableLiveData<FetchState<UiOrderResult>>()

    fun sendPaymentData(paymentData: UiPaymentData): LiveData<FetchState<UiPaymentResult>> {
        sendPaymentDataState.postValue(FetchState.Progress())
        compositeDisposable += Single.just(paymentData)
            .map { requestMapper.mapToNetwork(it) }
            .flatMap { autoPayRepository.sendPaymentData(it) }
            .map { resultMapper.mapFromNetwork(it) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(onError = { sendPaymentDataState.notifyError(it) },
                onSuccess = { sendPaymentDataState.notifySuccess(it) })
        return sendPaymentDataState
    }

    fun getPaymentUrl(orderId: Long): LiveData<FetchState<UiOrderResult>> {
        getPaymentUrlDataState.postValue(FetchState.Progress())
        // Nothing sets a scheduler here, so the request is subscribed on the calling thread unless
        // the repository switches it. The mapper gets fixed defaults: three false flags, an empty
        // list, an empty string and zero.
        compositeDisposable += autoPayRepository.getPaymentUrl(orderId)
            .map { orderResultMapper.mapFromNetwork(it, false, false, false, emptyList(), "", BigDecimal.ZERO) }
            .subscribeBy(onError = { getPaymentUrlDataState.notifyError(it) },
                onSuccess = { getPaymentUrlDataState.notifySuccess(it) })
        return getPaymentUrlDataState
    }

    fun dispose() {
        compositeDisposable.dispose()
    }
}

/*
 * Runs two request flows for autopay: sending payment data and looking up a payment URL. Setting
 * either MutableLiveData starts a switchMap that turns the value into a FetchState stream from
 * AutoPayProvider. The provider is built here from the injected repository and three mappers.
 * setPaymentData must run before getPaymentMethod or logAddedPaymentInfoEvent, because both read
 * the stored value with !!.
 */
package pl.garrofen.feature.autopay.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import javax.inject.Inject
import pl.garrofen.feature.autopay.repository.AutoPayRepository
import pl.garrofen.feature.autopay.ui.model.UiPaymentData
import pl.garrofen.feature.autopay.ui.model.UiPaymentResult
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.ordersummary.OrderSummaryOrderResultMapper
import pl.garrofen.feature.ordersummary.ui.model.UiOrderResult
import pl.garrofen.utils.facebookevents.FacebookEventsHelper

class AutoPayViewModel @Inject constructor(
        private val facebookEventsHelper: FacebookEventsHelper,
        autoPayRepository: AutoPayRepository
) : ViewModel() {

    private val autoPayRequestMapper = AutoPayRequestMapper()

    private val autoPayResultMapper = AutoPayResultMapper()

    private val orderResultMapper = OrderSummaryOrderResultMapper()

    private val autoPayProvider: AutoPayProvider = AutoPayProvider(
            autoPayRepository,
            autoPayRequestMapper,
            autoPayResultMapper,
            orderResultMapper
    )

    private val paymentDataLiveData = MutableLiveData<UiPaymentData>()
    /**
     * Each new value sends the payment data again. The lambda reads the current value instead of
     * its parameter. The provider call only starts once the result is observed, because switchMap
     * watches its source only while it has an active observer.
     */
    val paymentDataFetchState: LiveData<FetchState<UiPaymentResult>> = paymentDataLiveData.switchMap {
        autoPayProvider.sendPaymentData(paymentDataLiveData.value!!)
    }

    private val orderId = MutableLiveData<Long>()

    val paymentUrlDataFetchState: LiveData<FetchState<UiOrderResult>> = orderId.switchMap {
        autoPayProvider.getPaymentUrl(it)
    }

    fun setPaymentData(orderId: Long, paymentMethod: AutoPayPaymentMethod, params: Map<String, String>) {
        paymentDataLiveData.value = UiPaymentData(orderId, paymentMethod, params)
    }

    /**
     * Throws NullPointerException if setPaymentData has not yet been called.
     */
    fun getPaymentMethod(): AutoPayPaymentMethod = paymentDataLiveData.value!!.paymentMethod

    fun setOrderId(orderId: Long) {
        this.orderId.value = orderId
    }

    fun logAddedPaymentInfoEvent(isSuccess: Boolean) {
        if (getPaymentMethod() == AutoPayPaymentMethod.CARD) {
            facebookEventsHelper.logAddedPaymentInfoEvent(isSuccess)
        }
    }

    fun orderIsNotExists(): Boolean = orderId.value == null

}

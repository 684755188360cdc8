/*
 * Runs a BMR calculation off the main thread and reports it through a LiveData of fetch states.
 * getBmrFactor posts Progress, maps the UI form to a network request, calls the repository and
 * maps the reply to UiBmrFactor. It then hands the outcome to the notifyError or notifySuccess
 * extensions. Every call returns the same LiveData. Every subscription goes into one
 * CompositeDisposable, which dispose ends.
 */
package pl.garrofen.feature.bmrcalculator.result.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import pl.garrofen.feature.bmrcalculator.form.ui.model.UiBmrRequestForm
import pl.garrofen.feature.bmrcalculator.result.CalculatorRequestMapper
import pl.garrofen.feature.bmrcalculator.result.CalculatorResponseMapper
import pl.garrofen.feature.bmrcalculator.result.repository.BmrCalculatorRepository
import pl.garrofen.feature.bmrcalculator.result.ui.model.UiBmrFactor
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.model.notifyError
import pl.garrofen.feature.common.model.notifySuccess

class BmrFactorProvider @Inject constructor(
    private val repository: BmrCalculatorRepository,
    private val requestMapper: CalculatorRequestMapper,
    private val responseMapper: CalculatorResponseMapper
) {

    private val compositeDisposable = CompositeDisposable()
    /**
     * Shared across calls, so each getBmrFactor call returns this same instance and its observers
     * see the results of every request.
     */
    private val bmrFactorFetchState = MutableLiveData<FetchState<UiBmrFactor>>()

    fun getBmrFactor(requestForm: UiBmrRequestForm): LiveData<FetchState<UiBmrFactor>> {
        // postValue lets callers on any thread set the state; it is delivered on the main thread
        // later.
        bmrFactorFetchState.postValue(FetchState.Progress())

        // Single.just defers the mapping to subscription time, and subscribeOn(io) moves the
        // request mapping, the repository call and the response mapping onto the IO pool; there is
        // no observeOn, so the callbacks also run there.
        compositeDisposable += Single.just(requestForm)
            .map(requestMapper::mapToNetwork)
            .flatMap(repository::getBmrFactor)
            .map(responseMapper::mapFromNetwork)
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = bmrFactorFetchState::notifyError,
                onSuccess = bmrFactorFetchState::notifySuccess
            )

        return bmrFactorFetchState
    }

    /**
     * Call only when finished: once disposed, the CompositeDisposable disposes anything added
     * later right away, so a later getBmrFactor would post Progress but no result.
     */
    fun dispose() {
        compositeDisposable.dispose()
    }

}

/*
 * Sends a food rating to the repository and reports progress, failure or the mapped result through
 * one LiveData that every call shares. Each call turns the form into a network request, sends it
 * with the dish's schedule id and order-day-meal id, maps the reply, and passes its loyalty points
 * to the profile updater before the outcome is posted. Subscriptions stay alive until dispose is
 * called.
 */
package pl.garrofen.feature.ratefood.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.model.notifyError
import pl.garrofen.feature.common.model.notifySuccess
import pl.garrofen.feature.common.userprofile.UserProfileUpdater
import pl.garrofen.feature.menu.ui.model.UiMealDish
import pl.garrofen.feature.ratefood.mapper.FoodRatingRequestMapper
import pl.garrofen.feature.ratefood.mapper.FoodRatingUiMapper
import pl.garrofen.feature.ratefood.repository.RateFoodRepository
import pl.garrofen.feature.ratefood.ui.model.UiFoodRating
import pl.garrofen.feature.ratefood.ui.model.UiFoodRatingForm
import javax.inject.Inject

class RateFoodProvider @Inject constructor(
        private val rateFoodRepository: RateFoodRepository,
        private val requestMapper: FoodRatingRequestMapper,
        private val responseMapper: FoodRatingUiMapper,
        private val userProfileUpdater: UserProfileUpdater
) {
    private val compositeDisposable = CompositeDisposable()
    /**
     * Every sendFoodRating call reuses this one holder, so an observer of an earlier call also
     * sees the results of later calls.
     */
    private val rateFoodFetchState = MutableLiveData<FetchState<UiFoodRating>>()

    fun sendFoodRating(query: Query): LiveData<FetchState<UiFoodRating>> {
        // postValue allows calling from any thread, and Progress is queued before the request is
        // built.
        rateFoodFetchState.postValue(FetchState.Progress())

        compositeDisposable += Single.just(query.form)
            .map { requestMapper.mapToNetwork(it) }
            .flatMap { rateFoodRepository.sendFoodRating(query.dish.dishScheduleId, query.dish.orderDayMealId, it) }
            .map {
                val ration = responseMapper.mapFromNetwork(it)
                ration
            }
            .doOnSuccess { userProfileUpdater.pointsChanged(it.loyaltyPoints) }
            .subscribeOn(Schedulers.io())
            .subscribeBy(
                onError = {
                    rateFoodFetchState.notifyError(it)
                },
                onSuccess = {
                    rateFoodFetchState.notifySuccess(it)
                }
            )

        return rateFoodFetchState
    }

    fun dispose() {
        // Once disposed, any subscription a later sendFoodRating adds is disposed at once, so that
        // call posts only Progress.
        compositeDisposable.dispose()
    }

    data class Query(val dish: UiMealDish, val form: UiFoodRatingForm)
}

/*
 * Orders a reward through the repository, maps the response to a UI model, passes the new loyalty
 * points to the profile updater, and publishes progress, success or error into one LiveData. Every
 * call returns that same LiveData and adds its subscription to a shared CompositeDisposable, which
 * dispose releases.
 */
package pl.garrofen.feature.loyaltyrewarddetails.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

import javax.inject.Inject

import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.common.model.notifyError
import pl.garrofen.feature.common.model.notifySuccess
import pl.garrofen.feature.common.userprofile.UserProfileUpdater
import pl.garrofen.feature.loyaltyrewarddetails.network.model.UiLoyaltyRewardOrdered
import pl.garrofen.feature.loyaltyrewarddetails.repository.LoyaltyRewardDetailsRepository
import pl.garrofen.feature.loyaltyrewarddetails.ui.mapper.LoyaltyRewardOrderedMapper

class OrderRewardProvider @Inject constructor(
    private val repository: LoyaltyRewardDetailsRepository,
    private val responseMapper: LoyaltyRewardOrderedMapper,
    private val userProfileUpdater: UserProfileUpdater
) {
    private val compositeDisposable = CompositeDisposable()
    private val rewardsFetchState = MutableLiveData<FetchState<UiLoyaltyRewardOrdered>>()

    fun orderReward(rewardId: String)
            : LiveData<FetchState<UiLoyaltyRewardOrdered>> {
        // Progress is posted before the request starts, so observers see loading first.
        rewardsFetchState.postValue(FetchState.Progress())
        // doOnSuccess runs before onSuccess, so points are updated before success is published; if
        // it throws, onError receives that error instead.
        compositeDisposable += repository.orderReward(rewardId)
            .map { responseMapper.mapFromNetwork(it) }
            .doOnSuccess { userProfileUpdater.pointsChanged(it.loyaltyPoints) }
            .subscribeBy(
                onError = {
                    rewardsFetchState.notifyError(it)
                },
                onSuccess = {
                    rewardsFetchState.notifySuccess(it)
                }
            )

        return rewardsFetchState
    }

    fun dispose() {
        // Once disposed, subscriptions added by later orderReward calls are disposed immediately.
        compositeDisposable.dispose()
    }

}

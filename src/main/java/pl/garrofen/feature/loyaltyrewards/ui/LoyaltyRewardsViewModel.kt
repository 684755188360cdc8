/*
 * Exposes the provider's reward list and fetch state as two LiveData streams. Both follow the same
 * result stream, so they always come from the same load. Calling fetchPageData starts a new load
 * and points both streams at the new result.
 */
package pl.garrofen.feature.loyaltyrewards.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import androidx.paging.PagedList

import javax.inject.Inject

import pl.garrofen.feature.common.model.PagedFetchState
import pl.garrofen.feature.common.model.PagedResponse
import pl.garrofen.feature.loyaltyrewards.network.model.UiLoyaltyReward

class LoyaltyRewardsViewModel @Inject constructor(
    private val rewardsProvider: LoyaltyRewardsProvider
) : ViewModel() {

    /**
     * The initial Unit value triggers the first load as soon as an observer subscribes.
     */
    private val rewardsQuery = MutableLiveData(Unit)

    private val pagedRewardsResult: LiveData<PagedResponse<UiLoyaltyReward>> =
        rewardsQuery.switchMap {
            rewardsProvider.getRewards()
        }

    val pagedRewards: LiveData<PagedList<UiLoyaltyReward>> =
        pagedRewardsResult.switchMap {
            it.pagedList
        }

    val rewardsFetchState: LiveData<PagedFetchState> =
        pagedRewardsResult.switchMap {
            it.fetchState
        }

    fun fetchPageData() {
        // Sets the value directly, so it must be called on the main thread.
        rewardsQuery.value = Unit
    }

    /**
     * Stops the provider's pending Rx work when the ViewModel is destroyed.
     */
    override fun onCleared() {
        rewardsProvider.dispose()
    }
}

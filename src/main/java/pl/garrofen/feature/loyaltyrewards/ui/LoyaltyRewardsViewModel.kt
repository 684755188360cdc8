package pl.garrofen.feature.loyaltyrewards.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList

import javax.inject.Inject

import pl.garrofen.feature.common.model.PagedFetchState
import pl.garrofen.feature.common.model.PagedResponse
import pl.garrofen.feature.loyaltyrewards.network.model.UiLoyaltyReward

class LoyaltyRewardsViewModel @Inject constructor(
    private val rewardsProvider: LoyaltyRewardsProvider
) : ViewModel() {

    /**
     * Starts with Unit, so rewards load as soon as the result is observed.
     */
    private val rewardsQuery = MutableLiveData(Unit)

    private val pagedRewardsResult: LiveData<PagedResponse<UiLoyaltyReward>> =
        Transformations.switchMap(rewardsQuery) {
            rewardsProvider.getRewards()
        }

    val pagedRewards: LiveData<PagedList<UiLoyaltyReward>> =
        Transformations.switchMap(pagedRewardsResult) {
            it.pagedList
        }

    val rewardsFetchState: LiveData<PagedFetchState> =
        Transformations.switchMap(pagedRewardsResult) {
            it.fetchState
        }

    fun fetchPageData() {
        rewardsQuery.value = Unit
    }

    /**
     * Ends the provider's subscriptions together with this model.
     */
    override fun onCleared() {
        rewardsProvider.dispose()
    }
}

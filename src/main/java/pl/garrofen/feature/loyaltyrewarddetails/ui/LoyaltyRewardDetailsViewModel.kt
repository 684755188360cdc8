/*
 * Starts a reward order whenever a reward id is set, exposes the provider's fetch state to
 * observers, and frees the provider's subscriptions when the ViewModel is cleared.
 */
package pl.garrofen.feature.loyaltyrewarddetails.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import javax.inject.Inject

import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.loyaltyrewarddetails.network.model.UiLoyaltyRewardOrdered

class LoyaltyRewardDetailsViewModel @Inject constructor(
    private val orderRewardProvider: OrderRewardProvider
) : ViewModel() {

    // Order Reward Fetch State
    private val orderRewardFetchQuery: MutableLiveData<String>
            = MutableLiveData()
    /**
     * Each id set on the query runs the provider's orderReward, but only once this LiveData has an
     * active observer.
     */
    val orderRewardFetchState: LiveData<FetchState<UiLoyaltyRewardOrdered>>
            = orderRewardFetchQuery.switchMap { orderRewardProvider.orderReward(it) }


    // Orders Reward
    fun orderReward(rewardId: String) {
        // Setting value must happen on the main thread.
        orderRewardFetchQuery.value = rewardId
    }

    override fun onCleared() {
        orderRewardProvider.dispose()
    }
}

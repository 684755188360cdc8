/*
 * Paging factory that creates a new LoyaltyRewardsDataSource, reusing the injected repository and
 * mapper, each time the paging library asks. Each source is also posted to sourceLiveData so
 * observers can reach the current one.
 */
package pl.garrofen.feature.loyaltyrewards.network.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import javax.inject.Inject
import pl.garrofen.feature.loyaltyrewards.network.model.UiLoyaltyReward
import pl.garrofen.feature.loyaltyrewards.repository.LoyaltyRewardsRepository
import pl.garrofen.feature.loyaltyrewards.ui.mapper.LoyaltyRewardActivityMapper

class LoyaltyRewardsSourceFactory @Inject constructor(
    private val repository: LoyaltyRewardsRepository,
    private val responseMapper: LoyaltyRewardActivityMapper
) : DataSource.Factory<Int, UiLoyaltyReward>() {

    val sourceLiveData = MutableLiveData<LoyaltyRewardsDataSource>()

    /**
     * postValue works from any thread. Observers receive the source after a main-thread dispatch.
     */
    override fun create(): DataSource<Int, UiLoyaltyReward> =
        LoyaltyRewardsDataSource(repository, responseMapper).also { sourceLiveData.postValue(it) }
}

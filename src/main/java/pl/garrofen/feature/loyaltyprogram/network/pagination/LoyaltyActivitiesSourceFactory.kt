/*
 * Paging factory that creates a new LoyaltyActivitiesDataSource, reusing the injected repository
 * and mapper, each time the paging library asks for one. Each new source is also posted to
 * sourceLiveData so observers can reach the current one.
 */
package pl.garrofen.feature.loyaltyprogram.network.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import javax.inject.Inject
import pl.garrofen.feature.loyaltyprogram.network.model.UiLoyaltyActivity
import pl.garrofen.feature.loyaltyprogram.repository.LoyaltyProgramRepository
import pl.garrofen.feature.loyaltyprogram.ui.mapper.LoyaltyActivityMapper

class LoyaltyActivitiesSourceFactory @Inject constructor(
    private val repository: LoyaltyProgramRepository,
    private val responseMapper: LoyaltyActivityMapper
) : DataSource.Factory<Int, UiLoyaltyActivity>() {

    val sourceLiveData = MutableLiveData<LoyaltyActivitiesDataSource>()

    /**
     * postValue works from any thread. Observers receive the new source only after a main-thread
     * dispatch.
     */
    override fun create(): DataSource<Int, UiLoyaltyActivity> =
        LoyaltyActivitiesDataSource(repository, responseMapper).also { sourceLiveData.postValue(it) }
}

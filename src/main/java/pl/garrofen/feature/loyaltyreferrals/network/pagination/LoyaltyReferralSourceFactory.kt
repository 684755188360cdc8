/*
 * Paging factory that creates a new LoyaltyReferralsDataSource, reusing the injected repository
 * and mapper, on each request from the paging library. Each source is also posted to
 * sourceLiveData so observers can reach the current one.
 */
package pl.garrofen.feature.loyaltyreferrals.network.pagination

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import javax.inject.Inject
import pl.garrofen.feature.loyaltyreferrals.network.model.UiReferral
import pl.garrofen.feature.loyaltyreferrals.repository.LoyaltyReferralsRepository
import pl.garrofen.feature.loyaltyreferrals.ui.mapper.ReferralMapper

class LoyaltyReferralSourceFactory @Inject constructor(
    private val repository: LoyaltyReferralsRepository,
    private val responseMapper: ReferralMapper
) : DataSource.Factory<Int, UiReferral>() {

    val sourceLiveData = MutableLiveData<LoyaltyReferralsDataSource>()

    /**
     * postValue works from any thread. Observers see the source after a main-thread dispatch.
     */
    override fun create(): DataSource<Int, UiReferral> =
        LoyaltyReferralsDataSource(repository, responseMapper).also { sourceLiveData.postValue(it) }
}

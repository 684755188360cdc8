/*
 * Builds the state for a referrals screen: a paged referral list, a fetch state merging that
 * list's fetch state with a separately loaded referrals summary, and an on-demand link generation
 * result. Each query is a MutableLiveData trigger, and setting its value makes switchMap ask the
 * provider again.
 */
package pl.garrofen.feature.loyaltyreferrals.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import pl.garrofen.feature.common.model.CombinedFetchState
import pl.garrofen.feature.loyaltyreferrals.network.model.UiReferralsData
import pl.garrofen.utils.latestWith

class LoyaltyReferralsViewModel @Inject constructor(
    private val referralsProvider: LoyaltyReferralsProvider
) : ViewModel() {

    private val pagedReferralsResult = referralsProvider.getReferrals()
    val pagedReferrals = pagedReferralsResult.pagedList

    /**
     * Starts with Unit, so the summary loads once observed; fetchPageData re-emits to reload it.
     */
    private val referralsDataQuery = MutableLiveData(Unit)
    private val referralsDataFetchState = referralsDataQuery.switchMap {
        referralsProvider.getReferralsData()
    }

    /**
     * Pairs both fetch states, merges them and drops repeated equal states.
     */
    val pageDataFetchState = pagedReferralsResult.fetchState
        .latestWith(referralsDataFetchState)
        .map { it.first.mergeWith(it.second) }
        .map(::invalidateReferrersPlaceholderVisibility)
        .distinctUntilChanged()

    /**
     * Starts empty, so no link is requested until generateReferralsLink runs.
     */
    private val generateReferralsLinkFetchQuery = MutableLiveData<Unit>()
    val generateReferralsLinkFetchState = generateReferralsLinkFetchQuery.switchMap {
        referralsProvider.generateReferralsLink()
    }

    fun fetchPageData() {
        referralsDataQuery.value = Unit
        pagedReferralsResult.refresh()
    }

    fun generateReferralsLink() {
        generateReferralsLinkFetchQuery.value = Unit
    }

    private fun invalidateReferrersPlaceholderVisibility(
        state: CombinedFetchState<UiReferralsData>
    ): CombinedFetchState<UiReferralsData> {
        // Only an initial success recomputes the flag: totalPages 0 shows the placeholder, 3 hides
        // it.
        return if (state is CombinedFetchState.InitialFetchSuccess) {
            state.copy(
                result = state.result.copy(
                    isReferrersPlaceholderVisible = state.totalPages == 0
                )
            )
        } else state
    }

    override fun onCleared() {
        referralsProvider.dispose()
    }
}

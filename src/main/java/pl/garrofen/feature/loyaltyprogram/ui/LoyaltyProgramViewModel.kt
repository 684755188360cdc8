/*
 * Exposes the loyalty activity paged list and one combined fetch state for the screen. The
 * combined state comes from the paged-list fetch state and the header fetch state, joined through
 * latestWith, merged with mergeWith and filtered by distinctUntilChanged. The header load sits
 * behind a trigger LiveData, so setting that trigger starts a new header request through
 * switchMap. refreshPageData reloads both sources. onCleared disposes the provider.
 */
package pl.garrofen.feature.loyaltyprogram.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import pl.garrofen.utils.latestWith
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class LoyaltyProgramViewModel @Inject constructor(
    private val loyaltyActivityProvider: LoyaltyActivityProvider,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) :
    ViewModel() {

    private val pagedLoyaltyActivitiesResult = loyaltyActivityProvider.getPointsActivity()

    val pagedLoyaltyActivities = pagedLoyaltyActivitiesResult.pagedList

    /**
     * Starts with a value, so the header request runs as soon as the chain is first observed; each
     * later assignment dispatches again and makes switchMap call getHeader.
     */
    private val headerFetchQuery = MutableLiveData(Unit)
    private val headerFetchState = headerFetchQuery.switchMap {
        loyaltyActivityProvider.getHeader()
    }

    /**
     * distinctUntilChanged drops a merged state equal to the previous one, so observers react only
     * when the combined loading picture actually changes.
     */
    val pageDataFetchState = pagedLoyaltyActivitiesResult.fetchState
        .latestWith(headerFetchState)
        .map { (pagedActivitiesState, headerState) -> pagedActivitiesState.mergeWith(headerState) }
        .distinctUntilChanged()

    fun refreshPageData() {
        // Assigning value must happen on the main thread, because it is the synchronous LiveData
        // setter.
        headerFetchQuery.value = Unit
        pagedLoyaltyActivitiesResult.refresh.invoke()
    }

    /**
     * Releases the provider's resources once the ViewModel is cleared, because the provider lives
     * as long as this ViewModel.
     */
    override fun onCleared() {
        loyaltyActivityProvider.dispose()
    }

    fun logLoyaltyProgramEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.LOYALTY_PROGRAM)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.LOYALTY_PROGRAM)
    }
}

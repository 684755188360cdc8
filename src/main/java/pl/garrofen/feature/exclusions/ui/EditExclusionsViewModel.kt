/*
 * Turns save clicks into exclusion update requests, exposes their fetch state and logs analytics
 * events for the exclusions page. Each UiExclusions posted to exclusionsQuery makes switchMap call
 * the provider and follow the LiveData it returns. Clearing the ViewModel disposes the provider's
 * subscriptions.
 */
package pl.garrofen.feature.exclusions.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import javax.inject.Inject
import kotlin.Unit
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class EditExclusionsViewModel @Inject constructor(
    private val provider: EditDietOwnerProvider,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) : ViewModel() {

    private val exclusionsQuery = MutableLiveData<UiExclusions>()
    /**
     * switchMap maps only while this LiveData has an active observer, so a save posted with no
     * observer is handled once one attaches.
     */
    val exclusionsUpdateState: LiveData<FetchState<Unit>> = exclusionsQuery.switchMap { exclusions ->
        provider.updateExclusions(exclusions)
    }

    fun onSaveClicked(newExclusions: UiExclusions) {
        // postValue may be called from any thread, but several posts before the main thread runs
        // keep only the last one.
        exclusionsQuery.postValue(newExclusions)
    }

    override fun onCleared() {
        // Disposing ends any request still in flight, so no result is posted after the screen is
        // gone.
        provider.dispose()
    }

    /**
     * Both events are logged with the same EXCLUSIONS page type.
     */
    fun logExclusionsEvents() {
        googleAnalyticsEventsHelper.run {
            logPageViewEvent(EventPageType.EXCLUSIONS)
            logViewContentEvent(EventPageType.EXCLUSIONS)
        }
    }
}

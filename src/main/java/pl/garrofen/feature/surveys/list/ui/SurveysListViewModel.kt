/*
 * Exposes the surveys fetch state to the screen and logs analytics for the surveys page. A refresh
 * trigger is switch-mapped onto the provider, so each trigger starts a new fetch whose progress
 * and result reach the same observers.
 */
package pl.garrofen.feature.surveys.list.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import javax.inject.Inject
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.surveys.list.SurveysListMapper
import pl.garrofen.feature.surveys.list.repository.SurveysListRepository
import pl.garrofen.feature.surveys.list.ui.model.UiSurveyItem
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class SurveysListViewModel @Inject constructor(
    repository: SurveysListRepository,
    mapper: SurveysListMapper,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) : ViewModel() {

    private val surveysListProvider = SurveysListProvider(repository, mapper)

    /**
     * Starts holding Unit, so the first active observer of surveysListFetchState triggers one
     * fetch without calling refresh.
     */
    private val refreshQuery = MutableLiveData(Unit)
    val surveysListFetchState: LiveData<FetchState<List<UiSurveyItem>>> =
        refreshQuery.switchMap { surveysListProvider.getSurveysList() }

    /**
     * Uses setValue, so it must run on the main thread; each call re-runs getSurveysList even
     * though the returned LiveData stays the same.
     */
    fun refresh() {
        refreshQuery.value = Unit
    }

    fun logSurveysEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.SURVEYS)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.SURVEYS)
    }
}

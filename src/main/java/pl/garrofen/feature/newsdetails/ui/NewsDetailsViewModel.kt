/*
 * Exposes the fetch state of one news item to the UI and logs analytics for the news details
 * screen. Setting an id pushes it into query, and its switchMap asks this view model's own
 * NewsDetailsProvider to fetch that id. Clearing the view model disposes that provider's
 * subscriptions.
 */
package pl.garrofen.feature.newsdetails.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import pl.garrofen.feature.common.model.FetchState
import pl.garrofen.feature.newsdetails.NewsDetailsMapper
import pl.garrofen.feature.newsdetails.repository.NewsDetailsRepository
import pl.garrofen.feature.newsdetails.ui.model.UiNewsDetails
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper
import javax.inject.Inject

class NewsDetailsViewModel @Inject constructor(newsDetailsRepository: NewsDetailsRepository,
                                               mapper: NewsDetailsMapper,
                                               private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper) : ViewModel() {

    private val newsDetailsProvider = NewsDetailsProvider(newsDetailsRepository, mapper)

    private val query = MutableLiveData<Long>()

    val newsDetailsFetchState: LiveData<FetchState<UiNewsDetails>>

    init {
        // switchMap runs only while newsDetailsFetchState is observed, and each new query value
        // starts another fetch, repeated ids included, while the provider keeps returning the same
        // LiveData.
        newsDetailsFetchState = query.switchMap { newsDetailsProvider.getNewsDetails(it) }
    }

    fun setNewsId(newsId: Long) {
        query.value = newsId
    }

    override fun onCleared() {
        newsDetailsProvider.dispose()
    }

    fun logNewsDetailsEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.NEWS_DETAILS)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.NEWS_DETAILS)
    }
}

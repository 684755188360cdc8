/*
 * Builds a paged news list once from a repository and mapper, and exposes its items and fetch
 * state as LiveData. It lets the screen trigger a refresh or log news page analytics. The provider
 * is disposed when the view model is cleared.
 */
package pl.garrofen.feature.news.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import javax.inject.Inject
import pl.garrofen.feature.common.model.PagedFetchState
import pl.garrofen.feature.common.model.PagedResponse
import pl.garrofen.feature.news.NewsMapper
import pl.garrofen.feature.news.repository.NewsRepository
import pl.garrofen.feature.news.ui.model.UiNews
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class NewsViewModel @Inject constructor(
    newsRepository: NewsRepository,
    mapper: NewsMapper,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper
) : ViewModel() {

    private val newsProvider = NewsProvider(
        newsRepository = newsRepository,
        mapper = mapper
    )
    /**
     * Built during construction, so both LiveData fields and refresh share this one paged result.
     */
    private val pagedResult: PagedResponse<UiNews> = newsProvider.getPagedList()

    val pagedNewsList: LiveData<PagedList<UiNews>> = pagedResult.pagedList
    val pagedNewsFetchStatus: LiveData<PagedFetchState> = pagedResult.fetchState

    fun refresh() {
        pagedResult.refresh()
    }

    override fun onCleared() {
        newsProvider.dispose()
    }

    /**
     * Logs both a page view and a view content event, each tagged as the news page.
     */
    fun logNewsEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.NEWS)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.NEWS)
    }
}

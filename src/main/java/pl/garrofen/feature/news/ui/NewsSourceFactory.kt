/*
 * Paging factory that builds a fresh NewsDataSource on each create() and publishes it, so that
 * retry can invalidate it.
 */
package pl.garrofen.feature.news.ui

import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import pl.garrofen.feature.news.NewsMapper
import pl.garrofen.feature.news.repository.NewsRepository
import pl.garrofen.feature.news.ui.model.UiNews

class NewsSourceFactory(
    private val newsRepository: NewsRepository,
    private val mapper: NewsMapper
) : DataSource.Factory<Int, UiNews>() {

    val sourceLiveData = MutableLiveData<NewsDataSource>()

    /**
     * postValue lets this run off the main thread, but the new source appears only later. A retry
     * before then finds the old source, or null.
     */
    override fun create(): DataSource<Int, UiNews> =
        NewsDataSource(newsRepository, mapper).also { sourceLiveData.postValue(it) }

    /** Drops the current source so the list loads again from the first page. */
    fun newsPagedListRetry() {
        sourceLiveData.value?.invalidate()
    }
}

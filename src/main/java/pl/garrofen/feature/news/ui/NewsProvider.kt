/*
 * Builds the paged news feed. A NewsSourceFactory over the repository and mapper is turned into
 * paged-list LiveData, and the result is bundled with the active source's fetch state and a
 * refresh callback into one PagedResponse.
 */
package pl.garrofen.feature.news.ui

import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import pl.garrofen.feature.common.model.PagedResponse
import pl.garrofen.feature.news.NewsMapper
import pl.garrofen.feature.news.repository.NewsRepository
import pl.garrofen.feature.news.ui.model.UiNews

class NewsProvider @Inject constructor(
    private val newsRepository: NewsRepository,
    private val mapper: NewsMapper,
) {

    private val compositeDisposable = CompositeDisposable()

    fun getPagedList(): PagedResponse<UiNews> {
        // Placeholders are off, so the list holds only loaded items, and the first load asks for
        // one page of ten items.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(INITIAL_LOAD_SIZE)
            .setPageSize(PAGE_SIZE)
            .build()

        val pagedListSourceFactory = NewsSourceFactory(newsRepository, mapper)
        val pagedListLiveData = pagedListSourceFactory.toLiveData(config = config)

        // switchMap follows whichever source sourceLiveData last emitted, so the fetch state stays
        // tied to the current source rather than an earlier one.
        return PagedResponse(
            pagedList = pagedListLiveData,
            fetchState = pagedListSourceFactory.sourceLiveData.switchMap { source ->
                source.fetchState
            },
            refresh = pagedListSourceFactory::newsPagedListRetry,
        )
    }

    fun dispose() {
        compositeDisposable.dispose()
    }

    companion object {
        private const val PAGE_SIZE = 10
        private const val INITIAL_LOAD_SIZE = PAGE_SIZE
    }
}

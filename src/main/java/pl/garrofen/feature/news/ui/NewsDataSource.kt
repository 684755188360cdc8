/*
 * Supplies news items to a paged list one page at a time, keyed by page numbers starting at zero.
 * The initial load requests page 0, records the server's total page count and returns key 1 as the
 * next page. Each later load requests its key and returns key + 1. Progress, success and failure
 * of both phases are published through fetchState. Every request subscription is added to
 * compositeDisposable.
 */
package pl.garrofen.feature.news.ui

import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import pl.garrofen.feature.common.model.PagedFetchState
import pl.garrofen.feature.news.NewsMapper
import pl.garrofen.feature.news.repository.NewsRepository
import pl.garrofen.feature.news.ui.model.UiNews

class NewsDataSource(
    private val newsRepository: NewsRepository,
    private val mapper: NewsMapper
) : PageKeyedDataSource<Int, UiNews>() {

    /**
     * This is set only by the initial load and stays 0 until that load's response arrives.
     * loadAfter compares its key against it.
     */
    private var totalPages: Int = 0

    val fetchState = MutableLiveData<PagedFetchState>()

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Always requests page 0 and ignores any requested initial key. Only the load size is taken
     * from params.
     */
    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, UiNews>) {
        fetchState.postValue(PagedFetchState.InitialFetchInProgress)
        compositeDisposable += newsRepository.getAllNews(0, params.requestedLoadSize)
                .map {
                    // Storing the total here, inside map, runs before onSuccess, so
                    // InitialFetchSuccess carries the fresh count.
                    totalPages = it.totalPages
                    it.content.map { networkNews -> mapper.mapFromNetwork(networkNews) }
                }
                .subscribeBy(
                        onError = {
                            fetchState.postValue(PagedFetchState.InitialFetchFailed(it))
                        },
                        onSuccess = {
                            fetchState.postValue(PagedFetchState.InitialFetchSuccess(totalPages))
                            callback.onResult(it, null, 1)
                        }
                )
    }

    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, UiNews>) {
        // With totalPages 3, keys 1 to 3 are requested. Key 4 returns without calling the callback
        // or posting any state, so no further pages follow.
        if (params.key <= totalPages) {
            fetchState.postValue(PagedFetchState.AdditionalFetchInProgress)
            compositeDisposable += newsRepository.getAllNews(params.key, params.requestedLoadSize)
                    .map {
                        it.content.map { networkNews -> mapper.mapFromNetwork(networkNews) }
                    }
                    .subscribeBy(
                            onError = { fetchState.postValue(PagedFetchState.AdditionalFetchError(it)) },
                            onSuccess = {
                                fetchState.postValue(PagedFetchState.AdditionalFetchSuccess)
                                callback.onResult(it, params.key + 1)
                            }
                    )
        }
    }

    /**
     * The initial load passes null as the previous key, so nothing is ever loaded before page 0.
     */
    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, UiNews>) {}
}

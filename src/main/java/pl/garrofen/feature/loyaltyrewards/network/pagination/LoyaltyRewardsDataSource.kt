/*
 * Loads loyalty rewards page by page from the repository, maps each network reward to a UI model
 * and reports progress through fetchState. loadInitial asks for page 0 and gives the paging
 * library 1 as the next key. loadAfter asks for params.key and gives back key + 1. The response's
 * last flag is stored in allFetched, which makes later loadAfter calls return early.
 */
package pl.garrofen.feature.loyaltyrewards.network.pagination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import pl.garrofen.feature.common.model.PagedFetchState
import pl.garrofen.feature.loyaltyrewards.network.model.UiLoyaltyReward
import pl.garrofen.feature.loyaltyrewards.repository.LoyaltyRewardsRepository
import pl.garrofen.feature.loyaltyrewards.ui.mapper.LoyaltyRewardActivityMapper

class LoyaltyRewardsDataSource(
    private val repository: LoyaltyRewardsRepository,
    private val responseMapper: LoyaltyRewardActivityMapper
) : PageKeyedDataSource<Int, UiLoyaltyReward>() {

    // Set once the backend reports the last page; further loads are skipped.
    private var allFetched: Boolean = false

    /**
     * postValue lets the Rx callbacks update this from any thread.
     */
    private val _fetchState = MutableLiveData<PagedFetchState>()
    val fetchState: LiveData<PagedFetchState> = _fetchState

    private val compositeDisposable = CompositeDisposable()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UiLoyaltyReward>
    ) {
        _fetchState.postValue(PagedFetchState.InitialFetchInProgress)

        // The pair holds the mapped items and totalPages, so the success state can report the page
        // count. For example, with requestedLoadSize 20 this requests page 0 of size 20 and passes
        // next key 1.
        compositeDisposable += repository.getRewards(0, params.requestedLoadSize)
            .doOnSuccess { allFetched = it.last }
            .map { (it.content.map { networkReward -> responseMapper.mapFromNetwork(networkReward) }) to it.totalPages }
            .subscribeBy(
                onError = { _fetchState.postValue(PagedFetchState.InitialFetchFailed(it)) },
                onSuccess = {
                    _fetchState.postValue(PagedFetchState.InitialFetchSuccess(it.second))
                    callback.onResult(it.first, null, 1)
                }
            )
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UiLoyaltyReward>
    ) {
        // Returning without calling callback means no more items are sent once the backend has
        // marked a page as last.
        if (allFetched) return

        _fetchState.postValue(PagedFetchState.AdditionalFetchInProgress)

        // Key 2 requests page 2, and on success hands back key 3.
        compositeDisposable += repository.getRewards(params.key, params.requestedLoadSize)
            .doOnSuccess { allFetched = it.last }
            .map { it.content.map { networkReward -> responseMapper.mapFromNetwork(networkReward) } }
            .subscribeBy(
                onError = { _fetchState.postValue(PagedFetchState.AdditionalFetchError(it)) },
                onSuccess = { items ->
                    _fetchState.postValue(PagedFetchState.AdditionalFetchSuccess)
                    callback.onResult(items, params.key + 1)
                }
            )
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, UiLoyaltyReward>) {

    }
}

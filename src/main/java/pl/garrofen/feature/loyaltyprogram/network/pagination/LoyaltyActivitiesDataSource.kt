/*
 * Loads loyalty activities page by page for the Android paging library, turning each network page
 * into UI models and reporting progress through fetchState. loadInitial asks the repository for
 * page 0 and gives 1 as the next key. Each loadAfter asks for params.key and gives key + 1. The
 * allFetched flag comes from each response's `last` field and stops further loads after the final
 * page. Every subscription is added to compositeDisposable.
 */
package pl.garrofen.feature.loyaltyprogram.network.pagination

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import pl.garrofen.feature.common.model.PagedFetchState
import pl.garrofen.feature.common.model.PagedFetchState.AdditionalFetchError
import pl.garrofen.feature.common.model.PagedFetchState.AdditionalFetchInProgress
import pl.garrofen.feature.common.model.PagedFetchState.AdditionalFetchSuccess
import pl.garrofen.feature.common.model.PagedFetchState.InitialFetchFailed
import pl.garrofen.feature.common.model.PagedFetchState.InitialFetchInProgress
import pl.garrofen.feature.common.model.PagedFetchState.InitialFetchSuccess
import pl.garrofen.feature.loyaltyprogram.network.model.UiLoyaltyActivity
import pl.garrofen.feature.loyaltyprogram.repository.LoyaltyProgramRepository
import pl.garrofen.feature.loyaltyprogram.ui.mapper.LoyaltyActivityMapper

class LoyaltyActivitiesDataSource(
    private val repository: LoyaltyProgramRepository,
    private val responseMapper: LoyaltyActivityMapper
) : PageKeyedDataSource<Int, UiLoyaltyActivity>() {

    /**
     * Written from the `last` field of every successful response. Once it is true, loadAfter
     * returns without fetching and without calling the callback.
     */
    private var allFetched = false

    /**
     * postValue is used rather than setValue, so the state can be published from whatever thread
     * the Rx callbacks run on.
     */
    private val _fetchState = MutableLiveData<PagedFetchState>()
    val fetchState: LiveData<PagedFetchState> = _fetchState

    private val compositeDisposable = CompositeDisposable()

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UiLoyaltyActivity>
    ) {
        _fetchState.postValue(InitialFetchInProgress)

        // Page numbers start at zero. totalPages is paired with the mapped items so that
        // InitialFetchSuccess can carry it. onResult passes null as the previous key and 1 as the
        // next key, so the library's first loadAfter asks for page 1.
        compositeDisposable += repository.getActivity(0, params.requestedLoadSize)
            .doOnSuccess { allFetched = it.last }
            .map { it.content.map { responseMapper.mapFromNetwork(it) } to it.totalPages }
            .subscribeBy(
                onError = { _fetchState.postValue(InitialFetchFailed(it)) },
                onSuccess = { pair ->
                    _fetchState.postValue(InitialFetchSuccess(pair.second))
                    callback.onResult(pair.first, null, 1)
                }
            )
    }

    /**
     * Paging only moves forward from page 0, so there is nothing earlier to load.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UiLoyaltyActivity>
    ) {
        // Not applicable
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UiLoyaltyActivity>
    ) {
        if (allFetched) {
            // Do not fetch any further if all are fetched
            return
        }
        _fetchState.postValue(AdditionalFetchInProgress)

        // The next key is params.key + 1. For example, key 3 requests page 3 and hands back 4 as
        // the next key.
        compositeDisposable += repository.getActivity(params.key, params.requestedLoadSize)
            .doOnSuccess { allFetched = it.last }
            .map { it.content.map { responseMapper.mapFromNetwork(it) } }
            .subscribeBy(
                onError = { _fetchState.postValue(AdditionalFetchError(it)) },
                onSuccess = {
                    _fetchState.postValue(AdditionalFetchSuccess)
                    callback.onResult(it, params.key + 1)
                }
            )
    }
}

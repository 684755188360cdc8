/*
 * Serves the referral list page by page to the Paging library, using page numbers as keys.
 * loadInitial asks the repository for page 0. Each later page comes from loadAfter with the next
 * number, and every network item is mapped to a UiReferral by the mapper. Progress, success and
 * failure go out on fetchState through postValue, so the Rx callbacks can run on any thread. Each
 * response's last flag is stored in allFetched, which stops further requests, and all
 * subscriptions are held in compositeDisposable. loadBefore does nothing, so the list only grows
 * forward.
 */
package pl.garrofen.feature.loyaltyreferrals.network.pagination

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
import pl.garrofen.feature.loyaltyreferrals.network.model.UiReferral
import pl.garrofen.feature.loyaltyreferrals.repository.LoyaltyReferralsRepository
import pl.garrofen.feature.loyaltyreferrals.ui.mapper.ReferralMapper

class LoyaltyReferralsDataSource(private val repository: LoyaltyReferralsRepository, private val responseMapper: ReferralMapper)
    : PageKeyedDataSource<Int, UiReferral>() {

    /**
     * Set from each response's last flag. Once it is true, loadAfter returns at once, without a
     * request and without calling its callback.
     */
    private var allFetched: Boolean = false

    private val _fetchState = MutableLiveData<PagedFetchState>()
    val fetchState = _fetchState as LiveData<PagedFetchState>

    private val compositeDisposable = CompositeDisposable()

    override fun loadInitial(params: LoadInitialParams<Int>, callback: LoadInitialCallback<Int, UiReferral>) {
        _fetchState.postValue(InitialFetchInProgress)
        // Always starts at page 0. The callback below hands back next key 1, so the first
        // loadAfter requests page 1.
        compositeDisposable += repository.getReferrals(0, params.requestedLoadSize)
                .doOnSuccess { response ->
                    allFetched = response.last
                }
                .map { response ->
                    val resultList: List<UiReferral> = response.content.map { responseMapper.mapFromNetwork(it) }
                    // totalPages travels with the mapped list so InitialFetchSuccess can report
                    // it.
                    Pair(resultList, response.totalPages)
                }
                .subscribeBy(onError = { _fetchState.postValue(InitialFetchFailed(it)) },
                        onSuccess = { list ->
                            _fetchState.postValue(InitialFetchSuccess(list.second))
                            callback.onResult(list.first, null, 1)
                        })
    }

    /**
     * Each call requests page params.key and passes params.key + 1 on. For example, key 1 fetches
     * page 1 and gives key 2 to the next load.
     */
    override fun loadAfter(params: LoadParams<Int>, callback: LoadCallback<Int, UiReferral>) {
        if (allFetched) {
            return
        }

        _fetchState.postValue(AdditionalFetchInProgress)
        compositeDisposable += repository.getReferrals(params.key, params.requestedLoadSize)
                .doOnSuccess { response ->
                    allFetched = response.last
                }
                .map { response ->
                    response.content.map { responseMapper.mapFromNetwork(it) }
                }
                .subscribeBy(onError = { _fetchState.postValue(AdditionalFetchError(it)) },
                        onSuccess = { list ->
                            _fetchState.postValue(AdditionalFetchSuccess)
                            callback.onResult(list, params.key.inc())
                        })
    }

    override fun loadBefore(params: LoadParams<Int>, callback: LoadCallback<Int, UiReferral>) {
        // Ignore
    }
}

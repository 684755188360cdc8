/*
 * Supplies pages of orders to the Android Paging library, mapping each network page to UI models.
 * The initial load first fetches the user panel if this instance has not yet done so, then saves
 * it and its company data, and only then requests page 0. Each load posts its progress, success or
 * failure to fetchState, which observers read separately from the paged list. The total page count
 * from the first page bounds the keys that loadAfter will request.
 */
package pl.garrofen.feature.orders.ui.list.pagination

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import pl.garrofen.base.ui.data.CompanyStorage
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.common.model.PagedFetchState
import pl.garrofen.feature.common.orders.repository.OrdersRepository
import pl.garrofen.feature.common.userpanel.UserPanelUpdater
import pl.garrofen.feature.common.userpanel.model.NetworkUserPanelResponse
import pl.garrofen.feature.common.userpanel.repository.UserPanelRepository
import pl.garrofen.feature.mydiet.ui.home.mapper.UserPanelMapper
import pl.garrofen.feature.mydiet.ui.home.model.UiUserPanel
import pl.garrofen.feature.orders.ui.list.OrdersMapper
import pl.garrofen.feature.orders.ui.list.model.UiOrders
import pl.garrofen.feature.sharedpreferences.AppPreferences

class OrdersDataSource(
    private val repository: OrdersRepository,
    private val mapper: OrdersMapper,
    private val userPanelRepository: UserPanelRepository,
    private val userPanelMapper: UserPanelMapper,
    private val userPanelStorage: UserPanelStorage,
    private val appPreferences: AppPreferences,
    private val styleProvider: StyleProvider,
    private val application: Application
) : PageKeyedDataSource<Int, UiOrders>() {

    /**
     * Collects the subscriptions started by the initial and subsequent loads.
     */
    private val compositeDisposable = CompositeDisposable()

    val fetchState: MutableLiveData<PagedFetchState> = MutableLiveData()

    /**
     * Filled from the first page's response and compared against each key in loadAfter.
     */
    private var totalPages = 0
    /**
     * Set only after a panel response is mapped, so a repeated loadInitial on this instance skips
     * the panel request.
     */
    private var userPanelFetched = false

    override fun loadInitial(
        params: LoadInitialParams<Int>,
        callback: LoadInitialCallback<Int, UiOrders>
    ) {
        fetchState.postValue(PagedFetchState.InitialFetchInProgress)
        compositeDisposable += Single.just(userPanelFetched)
            .flatMap {
                // When the panel was already fetched, Unit flows on instead and the type checks
                // below let it pass untouched.
                if (!it) userPanelRepository.getUserPanel() else Single.just(Unit)
            }
            .map {
                if (it is NetworkUserPanelResponse) userPanelMapper.mapFromNetwork(it) else Unit
            }
            .map {
                // This map yields Unit either way; only its side effects matter before orders are
                // requested.
                if (it is UiUserPanel) {
                    userPanelFetched = true
                    saveUserPanelData(it)
                    saveCompaniesData(it.company)
                }
            }
            .flatMap {
                // Reached only if the panel steps succeed; a panel error goes straight to onError
                // without requesting orders.
                repository.getOrders(0, params.requestedLoadSize)
            }
            .map { response ->
                totalPages = response.totalPages
                // totalPages is stored before mapping so onSuccess can report it; page 0 is then
                // delivered with no previous key and next key 1.
                mapper.mapFromNetwork(response)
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

    /**
     * Pages are only appended, so this callback is never invoked.
     */
    override fun loadBefore(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UiOrders>
    ) {
        // Not needed
    }

    override fun loadAfter(
        params: LoadParams<Int>,
        callback: LoadCallback<Int, UiOrders>
    ) {
        // Keys up to and including totalPages are fetched; with totalPages 3, key 3 loads but key
        // 4 returns without calling the callback, which ends paging.
        if (params.key <= totalPages) {
            fetchState.postValue(PagedFetchState.AdditionalFetchInProgress)
            compositeDisposable += repository
                .getOrders(params.key, params.requestedLoadSize)
                .map(mapper::mapFromNetwork)
                .subscribeBy(
                    onError = {
                        fetchState.postValue(PagedFetchState.AdditionalFetchError(it))

                    },
                    onSuccess = {
                        fetchState.postValue(PagedFetchState.AdditionalFetchSuccess)
                        callback.onResult(it, params.key + 1)
                    }
                )
        }
    }

    fun saveCompaniesData(companyStorage: CompanyStorage) {
        appPreferences.companyStorage = companyStorage
    }

    /**
     * Hands the mapped panel, with the application, preferences, storage and style provider, to
     * UserPanelUpdater for saving.
     */
    fun saveUserPanelData(userPanel: UiUserPanel) {
        UserPanelUpdater.saveUserPanelData(
            userPanel,
            application,
            appPreferences,
            userPanelStorage,
            styleProvider
        )
    }

}

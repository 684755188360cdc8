/*
 * Gives the paging library a new order list source on each create() call. Each source is built
 * from the injected repositories, mappers, storage, preferences, style provider and application,
 * and is published in sourceLiveData so that retryFor and any observers reach the source in use.
 */
package pl.garrofen.feature.orders.ui.list.pagination

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import javax.inject.Inject
import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.common.orders.repository.OrdersRepository
import pl.garrofen.feature.common.userpanel.repository.UserPanelRepository
import pl.garrofen.feature.mydiet.ui.home.mapper.UserPanelMapper
import pl.garrofen.feature.orders.ui.list.OrdersMapper
import pl.garrofen.feature.orders.ui.list.model.UiOrders
import pl.garrofen.feature.sharedpreferences.AppPreferences

class OrdersSourceFactory @Inject constructor(
    private val repository: OrdersRepository,
    private val mapper: OrdersMapper,
    private val userPanelRepository: UserPanelRepository,
    private val userPanelMapper: UserPanelMapper,
    private val userPanelStorage: UserPanelStorage,
    private val appPreferences: AppPreferences,
    private val styleProvider: StyleProvider,
    private val application: Application
) : DataSource.Factory<Int, UiOrders>() {

    /**
     * Holds the latest source from create(). It is empty until the first posted value arrives, so
     * retryFor does nothing before then.
     */
    val sourceLiveData = MutableLiveData<OrdersDataSource>()

    /**
     * Uses postValue because the paging library may call create() off the main thread.
     */
    override fun create(): DataSource<Int, UiOrders> = OrdersDataSource(
        repository, mapper, userPanelRepository, userPanelMapper, userPanelStorage, appPreferences, styleProvider, application
    ).also { sourceLiveData.postValue(it) }

    /** Drops the current source so the list loads again from the first page. */
    fun retryFor() {
        sourceLiveData.value?.invalidate()
    }
}

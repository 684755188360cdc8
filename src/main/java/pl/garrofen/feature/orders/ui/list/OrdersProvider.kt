/*
 * Builds the paged stream of orders for the orders list. Each call creates a fresh
 * OrdersSourceFactory from the injected dependencies, turns it into LiveData of PagedList, and
 * packs that with the factory's fetch state and a refresh action into a PagedResponse.
 */
package pl.garrofen.feature.orders.ui.list

import android.app.Application

import androidx.lifecycle.switchMap
import androidx.paging.PagedList
import androidx.paging.toLiveData

import javax.inject.Inject

import pl.garrofen.base.ui.data.UserPanelStorage
import pl.garrofen.base.ui.style.StyleProvider
import pl.garrofen.feature.common.model.PagedResponse
import pl.garrofen.feature.common.orders.repository.OrdersRepository
import pl.garrofen.feature.common.userpanel.repository.UserPanelRepository
import pl.garrofen.feature.mydiet.ui.home.mapper.UserPanelMapper
import pl.garrofen.feature.orders.ui.list.model.UiOrders
import pl.garrofen.feature.orders.ui.list.pagination.OrdersSourceFactory
import pl.garrofen.feature.sharedpreferences.AppPreferences

class OrdersProvider @Inject constructor(
    private val repository: OrdersRepository,
    private val mapper: OrdersMapper,
    private val userPanelRepository: UserPanelRepository,
    private val userPanelMapper: UserPanelMapper,
    private val userPanelStorage: UserPanelStorage,
    private val appPreferences: AppPreferences,
    private val styleProvider: StyleProvider,
    private val application: Application
) {

    fun getPagedOrders(): PagedResponse<UiOrders> {

        // Pages of ten orders, a first load of ten, and no placeholders, so the list holds only
        // items already loaded.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setInitialLoadSizeHint(10)
            .setPageSize(10)
            .build()

        val sourceFactory = OrdersSourceFactory(
            repository = repository,
            mapper = mapper,
            userPanelRepository = userPanelRepository,
            userPanelMapper = userPanelMapper,
            userPanelStorage = userPanelStorage,
            appPreferences = appPreferences,
            styleProvider = styleProvider,
            application = application
        )
        val paged = sourceFactory.toLiveData(config)

        // Refresh delegates to the factory's retryFor, and fetchState switches to the newest
        // source's state whenever sourceLiveData emits a new data source.
        return PagedResponse(
            pagedList = paged,
            fetchState = sourceFactory.sourceLiveData.switchMap {
                it.fetchState
            },
            refresh = { sourceFactory.retryFor() }
        )
    }
}

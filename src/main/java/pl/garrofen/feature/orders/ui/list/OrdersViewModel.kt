/*
 * Exposes the paged orders list and its fetch state to the orders screen, reloads it on demand or
 * when a shared flag asks, and logs analytics for the screen. Both LiveData fields come from the
 * one paged result built at construction, so a refresh updates both streams.
 */
package pl.garrofen.feature.orders.ui.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagedList
import javax.inject.Inject
import pl.garrofen.base.ui.data.RefreshFragments
import pl.garrofen.feature.common.model.PagedFetchState
import pl.garrofen.feature.common.model.PagedResponse
import pl.garrofen.feature.orders.ui.list.model.UiOrders
import pl.garrofen.utils.facebookevents.model.EventPageType
import pl.garrofen.utils.googleanalyticsevents.GoogleAnalyticsEventsHelper

class OrdersViewModel @Inject constructor(
    ordersProvider: OrdersProvider,
    private val refreshFragments: RefreshFragments,
    private val googleAnalyticsEventsHelper: GoogleAnalyticsEventsHelper,
) : ViewModel() {

    private val ordersPagedResult: PagedResponse<UiOrders> = ordersProvider.getPagedOrders()
    val pagedOrders: LiveData<PagedList<UiOrders>> = ordersPagedResult.pagedList
    val pagedOrdersFetchState: LiveData<PagedFetchState> = ordersPagedResult.fetchState

    /**
     * The flag is cleared before refreshing, so one raised flag causes only one reload, even
     * across later starts.
     */
    fun onFragmentStart() {
        if (refreshFragments.refreshOrders) {
            refreshFragments.refreshOrders = false
            refresh()
        }
    }

    fun refresh() {
        ordersPagedResult.refresh()
    }

    fun logCustomerOrdersEvents() {
        googleAnalyticsEventsHelper.logPageViewEvent(EventPageType.CUSTOMER_ORDERS)
        googleAnalyticsEventsHelper.logViewContentEvent(EventPageType.CUSTOMER_ORDERS)
    }
}

/*
 * Callback that forwards each fetch state of order and UI pairs to the fragment's
 * renderFetchStatus.
 */
package pl.garrofen.feature.selectdeliverydays.ui

import pl.garrofen.feature.common.model.FetchState

internal class RenderFetchStatus(private val fragment: SelectDeliveryDaysFragment) :
    (FetchState<List<SelectDeliveryDaysProvider.OrderAndUi>>) -> Unit {
    override fun invoke(fetchState: FetchState<List<SelectDeliveryDaysProvider.OrderAndUi>>) {
        fragment.renderFetchStatus(fetchState)
    }
}

/*
 * Converts a network canceled-dates response into the UI model.
 */
package pl.garrofen.feature.canceldelivery

import pl.garrofen.feature.canceldelivery.ui.model.UiCanceledDates
import pl.garrofen.feature.common.orders.network.model.canceleddates.NetworkCanceledDates
import pl.garrofen.utils.mapper.NetworkMapper

class CancelDeliveryMapper : NetworkMapper<NetworkCanceledDates, UiCanceledDates> {
    override fun mapFromNetwork(response: NetworkCanceledDates) =
        UiCanceledDates(
            datesAsString = response.datesAsString ?: emptyList()
        )
}

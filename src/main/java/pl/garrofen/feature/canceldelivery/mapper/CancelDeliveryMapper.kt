/*
 * Converts the network canceled-dates response into the UI model by passing its dates string
 * through, using an empty value when the response's field is null.
 */
package pl.garrofen.feature.canceldelivery.mapper

import pl.garrofen.feature.canceldelivery.ui.model.UiCanceledDates
import pl.garrofen.feature.common.orders.network.model.canceleddates.NetworkCanceledDates
import pl.garrofen.utils.mapper.NetworkMapper

class CancelDeliveryMapper : NetworkMapper<NetworkCanceledDates, UiCanceledDates> {
    override fun mapFromNetwork(response: NetworkCanceledDates): UiCanceledDates =
        (UiCanceledDates(response.datesAsString.orEmpty()))
}

/*
 * Turns the server's nullable list of delivery entries into UI models, one for one and in the same
 * order. Each entry's nested order days are copied field by field into DeliveryOrderDay.
 */
package pl.garrofen.feature.chooseadiet.ui

import javax.inject.Inject
import pl.garrofen.feature.chooseadiet.network.model.NetworkDeliveryListEntry
import pl.garrofen.feature.chooseadiet.ui.model.DeliveryListEntry
import pl.garrofen.feature.chooseadiet.ui.model.DeliveryOrderDay
import pl.garrofen.utils.mapper.NetworkMapper

class DeliveryListEntryMapper @Inject constructor() : NetworkMapper<List<NetworkDeliveryListEntry>?, List<DeliveryListEntry>> {

    override fun mapFromNetwork(response: List<NetworkDeliveryListEntry>?): List<DeliveryListEntry> {
        // A null response and an empty list both give an empty list; affectedDatesCount is not
        // passed, so every mapped entry keeps its default of 0.
        return response?.map { network ->
            DeliveryListEntry(
                deliveryNumber = network.deliveryNumber,
                deliveryDate = network.deliveryDate,
                deliveryDatesCount = network.deliveryDatesCount,
                menuDate = network.menuDate,
                orderDayId = network.orderDayId,
                deliveryOrderDays = network.deliveryOrderDays.map { day ->
                    DeliveryOrderDay(
                        orderDayNumber = day.orderDayNumber,
                        orderDayDate = day.orderDayDate,
                        dayOfWeek = day.dayOfWeek,
                        menuDate = day.menuDate,
                        orderDayId = day.orderDayId,
                    )
                },
            )
        } ?: emptyList()
    }
}

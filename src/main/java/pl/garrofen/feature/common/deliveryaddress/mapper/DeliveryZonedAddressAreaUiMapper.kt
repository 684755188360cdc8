/*
 * Converts a network description of a zoned delivery area into its UI model, field for field. Each
 * nested network delivery hour is converted by mapDeliveryDay, keeping list order. A missing
 * deliveryCost becomes 0.0. All other values, nullable or not, are copied as they are.
 */
package pl.garrofen.feature.common.deliveryaddress.mapper

import javax.inject.Inject
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryHour
import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryZonedAddressArea
import pl.garrofen.feature.deliveryaddress.ui.details.model.UiDeliveryHour
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.model.UiDeliveryZonedAddressArea
import pl.garrofen.utils.mapper.NetworkMapper

class DeliveryZonedAddressAreaUiMapper @Inject constructor() : NetworkMapper<NetworkDeliveryZonedAddressArea, UiDeliveryZonedAddressArea> {

    override fun mapFromNetwork(response: NetworkDeliveryZonedAddressArea): UiDeliveryZonedAddressArea {
        return with(response) {
            // A null deliveryCost and an explicit 0.0 both reach the UI as 0.0.
            UiDeliveryZonedAddressArea(
                deliveryAreaId = deliveryAreaId,
                deliveryAreaPlaceId = deliveryAreaPlaceId,
                companyId = companyId,
                regionId = regionId,
                latitude = latitude,
                longitude = longitude,
                city = city,
                street = street,
                streetNumber = streetNumber,
                postcode = postcode,
                formattedAddress = formattedAddress,
                deliveryHours = deliveryHours.map(::mapDeliveryDay),
                saturdayOrdersAvailable = saturdayOrdersAvailable,
                sundayOrdersAvailable = sundayOrdersAvailable,
                deliveryCost = deliveryCost ?: 0.0,
                administrativeAreaLevel1 = administrativeAreaLevel1,
                administrativeAreaLevel2 = administrativeAreaLevel2,
                administrativeAreaLevel3 = administrativeAreaLevel3
            )
        }
    }

    /**
     * Copies a delivery hour's id, hours value and day into the UI type unchanged. It is passed as
     * a function reference, so map applies it to each element of the list.
     */
    private fun mapDeliveryDay(network: NetworkDeliveryHour): UiDeliveryHour {
        return with(network) {
            UiDeliveryHour(
                deliveryHourId = deliveryHourId,
                deliveryHours = deliveryHours,
                deliveryDay = deliveryDay
            )
        }
    }
}

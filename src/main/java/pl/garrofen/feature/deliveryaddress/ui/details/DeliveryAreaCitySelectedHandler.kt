/*
 * Passes a selected delivery area place item to the fragment's view model, which handles it as the
 * chosen city.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

import pl.garrofen.feature.common.deliveryaddress.network.model.NetworkDeliveryAreaPlacesItem

class DeliveryAreaCitySelectedHandler(
    private val fragment: DeliveryAddressDetailsFragment
) : (NetworkDeliveryAreaPlacesItem) -> Unit {
    override fun invoke(item: NetworkDeliveryAreaPlacesItem) {
        fragment.viewModel.handleDeliveryAreaCitySelected(item)
    }
}

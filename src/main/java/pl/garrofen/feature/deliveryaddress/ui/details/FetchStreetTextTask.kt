/*
 * After a short delay, sends an event asking for Places autocomplete listeners to be set up on an
 * address form field.
 */
package pl.garrofen.feature.deliveryaddress.ui.details

import com.google.android.libraries.places.api.model.TypeFilter

import kotlinx.coroutines.delay

import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressFormItem

class FetchStreetTextTask(
    private val typesOfPlaces: String,
    private val item: DeliveryAddressFormItem.TextInputAutocomplete,
    private val viewModel: DeliveryAddressDetailsViewModel
) {
    suspend fun run() {
        // A types string without "address" returns early and sends no event.
        if (!typesOfPlaces.contains("address"))
            return

        val types = TypeFilter.ADDRESS
        // "DEFAULT" means the company's own country
        val country = if (item.country == "DEFAULT")
            viewModel.appPreferences.companyStorage.countryCode else item.country
        // Waits 500 ms; if the coroutine is cancelled meanwhile, nothing is sent.
        delay(500)

        // send may suspend until the channel accepts the event.
        viewModel.eventChannel.send(
            DeliveryAddressDetailsViewModel.DeliveryAddressDetailsEvent.SetupPlacesClientListeners(item, types, country)
        )
    }
}

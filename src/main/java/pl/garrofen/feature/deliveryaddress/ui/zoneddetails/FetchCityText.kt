/*
 * Picks a place type filter and a country code for an autocomplete field and, after a short pause,
 * asks the view to set up its places listeners with them.
 */
package pl.garrofen.feature.deliveryaddress.ui.zoneddetails

import com.google.android.libraries.places.api.model.TypeFilter
import kotlinx.coroutines.delay
import pl.garrofen.feature.deliveryaddress.ui.adapter.DeliveryAddressFormItem
import pl.garrofen.feature.deliveryaddress.ui.zoneddetails.DeliveryZonedAddressDetailsViewModel.DeliveryZonedAddressDetailsEvent

internal suspend fun DeliveryZonedAddressDetailsViewModel.fetchCityText(
    typesOfPlaces: String,
    item: DeliveryAddressFormItem.TextInputAutocomplete
) {
    val filterType = when {
        // Checked before "address", so a string naming both yields CITIES; a string naming neither
        // returns with no event.
        typesOfPlaces.contains("cities") -> {
            TypeFilter.CITIES
        }
        typesOfPlaces.contains("address") -> {
            TypeFilter.ADDRESS
        }
        else -> return
    }
    val countryCode = when (item.country) {
        "DEFAULT" -> {
            appPreferences.companyStorage.countryCode
        }
        else -> {
            item.country
        }
    }
    delay(500)
    eventChannel.send(
        DeliveryZonedAddressDetailsEvent.SetupPlacesClientListeners(
            item = item,
            typeOfPlaces = filterType,
            countryCode = countryCode
        )
    )
}

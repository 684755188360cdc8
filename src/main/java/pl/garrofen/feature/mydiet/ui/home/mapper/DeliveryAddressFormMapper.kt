/*
 * Turns the network description of a delivery address form into the UI model, copying its config
 * unchanged and rebuilding each field entry.
 */
package pl.garrofen.feature.mydiet.ui.home.mapper

import javax.inject.Inject

import pl.garrofen.base.ui.data.DeliveryAddressForm
import pl.garrofen.base.ui.data.DeliveryAddressFormFields
import pl.garrofen.feature.common.company.model.NetworkDeliveryAddressForm
import pl.garrofen.utils.mapper.NetworkMapper

class DeliveryAddressFormMapper @Inject constructor() : NetworkMapper<NetworkDeliveryAddressForm, DeliveryAddressForm> {

    /**
     * map keeps the response's field order, and an empty fields list gives a form with no fields.
     */
    override fun mapFromNetwork(response: NetworkDeliveryAddressForm) = DeliveryAddressForm(
        fields = response.fields.map {
            // Each property is copied through unchanged except required, which arrives as text.
            DeliveryAddressFormFields(
                dictionaryItemId = it.dictionaryItemId,
                dictionaryItemCode = it.dictionaryItemCode,
                country = it.country,
                companyId = it.companyId,
                nameField = it.nameField,
                typeField = it.typeField,
                label = it.label,
                required = it.required.mapStringToBoolean(),
                validationPattern = it.validationPattern,
                typesOfPlaces = it.typesOfPlaces,
                selectionOptions = it.selectionOptions,
                sortOrder = it.sortOrder,
                published = it.published
            )
        },
        config = response.config
    )

    /**
     * Lowercases the value, then matches a fixed set of Polish and English truthy words, so "TAK"
     * gives true. Null, "0", "no" and any other text give false.
     */
    private fun String?.mapStringToBoolean() =
        when(this?.lowercase()) {
            "1", "p", "prawda", "t", "yes", "tak", "true" -> true
            else -> false
        }
}

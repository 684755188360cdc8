/*
 * Looks up a UiDeliveryAddress property by its field name string, for filling address inputs from
 * a key.
 */
package pl.garrofen.utils

import pl.garrofen.feature.deliveryaddress.ui.model.UiDeliveryAddress

object PopulateInputsHelper {

    /**
     * Keys must match exactly, case included. The result is nullable because of the else branch.
     */
    fun getAddressFieldValue(nameField: String, address: UiDeliveryAddress) =
        when (nameField) {
            "subLocality" -> {
                address.subLocality
            }
            "apartmentNumber" -> {
                address.apartmentNumber
            }
            "street" -> {
                address.street
            }
            "city" -> {
                address.city
            }
            "addressLine1" -> {
                address.addressLine1
            }
            "addressLine2" -> {
                address.addressLine2
            }
            "addressLine3" -> {
                address.addressLine3
            }
            "addressLine4" -> {
                address.addressLine4
            }
            "buildingNumber" -> {
                address.buildingNumber
            }
            "postcode" -> {
                address.postcode
            }
            "administrativeAreaLevel1" -> {
                address.administrativeAreaLevel1
            }
            "administrativeAreaLevel2" -> {
                address.administrativeAreaLevel2
            }
            "administrativeAreaLevel3" -> {
                address.administrativeAreaLevel3
            }
            "country" -> {
                address.country
            }
            else -> {
                // Unknown or misspelled keys return null, just like a property whose value is
                // null, so callers cannot tell the two cases apart.
                null
            }
        }

}

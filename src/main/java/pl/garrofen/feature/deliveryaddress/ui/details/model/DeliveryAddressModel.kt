package pl.garrofen.feature.deliveryaddress.ui.details.model

/**
 * Text of the address form. The dynamic fields are set by their form nameField through update; the
 * five fixed fields are bound to DeliveryAddressInputs.
 */
data class DeliveryAddressModel(
    var street: String? = null,
    var buildingNumber: String? = null,
    var apartmentNumber: String? = null,
    var postcode: String? = null,
    var city: String? = null,
    var administrativeAreaLevel1: String? = null,
    var administrativeAreaLevel2: String? = null,
    var administrativeAreaLevel3: String? = null,
    var subLocality: String? = null,
    var addressLine1: String? = null,
    var addressLine2: String? = null,
    var addressLine3: String? = null,
    var addressLine4: String? = null,
    var country: String? = null,
    var deliveryType: String? = null,
    var staircase: String = "",
    var floor: String = "",
    var staircaseCode: String = "",
    var gateCode: String = "",
    var additionalInformation: String = ""
) {
    /** Sets the dynamic field named [field]; an unknown name changes nothing. */
    fun update(field: String, input: String?) {
        // Matching is exact and case-sensitive, so "Street" is ignored. A null input clears the
        // field. The five fixed non-null fields cannot be set through this method.
        when (field) {
            "street" -> street = input
            "buildingNumber" -> buildingNumber = input
            "apartmentNumber" -> apartmentNumber = input
            "postcode" -> postcode = input
            "city" -> city = input
            "administrativeAreaLevel1" -> administrativeAreaLevel1 = input
            "administrativeAreaLevel2" -> administrativeAreaLevel2 = input
            "administrativeAreaLevel3" -> administrativeAreaLevel3 = input
            "subLocality" -> subLocality = input
            "addressLine1" -> addressLine1 = input
            "addressLine2" -> addressLine2 = input
            "addressLine3" -> addressLine3 = input
            "addressLine4" -> addressLine4 = input
            "country" -> country = input
        }
    }
}

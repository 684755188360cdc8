package pl.garrofen.feature.deliveryaddress.ui.details

/** What the address details screen is doing with the address. */
enum class DeliveryAddressContentMode {
    ADD,
    EDIT,
    DELETE
}

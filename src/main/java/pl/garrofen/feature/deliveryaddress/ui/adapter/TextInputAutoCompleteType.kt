package pl.garrofen.feature.deliveryaddress.ui.adapter

/** Which address form an autocomplete field belongs to; it picks the suggestions it shows. */
enum class TextInputAutoCompleteType {
    DELIVERY_ADDRESS,
    /**
     * Used by the form that looks up the delivery area from the typed address.
     */
    DELIVERY_ZONED_ADDRESS
}

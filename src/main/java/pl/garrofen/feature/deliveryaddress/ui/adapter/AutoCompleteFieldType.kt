/*
 * Pairs each autocomplete field kind with its lowercase string key.
 */
package pl.garrofen.feature.deliveryaddress.ui.adapter

enum class AutoCompleteFieldType(val type: String) {
    CITY("city"),
    STREET("street")
}

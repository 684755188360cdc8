/*
 * Validation errors an autocomplete form field can show, each mapped to one message.
 */
package pl.garrofen.feature.deliveryaddress.ui.adapter

sealed class TextInputAutocompleteError {
    object Required : TextInputAutocompleteError()
    object InvalidInput : TextInputAutocompleteError()
    object SelectFromList : TextInputAutocompleteError()
}

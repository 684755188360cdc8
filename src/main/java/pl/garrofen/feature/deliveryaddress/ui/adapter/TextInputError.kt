/*
 * Validation errors a plain text form field can show.
 */
package pl.garrofen.feature.deliveryaddress.ui.adapter

sealed class TextInputError {
    object Required : TextInputError()
    object InvalidInput : TextInputError()
}

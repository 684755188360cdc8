/*
 * Validation errors of a form combo box; the only one is a missing required value.
 */
package pl.garrofen.feature.deliveryaddress.ui.adapter

sealed class ComboBoxError {
    object Required : ComboBoxError()
}

/*
 * Kinds of email input error: missing or invalid value.
 */
package pl.garrofen.feature.ordersummary.ui.model

sealed class EmailInputError {
    object Required : EmailInputError()
    object InvalidInput : EmailInputError()
}

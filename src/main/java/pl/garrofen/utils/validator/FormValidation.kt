/*
 * Pairs a form field enum with its optional error string resource.
 */
package pl.garrofen.utils.validator

import androidx.annotation.StringRes

data class FormValidation<E : Enum<*>>(val input: E, @StringRes val errorRes: Int?)

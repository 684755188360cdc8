/*
 * Adds a check that no field result in a list carries an error.
 */
@file:JvmName("InputValidatorKt")

package pl.garrofen.utils.validator

fun <T : Enum<*>> List<FormValidation<T>>.areValid(): Boolean {
    return all { it.errorRes == null }
}

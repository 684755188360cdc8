/*
 * Appends a Unicode numbering extension so numbers format with Latin digits.
 */
package pl.garrofen.utils

import java.util.Locale

fun Locale.toLocaleWithWesternDigitsEnforced(): Locale {
    val localeTag = "${this.toLanguageTag()}-u-nu-latn"
    return Locale.forLanguageTag(localeTag) ?: this
}
